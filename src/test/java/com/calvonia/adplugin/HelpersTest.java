package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest extends GameTestBase {
    @Test
    public void cleanDeviceIsNotRooted() {
        assertFalse(RootDetector.isDeviceRooted());
    }

    @Test
    public void shareDialogButtonSharesByMode() {
        assertEquals("Paint it https://example.org/app", clickShare(1));
        assertEquals("https://example.org/app", clickShare(2));
        assertEquals(0, AdPlugIn.pendingInitCount);
    }

    private String clickShare(int mode) {
        AdPlugIn.showShareDialog(mode, "Share with", "Paint it", "https://example.org/app", "Share the game?");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void gameHelpersRunOnTheUiThread() {
        View view = new View(activity);
        AdPlugIn.setAdView(view);
        AdPlugIn.showToast("Saved");
        AdPlugIn.hideAdView();
        ShadowLooper.idleMainLooper();

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void assetIsCopiedToAFile() throws Exception {
        File target = new File(activity.getFilesDir(), "levels.txt");
        AdPlugIn.copyAssetToFile(target.getPath(), "levels.txt");
        waitFor(() -> target.length() >= 8);
        assertEquals("level 1\n", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }
}
