package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class CloudSaveTest extends FirebaseTestBase {
    @Rule
    public TemporaryFolder bucket = new TemporaryFolder();
    File save;

    @Before
    public void saveFile() throws Exception {
        FirebaseStorage.folder = bucket.getRoot();
        AdPlugIn.facebookUserId = "10001";
        save = new File(activity.getFilesDir(), "save.dat");
        Files.write(save.toPath(), "level=3".getBytes());
    }

    long localVersion() {
        return activity.getSharedPreferences(StringDecoder.decode("AAAAEJ5sJm2uC2yMRhehQ6JZpYg="), 0).getLong("10001" + StringDecoder.decode("AAAAB45gJnulBXE="), 0L);
    }

    @Test
    public void uploadThenUpToDateThenNewerRemoteIsDownloaded() throws Exception {
        AdPlugIn.firebaseUploadFile("{\"level\":\"3\"}", save.getPath(), "saves", false);
        waitFor(() -> localVersion() == 1);
        assertEquals(1, localVersion());

        AdPlugIn.firebaseNeedDownload(save.getPath(), "saves");
        ShadowLooper.idleMainLooper();
        assertTrue(unity().contains("UnitySendMessage Game.sendFirebaseNeedDownload(0)"));

        // another device uploads version 5
        File other = bucket.newFile("other.dat");
        Files.write(other.toPath(), "level=9".getBytes());
        FirebaseStorage.getInstance().getReference().child("saves" + StringDecoder.decode("AAAAB9djPWSpGTA=") + "10001" + StringDecoder.decode("AAAAAdc=") + "save.dat")
                .putFile(Uri.fromFile(other), new StorageMetadata.Builder().setCustomMetadata(StringDecoder.decode("AAAAB45gJnulBXE="), "5").build());
        AdPlugIn.firebaseNeedDownload(save.getPath(), "saves");
        AdPlugIn.firebaseDownloadFile("", save.getPath(), "saves", false);
        waitFor(() -> localVersion() == 5);

        assertTrue(unity().contains("UnitySendMessage Game.sendFirebaseNeedDownload(1)"));
        assertTrue(unity().contains("UnitySendMessage Game.notifyDownloadFileSuccess()"));
        assertEquals("level=9", new String(Files.readAllBytes(save.toPath())));
        assertEquals(5, localVersion());
    }

    @Test
    public void metadataOfTheRemoteSaveReachesGame() throws Exception {
        AdPlugIn.firebaseGetMetaData("{\"level\":\"\"}", save.getPath(), "saves");
        AdPlugIn.firebaseUploadFile("{\"level\":\"3\"}", save.getPath(), "saves", false);
        waitFor(() -> localVersion() == 1);
        AdPlugIn.firebaseGetMetaData("{\"level\":\"\",\"coins\":\"\"}", save.getPath(), "saves");
        ShadowLooper.idleMainLooper();

        assertTrue(unity().contains("UnitySendMessage Game.sendFirebaseMetaData({\"level\":\"0\"})"));
        assertTrue(unity().contains("UnitySendMessage Game.sendFirebaseMetaData({\"level\":\"3\",\"coins\":\"0\"})"));
    }

    @Test
    public void missingRemoteAndFailedSignInAreReported() throws Exception {
        AdPlugIn.firebaseNeedDownload(save.getPath(), "saves");
        ShadowLooper.idleMainLooper();
        assertTrue(unity().contains("UnitySendMessage Game.sendFirebaseNeedDownload(2)"));

        AdPlugIn.firebaseSignedIn = false;
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.failures = 2;
        AdPlugIn.firebaseDownloadFile("", save.getPath(), "saves", false);
        ShadowLooper.idleMainLooper();
        assertTrue(unity().contains("UnitySendMessage Game.sendFirebaseDownloadFailed(0)"));
        assertEquals("level=3", new String(Files.readAllBytes(save.toPath())));
    }
}
