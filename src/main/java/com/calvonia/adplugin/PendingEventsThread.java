package com.calvonia.adplugin;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class PendingEventsThread extends Thread {
    final int timeoutSeconds;

    PendingEventsThread(int parSec) {
        super();
        timeoutSeconds = parSec;
    }

    public void run() {
        super.run();
        boolean animCompleted = false;
        int animTime = 0;
        boolean galdeliaFallback = false;

        while (!animCompleted) {
            try {
                sleep(5000);
                animTime += 5;
                if (animTime >= timeoutSeconds) {
                    if (!galdeliaFallback) {
                        galdeliaFallback = true;
                        AdPlugIn.onPendingEventsTimeout();
                    }

                    if (AdPlugIn.facebookEnabled && !AdPlugIn.galdeliaEventQueue.isEmpty()) {
                        for (JSONObject event : AdPlugIn.galdeliaEventQueue) {
                            String evtName = event.getString(StringDecoder.decode("AAAABIx8JG0="));
                            if (evtName.contentEquals(StringDecoder.decode("AAAACIhwJmukC2yM"))) {
                                AdPlugIn.galdeliaPurchaseEvent(
                                        event.getString(StringDecoder.decode("AAAACYh3O2y5CWuAfQ==")),
                                        event.getString(StringDecoder.decode("AAAACJtwJnqpBHyQ")),
                                        event.getInt(StringDecoder.decode("AAAACIlwNWa4A2uQ")),
                                        event.getDouble(StringDecoder.decode("AAAABYh3PWup")),
                                        event.getString(StringDecoder.decode("AAAADIhwJmukC2yMfQWhTQ==")),
                                        event.getString(StringDecoder.decode("AAAACYtsM2atHmqbfA==")));
                            } else if (evtName.contentEquals(StringDecoder.decode("AAAABYx3NWun"))) {
                                String evtKey = event.getString(StringDecoder.decode("AAAABZ1zMWa4"));
                                if (!event.has(StringDecoder.decode("AAAABY5kOH2p")))
                                    AdPlugIn.galdeliaEvent(evtKey);
                                else
                                    AdPlugIn.galdeliaEventWithValue(evtKey,
                                            event.getInt(StringDecoder.decode("AAAABY5kOH2p")));
                            }
                        }
                        AdPlugIn.galdeliaEventQueue.clear();
                    }

                    if (AdPlugIn.facebookReady && !AdPlugIn.deferredEventQueue.isEmpty()) {
                        for (JSONObject event : AdPlugIn.deferredEventQueue) {
                            String evtName = event.getString(StringDecoder.decode("AAAABIx8JG0="));
                            if (evtName.contentEquals(StringDecoder.decode("AAAABYx3NWun"))) {
                                AdPlugIn.facebookLogEvent(event.getString(StringDecoder.decode("AAAABZ1zMWa4")));
                            } else if (evtName.contentEquals(StringDecoder.decode("AAAAB4tgIH2/D20="))) {
                                AdPlugIn.setFacebookUserProperties((Bundle) event.get(StringDecoder.decode("AAAABJxkIGk=")));
                            }
                        }
                        AdPlugIn.deferredEventQueue.clear();
                    }

                    if (AdPlugIn.firebaseReady && !AdPlugIn.pendingEvents.isEmpty()) {
                        for (JSONObject event : AdPlugIn.pendingEvents) {
                            String evtName = event.getString(StringDecoder.decode("AAAABIx8JG0="));
                            if (evtName.contentEquals(StringDecoder.decode("AAAABYx3NWun"))) {
                                String evtKey = event.getString(StringDecoder.decode("AAAABZ1zMWa4"));
                                if (!event.has(StringDecoder.decode("AAAACIh3O3ipGGuQ")))
                                    AdPlugIn.firebaseEvent(evtKey);
                                else
                                    AdPlugIn.logEvent(evtKey, (Bundle) event.get(StringDecoder.decode("AAAACIh3O3ipGGuQ")));
                            } else if (evtName.contentEquals(StringDecoder.decode("AAAAB4tgIH2/D20="))) {
                                AdPlugIn.firebaseSetUserProperty(event.getString(StringDecoder.decode("AAAABJZkOW0=")), event.getString(StringDecoder.decode("AAAABJxkIGk=")));
                            }
                        }
                        AdPlugIn.pendingEvents.clear();
                    }

                    if (AdPlugIn.facebookEnabled && AdPlugIn.facebookReady && AdPlugIn.firebaseReady)
                        animCompleted = true;
                }
            } catch (InterruptedException iEx) {
                iEx.printStackTrace();
                return;
            } catch (JSONException jEx) {
                jEx.printStackTrace();
                return;
            }

        }
    }
}
