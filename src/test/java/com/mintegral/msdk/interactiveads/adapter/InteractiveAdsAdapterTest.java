package com.mintegral.msdk.interactiveads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.mintegral.msdk.core.db.CampaignDao;
import com.mintegral.msdk.core.entity.Campaign;
import com.mintegral.msdk.core.entity.CampaignResponse;
import com.mintegral.msdk.interactiveads.listener.StatusCallback;
import com.mintegral.msdk.interactiveads.session.InteractiveSessionStore;
import com.mintegral.msdk.report.task.SdkController;
import com.mintegral.msdk.videocommon.WebViewCache;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InteractiveAdsAdapterTest {
    private Context context;
    private InteractiveAdsAdapter adapter;
    /** What the SDK's controller was told, in order. */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SdkController.getInstance().context = context;
        SdkController.getInstance().appId = "app1";
        InteractiveSessionStore.isShow = false;
        adapter = new InteractiveAdsAdapter(context, "unit1");
        adapter.statusCallback = new StatusCallback() {
            public void setLoadStatus(int status) { events.add("status " + status); }
            public void onDownloadFailed(String message) { events.add("download failed " + message); }
            public void onLoadSuccess(Campaign campaign) { events.add("loaded " + campaign.getId()); }
            public void onTemplateFailed(String message) { events.add("template failed " + message); }
        };
    }

    private static Campaign campaign(String id, String pkg, String tag, String templateUrl) {
        Campaign c = new Campaign();
        c.id = id;
        c.packageName = pkg;
        c.campaignTag = tag;
        c.templateUrl = templateUrl;
        return c;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static String reporterLog() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InteractiveReporter")) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void handleResponseDropsOfferType99AndInstalledAppsAndReportsTheRest() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.installed";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = "com.installed";
        shadowOf(context.getPackageManager()).installPackage(installed);

        Campaign offer99 = campaign("1", "com.a", null, "http://t/1");
        offer99.offerType = 99;
        Campaign retarget = campaign("3", "com.installed", null, "http://t/3");
        retarget.retargetOffer = 1;
        CampaignResponse response = new CampaignResponse();
        response.campaigns = Arrays.asList(offer99, campaign("2", "com.installed", null, "http://t/2"), retarget,
                campaign("4", "com.b", null, "http://t/4"));
        response.sessionId = "s1";
        response.adType = 1;
        response.imageUrl = "http://img";
        response.requestKey = "rk";

        List<Campaign> reported = new ArrayList<>();
        adapter.handleResponse(response, "onelevel", reported::addAll);

        assertEquals(Arrays.asList(retarget, response.campaigns.get(3)), reported);
        assertEquals(reported, InteractiveAdsAdapter.campaigns);
        assertEquals("http://img", reported.get(1).imageUrl);
        assertEquals("rk", reported.get(1).requestKey);
        assertEquals("s1", InteractiveSessionStore.sessionId);
        assertEquals(Integer.valueOf(2), InteractiveSessionStore.offsets.get("unit1"));
    }

    @Test
    public void campaignManagerSplitsSavedCampaignsAndSeesADownloadedTemplate() throws Exception {
        File zip = File.createTempFile("tpl-md5filename", ".zip");
        Files.write(zip.toPath(), new byte[] {1, 2, 3});
        Campaign one = campaign("11", "com.one", null, zip.toURI().toString());
        one.preloadFlag = 1;
        Campaign two = campaign("12", "com.two", null, "http://t/12");
        adapter.saveCampaigns("unit2", Arrays.asList(one), "onelevel");
        adapter.saveCampaigns("unit2", Arrays.asList(two), "twolevel");

        InteractiveCampaignManager manager = InteractiveCampaignManager.getInstance(context);
        assertEquals(Arrays.asList(one), manager.getOneLevelCampaigns("unit2"));
        assertEquals(Arrays.asList(two), manager.getTwoLevelCampaigns("unit2"));
        assertFalse(InteractiveCampaignManager.hasReadyTemplate(Arrays.asList(two, one)));

        CampaignResponse response = new CampaignResponse();
        response.campaigns = Arrays.asList(one);
        adapter.handleResponse(response, "twolevel", null);
        waitFor(() -> InteractiveCampaignManager.hasReadyTemplate(Arrays.asList(two, one)));
        assertTrue(InteractiveCampaignManager.hasReadyTemplate(Arrays.asList(two, one)));
    }

    private void preload(Campaign c) {
        CampaignResponse response = new CampaignResponse();
        response.campaigns = Arrays.asList(c);
        adapter.handleResponse(response, "onelevel", null);
    }

    @Test
    public void preloadedTemplateReportsSuccessOrFailureToTheController() throws Exception {
        File page = File.createTempFile("template", ".html");
        Files.write(page.toPath(), "<html></html>".getBytes());
        File zip = File.createTempFile("tpl-md5filename", ".zip");
        Files.copy(page.toPath(), zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Campaign ok = campaign("21", "com.ok", "onelevel", page.toURI().toString());
        for (Campaign c : Arrays.asList(ok, campaign("23", "com.zip", "onelevel", zip.toURI().toString()))) {
            events.clear();
            preload(c);
            waitFor(() -> events.size() >= 2);
            assertTrue(events.toString(), events.containsAll(Arrays.asList("status 1", "loaded " + c.id)));
            assertTrue(reporterLog(), reporterLog().contains("load success unit=unit1 campaign=" + c.id));
            assertTrue(WebViewCache.holders.get(288).ready);
            assertTrue(CampaignDao.getInstance(null).readyTemplates.contains(c.templateUrl));
        }

        events.clear();
        page.delete();
        preload(campaign("22", "com.gone", "onelevel", ok.templateUrl));
        waitFor(() -> events.size() >= 2);
        assertEquals(2, events.size());
        assertTrue(events.get(1), events.get(1).startsWith("template failed java.io.FileNotFoundException"));
        assertTrue(reporterLog(), reporterLog().contains("campaign=22 reason=java.io.FileNotFoundException"));
    }

    @Test
    public void aFailedTemplateDownloadReportsItsError() throws Exception {
        Campaign c = campaign("31", "com.zip", null, new File("/nonexistent/md5filename.zip").toURI().toString());
        InteractiveAdsAdapter.downloadTemplate(adapter, Arrays.asList(c), "onelevel");
        waitFor(() -> events.size() >= 2);
        assertTrue(events.get(0), events.get(0).startsWith("download failed java.io.FileNotFoundException"));
        assertEquals("status 0", events.get(1));
        waitFor(() -> reporterLog().contains("campaign=31"));
        assertTrue(reporterLog(), reporterLog().contains("campaign=31 reason=java.io.FileNotFoundException"));
    }
}
