package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class MetadataSuccessListener
implements OnSuccessListener {
    MetadataSuccessListener() {
    }

    public void compareMetadata(StorageMetadata object) {
        Log.i(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAALZxqI2agBX6NXgW4SZZRrojKukAHdziy9TE/cKsvMl6T712+6dptB1ehaZqFAg=="));
        long l = AdPlugIn.activity.getSharedPreferences(StringDecoder.decode("AAAAEJ5sJm2uC2yMRhehQ6JZpYg="), 0).getLong(AdPlugIn.facebookUserId + StringDecoder.decode("AAAAB45gJnulBXE="), 0L);
        if (Long.parseLong(object.getCustomMetadata(StringDecoder.decode("AAAAB45gJnulBXE="))) <= l) {
            AdPlugIn.sendFirebaseNeedDownload(0);
        } else {
            AdPlugIn.sendFirebaseNeedDownload(1);
        }
    }

    @Override
    public void onSuccess(Object object) {
        this.compareMetadata((StorageMetadata)object);
    }
}
