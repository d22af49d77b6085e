package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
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

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest extends GameTestBase {
    @Test
    public void cleanDeviceIsNotRooted() {
        assertFalse(RootDetector.isDeviceRooted());
    }

    @Test
    public void decryptsHexWithPaddedKeyAndWrongKeyGivesNull() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        byte[] key = "level-key00000000000000000000000".getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal("{\"coins\":250}".getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }

        assertEquals("{\"coins\":250}", AesUtil.decryptHex(hex.toString(), "level-key"));
        assertNull(AesUtil.decryptHex(hex.toString(), "other-key"));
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
        AdPlugIn.copyToClipboard("ABC-123");
        AdPlugIn.showToast("Saved");
        AdPlugIn.hideAdView();
        AdPlugIn.showPermissionDialog("The game saves your pictures.");
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC-123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void assetIsCopiedToAFile() throws Exception {
        File target = new File(activity.getFilesDir(), "levels.txt");
        AdPlugIn.copyAssetToFile(target.getPath(), "levels.txt");
        waitFor(() -> target.length() >= 8);
        assertEquals("level 1\n", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }
}
