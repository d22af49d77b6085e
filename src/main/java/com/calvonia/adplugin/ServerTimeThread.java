package com.calvonia.adplugin;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class ServerTimeThread
extends Thread {
    ServerTimeThread() {
    }

    @Override
    public void run() {
        try {
            URL url = new URL(StringDecoder.decode("AAAAFpBxIHj2RTCebhP7WLlVp8ONslNdNTE="));
            URLConnection connection = (URLConnection)FirebasePerfUrlConnection.instrument((AdPlugIn.activity.getResources().getConfiguration().locale.getCountry().contentEquals(StringDecoder.decode("AAAAArtL")) ? new URL(StringDecoder.decode("AAAAIpBxIHj2RTCebhP7RLtX7IqFqwsbPHq07j4vdLE6cQae6UM=")) : url).openConnection());
            connection.connect();
            AdPlugIn.serverTimeSeconds = connection.getDate();
            AdPlugIn.serverTimeSeconds /= 1000L;
            Log.d(StringDecoder.decode("AAAAC5lhJGS5DXaHdQuy"), StringDecoder.decode("AAAAFZ9gICiiD2vJbQ24SfBLt46JuFYAdg=="));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            Log.e(StringDecoder.decode("AAAAC5lhJGS5DXaHdQuy"), StringDecoder.decode("AAAAFJ9gICiiD2vJbQ24SfBeo4SGuEFS"));
        }
    }
}
