package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.StorageException;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class StorageFailureListener implements OnFailureListener
{
    final String json;
    StorageFailureListener(String json) {
        this.json = json;
    }

    @Override
    public void onFailure(Exception e) {
        String errorMessage = e.getMessage();
        Log.e(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAIJ9gIGWtHn6NeBC0DLddts2HuFESMzSj4HA9cLYid0zM") + errorMessage);
        if (((StorageException) e).getErrorCode() == StorageException.ERROR_OBJECT_NOT_FOUND) {
            JSONObject responseJson;
            try {
                responseJson = new JSONObject();
                JSONObject serverJson = new JSONObject(json);
                Iterator mapIterator = serverJson.keys();
                while (mapIterator.hasNext()) {
                    String mapKey = (String)mapIterator.next();
                    responseJson.put(mapKey, String.valueOf(0));
                }
                AdPlugIn.sendFirebaseMetaData(responseJson.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
                AdPlugIn.notifyGetMetaDataFailed();
                return;
            }
        } else {
            AdPlugIn.notifyGetMetaDataFailed();
        }
    }
}
