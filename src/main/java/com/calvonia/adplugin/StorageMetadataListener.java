package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageMetadata;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class StorageMetadataListener implements OnSuccessListener
{
	final String rankId;
	final String rankName;
	final String rankUrl;
	final boolean force;

	StorageMetadataListener(String rankId, String rankName, String rankUrl, boolean force)
	{
		this.rankId = rankId;
		this.rankName = rankName;
		this.rankUrl = rankUrl;
		this.force = force;
	}

	public void onMetadataLoaded(StorageMetadata metadata)
	{
		Log.i(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAJZxqI2agBX6NXgW4SZZRrojKukAHdziy9TE/cKsvMluD/k2y9cc="));
		String remoteVersionStr = metadata.getCustomMetadata(StringDecoder.decode("AAAAB45gJnulBXE="));
		String rankId = this.rankId;
		String rankName = this.rankName;
		String rankUrl = this.rankUrl;
		long remoteVersion = Long.parseLong(remoteVersionStr);
		boolean force = this.force;
		AdPlugIn.downloadFileFromStorage(rankId, rankName, rankUrl, remoteVersion, force);
	}

	@Override
	public void onSuccess(Object metadata)
	{
		onMetadataLoaded((StorageMetadata)metadata);
	}
}
