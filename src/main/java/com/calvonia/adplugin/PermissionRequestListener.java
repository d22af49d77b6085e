package com.calvonia.adplugin;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class PermissionRequestListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        ActivityCompat.requestPermissions(AdPlugIn.activity, new String[]{ StringDecoder.decode("AAAAKZlrMHqjA3vHaQGnQblLsYSFswskBRyDxA8eSYsLQGa30XGE0vsfNWWH") }, 101);
    }
}
