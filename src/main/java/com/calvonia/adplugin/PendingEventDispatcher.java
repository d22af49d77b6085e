package com.calvonia.adplugin;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class PendingEventDispatcher extends Thread
{
    @Override
    public void run() {
        super.run();
        boolean done = false;
        int attempts = 0;
        while (!done) {
            try {
                ++attempts;
                // Flush once the network time is known, or give up waiting after ten tries
                if (AdPlugIn.debugMode && (0L != AdPlugIn.getRealNetUTCTimeSec() || attempts > 10)) {
                    AdPlugIn.autoLoginEnabled       = false;
                    AdPlugIn.dataLock.lock();
                    if (!AdPlugIn.pendingEvents2.isEmpty()) {
                        for (final JSONObject jsonObject : AdPlugIn.pendingEvents2) {
                            final String string = jsonObject.getString(StringDecoder.decode("AAAABIx8JG0="));
                            if (string.contentEquals(StringDecoder.decode("AAAABpZqJmWtBg=="))) {
                                AdPlugIn.TGAAdEvent(jsonObject.getString(StringDecoder.decode("AAAABZ1zMWa4")), jsonObject.getJSONObject(StringDecoder.decode("AAAABJxkIGk=")), AdPlugIn.autoLoginEnabled);
                            }
                            else if (string.contentEquals(StringDecoder.decode("AAAAA41xNw=="))) {
                                AdPlugIn.TGAAdEventUTC(jsonObject.getString(StringDecoder.decode("AAAABZ1zMWa4")), jsonObject.getJSONObject(StringDecoder.decode("AAAABJxkIGk=")), (Date)jsonObject.get(StringDecoder.decode("AAAABJxkIG0=")), AdPlugIn.autoLoginEnabled);
                            }
                        }
                        AdPlugIn.pendingEvents2.clear();
                    }
                    AdPlugIn.dataLock.unlock();
                    done = true;
                }
                Thread.sleep(1000L);
                continue;
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
                AdPlugIn.dataLock.unlock();
            }
            catch (JSONException ex) {
                ex.printStackTrace();
                AdPlugIn.dataLock.unlock();
                return;
            }
            break;
        }
    }
}
