package com.calvonia.adplugin;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

// Wakes every 30 seconds to report usage milestones; stops after the 60th tick.
final class AnalyticsReportThread extends Thread
{
    @Override
    public void run()
    {
        int dailyCounter = 0;
        Boolean exitReport = false;
        while(!exitReport) {
            try {
                Thread.sleep(30*1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ++dailyCounter;
            int secondsPast = AdPlugIn.getSecondsPast();
            int minutesPast = AdPlugIn.getMinutesPast();
            if (5 == secondsPast) {
                String eventName = StringDecoder.decode("AAAACKd2Zlf5NS7e");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay2()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            } else if (7 == secondsPast) {
                String eventName = StringDecoder.decode("AAAACKd2Z1f5NS7e");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay2()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (120 == minutesPast) {
                String eventName = StringDecoder.decode("AAAACKd2NT78NS7R");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            } else if (480 == minutesPast) {
                String eventName = StringDecoder.decode("AAAACad2NTr4WkDYIQ==");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            } else if (2400 == minutesPast) {
                String eventName = StringDecoder.decode("AAAACqd2NTn+Wi+2KFw=");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (dailyCounter == 10) {
                String eventName = StringDecoder.decode("AAAABqd2YVf9XQ==");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay2()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            } else if (dailyCounter == 20) {
                String eventName = StringDecoder.decode("AAAAB6d2ZTiTWyg=");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay2()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            } else if (dailyCounter == 30) {
                String eventName = StringDecoder.decode("AAAAB6d2ZT2TWyg=");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay2()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            } else if (dailyCounter == 40) {
                String eventName = StringDecoder.decode("AAAAB6d2ZjiTWyg=");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay2()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            } else if (dailyCounter == 60) {
                String eventName = StringDecoder.decode("AAAAB6d2ZziTWyg=");
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay2()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
                exitReport = true;
            }
        }
    }
}
