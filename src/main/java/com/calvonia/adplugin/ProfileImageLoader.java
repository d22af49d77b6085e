package com.calvonia.adplugin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class ProfileImageLoader {

    private String userId = "";

    private com.facebook.internal.Q pendingRequest = null;

    private Activity activity = null;

    final private String logTag = StringDecoder.decode("AAAAF75kN22uBXCCXxa8Sb5csaSHvEIWGzqw");

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void loadPicture(String userId, boolean forceRefresh) {
        this.userId = userId;

        int pictureSize = activity.getResources().getDimensionPixelSize(com.facebook.R.dimen.com_facebook_profilepictureview_preset_size_normal);

        com.facebook.internal.Q.a_2 requestBuilder = new com.facebook.internal.Q.a_2(activity,
                com.facebook.internal.Q.a(userId, pictureSize, pictureSize));
        requestBuilder.a(forceRefresh);
        requestBuilder.a(activity);
        requestBuilder.a(new com.facebook.internal.Q.b_2() {
            @Override
            public void a(com.facebook.internal.S response) {
                handleResult(response);
            }
        });
        com.facebook.internal.Q request = requestBuilder.a();

        if (pendingRequest != null) {
            com.facebook.internal.O.a(pendingRequest);
        }
        this.pendingRequest = request;
        com.facebook.internal.O.b(request);
    }

    private void handleResult(com.facebook.internal.S response) {
        if (response.c() == this.pendingRequest) {
            this.pendingRequest = null;

            Bitmap image = response.a();
            Exception error = response.b();
            if (error != null) {
                Log.e(this.logTag, StringDecoder.decode("AAAAKr9gIE6tCXqLdgu+aqJRp4OOrmweNjKy0zUoYbAgYU3W9U+kptE/Bk2wMA==") + error);
                notifyFailure();
            } else if (image != null) {
                String filePath = activity.getFilesDir().toString() + StringDecoder.decode("AAAABNdjNlc=") + this.userId + StringDecoder.decode("AAAABNZ1Om8=");
                File imageFile = new File(filePath);
                if (imageFile.exists()) imageFile.delete();
                try {
                    FileOutputStream fout = new FileOutputStream(imageFile);
                    image.compress(Bitmap.CompressFormat.PNG, 90, fout);
                    fout.flush();
                    fout.close();
                    ProfileImageLoader.notifySuccess(filePath);

                    if (response.d()) {
                        // Load once more when the response is flagged for it.
                        loadPicture(this.userId, false);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    ProfileImageLoader.notifyFailure();
                } catch (IOException e) {
                    e.printStackTrace();
                    ProfileImageLoader.notifyFailure();
                }
            } else {
                Log.e(this.logTag, StringDecoder.decode("AAAANb9gIE6tCXqLdgu+aqJRp4OOrmweNjKy0zUoYbAgYU3W+kujxN05GUOyKo2TBWEAZL+efsag"));
                notifyFailure();
            }
        }
    }

    private static void notifySuccess(String path) {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeFacebookGetFriendsImageSuccess(path);
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener callbackinterfaceforunity = AdPlugIn.callbackinterfaceforunity;
            if (callbackinterfaceforunity != null) {
                callbackinterfaceforunity.checkPermissionFor(path);
            } else {
                Log.e(StringDecoder.decode("AAAADrlhJGS5DVaHORG7RaRB"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
            }
        } else {
            Log.e(StringDecoder.decode("AAAACLlhJGS5DVaH"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    private static void notifyFailure() {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeFacebookGetFriendsImageFailed();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener callbackinterfaceforunity = AdPlugIn.callbackinterfaceforunity;
            if (callbackinterfaceforunity != null) {
                callbackinterfaceforunity.onAdDismissed();
            } else {
                Log.e(StringDecoder.decode("AAAADrlhJGS5DVaHORG7RaRB"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
            }
        } else {
            Log.e(StringDecoder.decode("AAAACLlhJGS5DVaH"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }
}
