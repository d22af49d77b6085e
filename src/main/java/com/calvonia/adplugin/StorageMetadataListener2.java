package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class StorageMetadataListener2 implements OnSuccessListener
{
    final String json;

    StorageMetadataListener2(String json) {
        this.json = json;
    }

    public void handleMetadata(StorageMetadata metadata) {
        Log.i(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAIJ9gIGWtHn6NeBC0DLddts2HuFESMzSj4HAoZLwtd1uF"));
        JSONObject responseJson;
        try {
            responseJson = new JSONObject();
            JSONObject serverJson = new JSONObject(json);
            Iterator mapIterator = serverJson.keys();
            while (mapIterator.hasNext()) {
                String mapKey = (String)mapIterator.next();
                if (metadata.getCustomMetadata(mapKey) != null) {
                    responseJson.put(mapKey, metadata.getCustomMetadata(mapKey));
                } else {
                    responseJson.put(mapKey, String.valueOf(0));
                }
            }
            AdPlugIn.sendFirebaseMetaData(responseJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            AdPlugIn.notifyGetMetaDataFailed();
        }
    }

    @Override
    public void onSuccess(Object o) {
        handleMetadata((StorageMetadata) o);
    }
}
