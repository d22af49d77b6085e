package com.calvonia.promotion;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.calvonia.adplugin.AdPlugIn;
import com.calvonia.adplugin.R;
import com.calvonia.adplugincore.VideoAdPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    // promo1 has been shown as often as its <repeat> allows, so promo2 (with a video) is picked.
    private GameRun fetchPromotion() throws Exception {
        GameRun run = new GameRun();
        run.game.getSharedPreferences(run.game.getPackageName() + ".promotion", Context.MODE_PRIVATE)
                .edit().putInt("default-promo1-displayCount", 2).commit();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(run.server.address() + "/video/promo1.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoAdPlayer.getInstance().videoEnabled = false;
        AdPlugIn.fetchPromotion(run.server.address() + "/promo.xml");
        GameRun.waitFor("onPromotionReady(1)");
        return run;
    }

    @Test
    public void picksTheRecordNotYetShownOutAndShowsItsImage() throws Exception {
        GameRun run = fetchPromotion();
        AdPlugIn.showPromotion();
        PromotionActivity promotion = run.started(PromotionActivity.class);

        ImageView banner = promotion.findViewById(R.id.banner_image);
        assertEquals(60, ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth());
        assertEquals(90, ((BitmapDrawable) banner.getDrawable()).getBitmap().getHeight());
        assertTrue(GameRun.received().contains("sendPushAdStart(com.example.gameb)"));
        assertEquals(1, run.game.getSharedPreferences(run.game.getPackageName() + ".promotion", Context.MODE_PRIVATE)
                .getInt("default-promo2-displayCount", 0));

        promotion.findViewById(R.id.closeBtn).performClick();
        assertTrue(GameRun.received().contains("notifyRewardGranted()"));
    }

    @Test
    public void videoPromotionStartAndCloseReachTheGame() throws Exception {
        GameRun run = fetchPromotion();
        AdPlugIn.showVideoPromotion();
        VideoActivity video = run.started(VideoActivity.class);
        assertTrue(GameRun.received().contains("sendPushAdVideoStart(com.example.gameb)"));

        video.findViewById(R.id.closeBtn).performClick();
        assertTrue(video.isFinishing());
        assertTrue(GameRun.received().contains("notifyPromotionClosed()"));
    }

    @Test
    public void localVideoPlaysFromTheGamesAssets() throws Exception {
        GameRun run = new GameRun();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoAdPlayer.getInstance().videoEnabled = false;
        AdPlugIn.loadVideo("intro.mp4", 640, 360);
        ShadowLooper.idleMainLooper();
        AdPlugIn.showVideo();
        VideoActivity video = run.started(VideoActivity.class);
        video.findViewById(R.id.closeBtn).performClick();
        assertTrue(video.isFinishing());
        // the game's own video reports its close as onVideoStarted and keeps its player for the next showing
        assertTrue(GameRun.received().contains("notifyVideoStarted()"));
        assertTrue(VideoAdPlayer.getInstance().player != null);
    }

    @Test
    public void configTheParserCannotReadReportsFailure() throws Exception {
        AdPlugIn.fetchPromotion(new GameRun().server.address() + "/bad.xml");
        GameRun.waitFor("onPromotionFailed(1)");
        assertFalse(AdPlugIn.hasPromotion());
    }
}
