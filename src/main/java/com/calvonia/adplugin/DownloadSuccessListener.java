package com.calvonia.adplugin;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class DownloadSuccessListener implements OnSuccessListener {

    final long timestamp;

    DownloadSuccessListener(long timestamp) {
        this.timestamp = timestamp;
    }

    public void resetDownloadPrefs(FileDownloadTask.TaskSnapshot taskSnapshot) {
        Log.i(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAGJxqI2agBX6NXgW4SZZRrojKrlAQNDCk8g=="));

        SharedPreferences localPrefs = AdPlugIn.activity.getSharedPreferences(StringDecoder.decode("AAAAEJ5sJm2uC2yMRhehQ6JZpYg="), 0);

        SharedPreferences.Editor localPrefsEditor = localPrefs.edit();
        localPrefsEditor.clear();
        localPrefsEditor.putLong(AdPlugIn.facebookUserId + StringDecoder.decode("AAAAB45gJnulBXE="), timestamp);
        localPrefsEditor.apply();

        AdPlugIn.notifyDownloadFileSuccess();
    }

    @Override
    public void onSuccess(Object o) {
        resetDownloadPrefs((FileDownloadTask.TaskSnapshot) o);
    }
}
