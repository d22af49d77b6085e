package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class RemoteConfigSuccessListener implements OnSuccessListener<Void> {
	@Override
	public void onSuccess(Void aVoid) {
		Log.d(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAD75gIGukSkycegewSbRdpg=="));
		com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().b();
		AdPlugIn.pendingAction = 1;
	}
}
