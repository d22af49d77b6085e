package com.calvonia.appwall;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import com.calvonia.adplugin.AdPlugIn;
import com.calvonia.adplugin.R;
import com.calvonia.adplugincore.VideoAdPlayer;
import com.calvonia.promotion.GameRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppWallTest {
    @Test
    public void fetchedWallShowsOffersAndClickOpensTheirStorePage() throws Exception {
        GameRun run = new GameRun();
        AdPlugIn.fetchAppWall(run.server.address() + "/wall.xml", 0);
        GameRun.waitFor("onAppWallReady()");
        AdPlugIn.showAppWall();
        AppWallActivity wall = run.started(AppWallActivity.class);
        GridView grid = wall.findViewById(R.id.grid);
        for (int i = 0; i < 600 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        // the installed game is left out: offer 0 is the banner, the others fill the grid
        ImageView banner = wall.findViewById(R.id.background);
        assertTrue(banner.getDrawable() instanceof BitmapDrawable);
        assertEquals(4, grid.getAdapter().getCount());
        ImageView first = grid.getChildAt(0).findViewById(R.id.itembackground);
        assertEquals("com.example.gameb", first.getTag());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        store.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        Intent details = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.gamea"));
        shadowOf(wall.getPackageManager()).addResolveInfoForIntent(details, store);
        banner.performClick();

        Intent opened = shadowOf(wall).getNextStartedActivity();
        assertEquals(details.getData(), opened.getData());
        assertEquals("com.android.vending", opened.getComponent().getPackageName());
        assertTrue(GameRun.received().contains("notifyAppWallClick(com.example.gamea)"));
    }

    @Test
    public void landscapeExitWallReportsQuitAndClose() throws Exception {
        GameRun run = new GameRun();
        AdPlugIn.fetchAppWall(run.server.address() + "/wall.xml", 1);
        GameRun.waitFor("onAppWallReady()");
        AdPlugIn.showExitAppWall();
        AppWallActivity wall = run.started(AppWallActivity.class);
        assertEquals(800, wall.findViewById(R.id.layout).getLayoutParams().width);
        wall.findViewById(R.id.exityes).performClick();
        assertTrue(GameRun.received().contains("notifyAppWallClosed()"));
        wall.findViewById(R.id.title).performClick();
        assertTrue(GameRun.received().contains("notifyVideoError()"));
    }

    @Test
    public void exitDialogYesReleasesAndReportsQuitNoAndBackDismiss() throws Exception {
        GameRun run = new GameRun();
        AdPlugIn.showExitScreen();
        ExitActivity exit = run.started(ExitActivity.class);
        exit.findViewById(R.id.exitno).performClick();
        assertTrue(exit.isFinishing());
        assertEquals("[notifyVideoError()]", GameRun.received().toString());

        AdPlugIn.showExitScreen();
        run.started(ExitActivity.class).onBackPressed();
        assertEquals("[notifyVideoError(), notifyVideoError()]", GameRun.received().toString());

        VideoAdPlayer.getInstance().videoEnabled = true;
        AdPlugIn.showExitScreen();
        exit = run.started(ExitActivity.class);
        exit.findViewById(R.id.exityes).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(VideoAdPlayer.getInstance().videoEnabled);
        assertEquals("notifyAppWallClosed()", GameRun.received().get(2));
    }
}
