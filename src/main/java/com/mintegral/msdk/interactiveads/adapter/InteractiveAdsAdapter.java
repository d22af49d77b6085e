/*
 * Turns a campaign response into interactive ad templates that are ready to show. handleResponse
 * filters and stores the campaigns, posts work to the main-thread handler and may start a preload
 * thread. downloadTemplate either fetches a zipped template through DownloadManager or loads a
 * plain one straight into a WebView. loadTemplate builds a WindVaneWebView that carries an
 * InteractiveRequest and attaches a TemplateWebViewClient; the client's first onPageFinished
 * caches the view and reports success to the show listener, the show activity or the status
 * callback. Instance flags such as zipDownloading, closed and the timeout timer are shared between
 * the adapter and its inner classes, partly through small static helpers, while
 * ZipDownloadListener and ReportThread write download outcomes to the database.
 */
package com.mintegral.msdk.interactiveads.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.mintegral.msdk.setting.AppSettingManager;
import com.mintegral.msdk.setting.UnitSetting;
import com.mintegral.msdk.core.db.CampaignDao;
import com.mintegral.msdk.core.db.InstalledDao;
import com.mintegral.msdk.core.db.RecordDao;
import com.mintegral.msdk.core.db.ReportDao;
import com.mintegral.msdk.core.db.SettingsContext;
import com.mintegral.msdk.core.net.image.ImageLoadCallback;
import com.mintegral.msdk.core.net.image.ImageLoader;
import com.mintegral.msdk.report.task.SdkCore;
import com.mintegral.msdk.core.entity.Campaign;
import com.mintegral.msdk.core.entity.CampaignRecord;
import com.mintegral.msdk.core.entity.CampaignResponse;
import com.mintegral.msdk.core.entity.InstalledApp;
import com.mintegral.msdk.core.entity.InstalledRecord;
import com.mintegral.msdk.core.entity.ReportRequest;
import com.mintegral.msdk.base.utils.ContextUtils;
import com.mintegral.msdk.base.utils.DeviceUtils;
import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.base.utils.StringUtils;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.state.InteractiveShowState;
import com.mintegral.msdk.interactiveads.session.InteractiveSessionStore;
import com.mintegral.msdk.interactiveads.listener.LoadCallback;
import com.mintegral.msdk.interactiveads.listener.ShowListener;
import com.mintegral.msdk.interactiveads.listener.StatusCallback;
import com.mintegral.msdk.interactiveads.report.InteractiveReporter;
import com.mintegral.msdk.interactiveads.jscommon.InteractiveRequest;
import com.mintegral.msdk.mtgjscommon.base.WebViewClientBase;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneBridge;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.WebViewCache;
import com.mintegral.msdk.videocommon.download.DownloadManager;
import com.mintegral.msdk.videocommon.download.ResourceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InteractiveAdsAdapter {
   /**
    * Replaced on every handleResponse call by the filtered list, even an empty one, and shared by
    * all adapter instances because it is static.
    */
   public static List<Campaign> campaigns;
   /**
    * Running count of campaigns received with ad type 1, reset to 0 once it goes past the unit
    * setting's offset limit, and saved per unit in InteractiveSessionStore.
    */
   private int offset;
   private ShowListener showListener;
   StatusCallback statusCallback;
   /**
    * Set true only when a onelevel zip download starts; cleared when that download ends either
    * way, or after a plain template is handled.
    */
   boolean zipDownloading = false;
   boolean loading = false;
   /**
    * Stamped when a zip download starts; ZipDownloadListener subtracts it from the finish time to
    * get the reported duration.
    */
   long downloadStartTime = 0L;
   /**
    * Cancelled and cleared through cancelTimeoutTimer in onPageFinished, just before onLoadSuccess
    * is called.
    */
   CountDownTimer timeoutTimer = null;
   /**
    * While true, onPageFinished delivers no show-success or load-success callbacks.
    */
   boolean closed = false;
   private boolean jsBridgeConnected = false;
   /**
    * Bound to the main looper, so messages posted from download and network threads are handled on
    * the UI thread.
    */
   Handler handler = new MainHandler(this, Looper.getMainLooper());
   Context context;
   String unitId;

   public InteractiveAdsAdapter(Context context, String unitId) {
      this.context = context;
      this.unitId = unitId;
      this.zipDownloading = false;
   }

   /**
    * This helper and the ones below let the inner listener and client classes change the adapter's
    * state; each returns the value it has just stored.
    */
   static boolean resetLoading(InteractiveAdsAdapter adapter) {
      adapter.loading = false;
      return false;
   }

   /**
    * The null check makes a second call, or a call when no timer was ever started, a no-op.
    */
   static void cancelTimeoutTimer(InteractiveAdsAdapter adapter) {
      CountDownTimer timer = adapter.timeoutTimer;
      if(timer != null) {
         timer.cancel();
         adapter.timeoutTimer = null;
      }
   }

   static boolean markJsBridgeConnected(InteractiveAdsAdapter adapter) {
      adapter.jsBridgeConnected = true;
      return true;
   }

   static boolean resetZipDownloading(InteractiveAdsAdapter adapter) {
      adapter.zipDownloading = false;
      return false;
   }

   public final void setAdListener(ShowListener showListener) {
      this.showListener = showListener;
   }

   /**
    * Synchronized on the adapter, which is the same monitor TemplateWebViewClient.onReceivedError
    * locks, so an error callback for this adapter waits until this setup is done. A null or empty
    * campaign list throws inside the try and is only logged, so no page load starts.
    */
   public final synchronized void loadTemplate(List<Campaign> campaigns, String url, boolean markReady, boolean fromCache) {
      try {
         LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 9");
         LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 001" + url);
         LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad campaigns" + campaigns.size());
         WebViewCache.WebViewHolder holder = new WebViewCache.WebViewHolder();
         // Built on the SDK context rather than this.context; the holder wrapping it is what
         // onPageFinished later puts into WebViewCache.
         WindVaneWebView webView = new WindVaneWebView(SdkCore.getInstance().getContext());
         holder.setWebView(webView);
         InteractiveRequest request = new InteractiveRequest(null, campaigns);
         request.setUnitId(this.unitId);
         AppSettingManager.getInstance();
         request.setUnitSetting(AppSettingManager.getUnitSetting(SdkCore.getInstance().getAppId(), this.unitId));
         // Stays true until onPageFinished clears it; onReceivedError does not reset it.
         InteractiveShowState.loading = true;
         // The client only learns about the first campaign. markReady decides whether a finished
         // page also marks the template ready in CampaignDao.
         webView.setWebViewListener(new InteractiveAdsAdapter.TemplateWebViewClient(holder, campaigns.get(0), this, this.statusCallback, this.showListener, markReady, fromCache));
         LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad jsoncomm" + request.hashCode());
         // Attached before loadUrl, so the request object is already set when the page starts
         // loading.
         webView.setObject(request);
         LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad jsoncommafter" + webView.getObject().hashCode());
         webView.loadUrl(url);
      } catch (Exception e) {
         LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad printStackTrace");
         e.printStackTrace();
      }

   }

   // Tells the handler that no usable campaign was loaded.
   private void sendLoadFailMessage() {
      if(this.handler != null) {
         this.handler.sendEmptyMessage(4);
      }

   }

   /**
    * The callback is notified first. A non-empty template URL on the first campaign then triggers
    * a handler message, session and offset bookkeeping, and, only when no callback was given, a
    * preload thread. If nothing survives filtering, or the first campaign has no template URL,
    * only onelevel requests send the fail message; twolevel requests return silently.
    */
   public final void handleResponse(CampaignResponse response, String campaignTag, LoadCallback callback) {
      List<Campaign> loaded = this.filterCampaigns(response);
      // The static list is replaced even when it is empty, so a load that finds nothing clears
      // earlier results.
      campaigns = loaded;
      if(loaded.size() > 0 && callback != null) {
         callback.onCampaignsLoaded(campaigns);
      }

      if(loaded.size() > 0) {
         LogUtils.i("InteractiveAdsAdapter", "onload load成功 size:" + loaded.size());
         if(!TextUtils.isEmpty(((Campaign)loaded.get(0)).getTemplateUrl())) {
            if(this.handler != null) {
               // Message code 3 carries the campaign tag as its payload.
               Message message = Message.obtain();
               message.what = 3;
               message.obj = campaignTag;
               this.handler.sendMessage(message);
            }

            if(response != null) {
               String sessionId = response.getSessionId();
               // An empty session id leaves the stored session id unchanged.
               if(StringUtils.isNotEmpty(sessionId)) {
                  LogUtils.i("InteractiveAdsAdapter", "onload sessionId:" + sessionId);
                  InteractiveSessionStore.sessionId = sessionId;
               }
            }

            // response cannot be null here: filterCampaigns returns an empty list for a null
            // response, so reaching this branch proves it was non-null.
            int adType = response.getAdType();

            try {
               // Only ad type 1 advances the offset; the size check repeats the outer condition.
               if(adType == 1 && loaded.size() > 0) {
                  this.offset += loaded.size();
               }

               // Any failure in the settings lookup or the store is logged and does not stop the
               // preload step below.
               SettingManager.init(this.context);
               UnitSetting setting = SettingManager.getSetting();
               // Example: an offset of 8 plus five campaigns gives 13, which is more than a limit
               // of 10, so the offset resets to 0; a total of exactly 10 would be kept.
               if(setting != null && this.offset > setting.getOffsetLimit()) {
                  this.offset = 0;
               }

               // Written on every pass that gets this far, whether or not the offset changed.
               InteractiveSessionStore.setInteractiveFacadeCache(this.unitId, this.offset);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The preload thread runs only when no callback was passed; it receives the filtered
            // list, the tag and the raw response.
            if(callback == null) {
               (new Thread(new CampaignPreloadTask(this, loaded, campaignTag, response))).start();
            }

            return;
         }

         // Reached when the first filtered campaign has an empty template URL.
         if(campaignTag.equals("onelevel")) {
            this.sendLoadFailMessage();
            return;
         }
      } else if(campaignTag.equals("onelevel")) {
         this.sendLoadFailMessage();
         return;
      }

   }

   /**
    * Nothing is sent for an empty URL. A URL containing "zip" is swapped for its local resource
    * path and sent with code 16 instead of 9. The five values are packed into one Object array in
    * this fixed order. ZipDownloadListener passes its downloaded path here, so which code is used
    * depends on whether that path contains "zip".
    */
   public final void dispatchCampaigns(List<Campaign> campaigns, String url, String unitId, UnitSetting setting, boolean needReport) {
      try {
         if(!TextUtils.isEmpty(url)) {
            byte what = 9;
            if(url.contains("zip")) {
               url = ResourceManager.getInstance().getResourcePath(url);
               what = 16;
            }

            Message m = Message.obtain();
            m.what = what;
            m.obj = new Object[]{campaigns, url, unitId, setting, Boolean.valueOf(needReport)};
            this.handler.sendMessage(m);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Each campaign is tagged, stored through CampaignDao under the unit id and logged as a
    * CampaignRecord stamped with the current time. A tag other than "twolevel" or "onelevel"
    * leaves the campaign's existing tag as it is.
    */
   public final void saveCampaigns(String unitId, List<Campaign> campaigns, String campaignTag) {
      try {
         if(!TextUtils.isEmpty(unitId) && campaigns != null && campaigns.size() > 0) {
            Iterator<Campaign> iterator = campaigns.iterator();

            while(iterator.hasNext()) {
               Campaign campaign = iterator.next();
               if(campaignTag.equals("twolevel")) {
                  campaign.setCampaignTag("twolevel");
               } else if(campaignTag.equals("onelevel")) {
                  campaign.setCampaignTag("onelevel");
               }

               CampaignDao campaignDao = null;

               try {
                  if(campaign != null && !TextUtils.isEmpty(unitId)) {
                     campaignDao = CampaignDao.getInstance(SettingsContext.getInstance(this.context));
                     if(campaignDao != null) {
                        campaignDao.insert(campaign, unitId);
                     }
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // Long.parseLong throws for a non-numeric id; the outer catch then ends the loop,
               // so the campaigns after it in the list are not saved.
               CampaignRecord record = new CampaignRecord(Long.parseLong(campaign.getId()), System.currentTimeMillis(), campaign.getCampaignType(), 0);
               RecordDao.getInstance(SettingsContext.getInstance(this.context)).insert(record);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Keeps each non-null campaign whose offer type is not 99 and whose app is either not installed
    * or installed but allowed by DeviceUtils.allowsInstalled. The response-level image URL,
    * impression URL, ad type, template type and request key are copied onto each kept campaign. An
    * exception returns whatever was kept up to that point.
    */
   private List<Campaign> filterCampaigns(CampaignResponse response) {
      ArrayList<Campaign> result = new ArrayList<>();

      try {
         if(response != null && response.getCampaigns() != null && response.getCampaigns().size() > 0) {
            List<Campaign> responseCampaigns = response.getCampaigns();

            for(int index = 0; index < responseCampaigns.size(); ++index) {
               Campaign campaign = responseCampaigns.get(index);
               if(campaign != null && campaign.getOfferType() != 99) {
                  if(!DeviceUtils.isAppInstalled(this.context, campaign.getPackageName()) || DeviceUtils.allowsInstalled(campaign)) {
                     campaign.setImageUrl(response.getImageUrl());
                     campaign.setImpressionUrl(response.getImpressionUrl());
                     campaign.setAdType(response.getAdType());
                     campaign.setTemplateType(response.getTemplateType());
                     campaign.setRequestKey(response.getRequestKey());
                     result.add(campaign);
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }

   // Downloads the zipped template, or loads a plain template right away.
   static void downloadTemplate(InteractiveAdsAdapter adapter, List list, String campaignTag) {
      // An empty list or an empty template URL does nothing and leaves zipDownloading as it was.
      if(list != null && list.size() > 0) {
         Campaign campaign = (Campaign)list.get(0);
         String templateUrl = campaign.getTemplateUrl();
         if(!TextUtils.isEmpty(templateUrl)) {
            // Only URLs containing both ".zip" and "md5filename" are downloaded. Their result
            // arrives in ZipDownloadListener for either tag, but only onelevel sets
            // zipDownloading.
            if(templateUrl.contains(".zip") && templateUrl.contains("md5filename")) {
               String appId = SdkCore.getInstance().getAppId();
               AppSettingManager.getInstance();
               UnitSetting setting = AppSettingManager.getUnitSetting(appId, adapter.unitId);
               if(campaignTag.equals("onelevel")) {
                  adapter.zipDownloading = true;
               }

               adapter.downloadStartTime = System.currentTimeMillis();
               ZipDownloadListener listener = adapter.new ZipDownloadListener(list, adapter.context, adapter.unitId, setting, campaignTag);
               DownloadManager.getInstance().download(templateUrl, listener);
               return;
            }

            // A plain onelevel template is loaded now with markReady true, and the load status is
            // set to 1. A plain twolevel template is only marked ready in the database.
            if(campaignTag.equals("onelevel")) {
               LogUtils.d("InteractiveAdsAdapter", "InteractiveZipDownloadListener ZIP campaignTag.equals");
               adapter.loadTemplate(list, templateUrl, true, false);
               adapter.statusCallback.setLoadStatus(1);
            } else {
               CampaignDao.getInstance(SettingsContext.getInstance(adapter.context)).updateReadyState(campaign.getTemplateUrl());
            }

            adapter.zipDownloading = false;
         }
      }

   }

   /**
    * Both listener callbacks are empty, so nothing is done with the outcome of this image load.
    */
   static void preloadImage(InteractiveAdsAdapter adapter, CampaignResponse response) {
      if(response != null && !TextUtils.isEmpty(response.getImageUrl())) {
         IconPreloadListener listener = new IconPreloadListener(adapter, response, adapter.unitId);
         ImageLoader.getInstance(SdkCore.getInstance().getContext()).load(response.getImageUrl(), listener);
      }

   }

   /**
    * Campaigns whose app is installed are appended to SdkCore's installed list, when that list
    * exists. Campaigns whose app is not installed get an InstalledRecord with freshly initialised
    * counters, unless a record for that campaign id already exists. A null context or an empty
    * list only logs.
    */
   static void updateInstalledList(InteractiveAdsAdapter adapter, List list) {
      LogUtils.i("InteractiveAdsAdapter", "onload \u5f00\u59cb \u66f4\u65b0\u672c\u673a\u5df2\u5b89\u88c5\u5e7f\u544a\u5217\u8868");
      if(adapter.context != null && list != null && list.size() != 0) {
         InstalledDao installedDao = InstalledDao.getInstance(SettingsContext.getInstance(adapter.context));
         boolean changed = false;

         for(int index = 0; index < list.size(); ++index) {
            Campaign campaign = (Campaign)list.get(index);
            if(campaign != null) {
               if(DeviceUtils.isAppInstalled(adapter.context, campaign.getPackageName())) {
                  if(SdkCore.getInstalledApps() != null) {
                     InstalledApp installedApp = new InstalledApp(campaign.getId(), campaign.getPackageName());
                     SdkCore.getInstalledApps().add(installedApp);
                     changed = true;
                  }
               } else if(installedDao != null && !installedDao.exists(campaign.getId())) {
                  InstalledRecord record = new InstalledRecord();
                  record.setId(campaign.getId());
                  record.setShowLimit(campaign.getShowLimit());
                  record.setShowInterval(campaign.getShowInterval());
                  record.initShowCount();
                  record.initImpressionCount();
                  record.setTimestamp(System.currentTimeMillis());
                  installedDao.insert(record);
               }
            }
         }

         // A single refresh covers every app added in the loop.
         if(changed) {
            LogUtils.i("InteractiveAdsAdapter", "\u66f4\u65b0\u5b89\u88c5\u5217\u8868");
            SdkCore.getInstance().refreshInstalledList();
         }

         return;
      }

      LogUtils.i("InteractiveAdsAdapter", "onload \u5217\u8868\u4e3a\u7a7a \u4e0d\u505a\u66f4\u65b0\u672c\u673a\u5df2\u5b89\u88c5\u5e7f\u544a\u5217\u8868");
   }

   /**
    * Keeps the adapter, the response and the unit id, but neither callback reads them.
    */
   private static final class IconPreloadListener implements ImageLoadCallback {
      private InteractiveAdsAdapter adapter;
      private CampaignResponse campaignResponse;
      private String unitId;

      public IconPreloadListener(InteractiveAdsAdapter adapter, CampaignResponse campaignResponse, String unitId) {
         if(adapter != null) {
            this.adapter = adapter;
         }

         this.campaignResponse = campaignResponse;
         this.unitId = unitId;
      }

      @Override
      public final void onSuccess(Bitmap bitmap, String url) {
      }

      @Override
      public final void onFailed(String url, String message) {
      }
   }

   /**
    * Writes one ReportRequest for a template download outcome to ReportDao, off the calling
    * thread.
    */
   final class ReportThread extends Thread {
      private Context context;
      private Campaign campaign;
      private long duration;
      private boolean isSuccess;
      private String failReason;

      public ReportThread(Campaign campaign, long duration, boolean isSuccess, Context context, String failReason) {
         this.campaign = campaign;
         this.duration = duration;
         this.isSuccess = isSuccess;
         this.context = context;
         this.failReason = failReason;
      }

      @Override
      public final void run() {
         super.run();
         if(this.campaign != null) {
            try {
               // Falls back to the adapter's unit id when the campaign has none.
               String reportUnitId = this.campaign.getCampaignUnitId() == null?InteractiveAdsAdapter.this.unitId:this.campaign.getCampaignUnitId();
               // The status is 1 on success and 3 on failure; on success the fail reason is sent
               // as an empty string.
               ReportRequest request = new ReportRequest("2000043", this.isSuccess?1:3, String.valueOf(this.duration), this.campaign.getRequestId(), this.campaign.getId(), reportUnitId, this.isSuccess?"":this.failReason, String.valueOf(this.campaign.getCampaignType()));
               // Campaign type 1 reports its campaign id and click URL; every other type reports
               // an empty id and the notice URL.
               if(this.campaign.getCampaignType() == 1) {
                  request.setCampaignId(this.campaign.getId());
                  request.setUrl(this.campaign.getClickUrl());
               } else {
                  request.setCampaignId("");
                  request.setUrl(this.campaign.getNoticeUrl());
               }

               request.setAdType("4");
               request.setCampaignType(String.valueOf(this.campaign.getCampaignType()));
               request.setDeviceModel(ContextUtils.getDeviceModel());
               request.setTemplateUrl(this.campaign.getTemplateUrl());
               request.setResourceUrl(this.campaign.getTemplateUrl());
               request.setNetworkType(ContextUtils.getNetworkType(this.context));
               ReportDao.getInstance(SettingsContext.getInstance(this.context)).insert(request);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }

   /**
    * Created only by downloadTemplate, which has already checked that the campaign list is
    * non-empty, so get(0) below stays in range.
    */
   private final class ZipDownloadListener implements DownloadManager.DownloadListener {
      private String unitId;
      private List<Campaign> campaigns;
      private UnitSetting setting;
      Context context;
      String campaignTag;

      public ZipDownloadListener(List<Campaign> campaigns, Context context, String unitId, UnitSetting setting, String campaignTag) {
         this.unitId = unitId;
         this.campaigns = campaigns;
         this.setting = setting;
         this.context = context;
         this.campaignTag = campaignTag;
      }

      /**
       * The template is marked ready for both tags; only onelevel goes on to show it through
       * dispatchCampaigns (needReport false) and sets the load status to 1.
       */
      @Override
      public final void onSuccess(String path) {
         LogUtils.d("InteractiveAdsAdapter", "InteractiveZipDownloadListener ZIP successful:" + this.campaignTag + path);
         CampaignDao.getInstance(SettingsContext.getInstance(this.context)).updateReadyState(((Campaign)this.campaigns.get(0)).getTemplateUrl());
         if(this.campaignTag.equals("onelevel")) {
            LogUtils.d("InteractiveAdsAdapter", "InteractiveZipDownloadListener ZIP campaignTag.equals");
            InteractiveAdsAdapter.this.dispatchCampaigns(this.campaigns, path, this.unitId, this.setting, false);
            InteractiveAdsAdapter.this.statusCallback.setLoadStatus(1);
         }

         InteractiveAdsAdapter.resetZipDownloading(InteractiveAdsAdapter.this);
         Campaign campaign = (Campaign)this.campaigns.get(0);
         // downloadStartTime is a single adapter field, so this measures from the most recent
         // download start; for example, a start at 1000 ms and a finish at 3500 ms give 2500.
         long elapsed = System.currentTimeMillis() - InteractiveAdsAdapter.this.downloadStartTime;
         if(campaign != null) {
            (new InteractiveAdsAdapter.ReportThread(campaign, elapsed, true, this.context, "")).start();
         }

      }

      /**
       * Only onelevel notifies the status callback, sets the load status to 0 and reports the load
       * failure. Both tags clear zipDownloading and write a failure report that carries the error
       * message.
       */
      @Override
      public final void onFailed(String errorMsg, String downloadUrl) {
         LogUtils.d("InteractiveAdsAdapter", "InteractiveZipDownloadListener ZIP failed:" + downloadUrl);
         if(this.campaignTag.equals("onelevel")) {
            InteractiveAdsAdapter.this.statusCallback.onDownloadFailed(errorMsg);
            InteractiveAdsAdapter.this.statusCallback.setLoadStatus(0);
            InteractiveReporter.reportLoadFailed(InteractiveAdsAdapter.this.context, errorMsg, InteractiveAdsAdapter.this.unitId, (Campaign)this.campaigns.get(0));
         }

         InteractiveAdsAdapter.resetZipDownloading(InteractiveAdsAdapter.this);
         Campaign campaign = (Campaign)this.campaigns.get(0);
         long elapsed = System.currentTimeMillis() - InteractiveAdsAdapter.this.downloadStartTime;
         if(campaign != null) {
            (new InteractiveAdsAdapter.ReportThread(campaign, elapsed, false, this.context, errorMsg)).start();
         }

      }
   }

   /**
    * One client is made per loadTemplate call; pageLoaded makes the work in onPageFinished run
    * only once per client, even if the page finishes more than once.
    */
   public final class TemplateWebViewClient extends WebViewClientBase {
      private boolean pageLoaded;
      private WebViewCache.WebViewHolder webViewHolder;
      private InteractiveAdsAdapter adapter;
      private Campaign campaign;
      StatusCallback adController;
      ShowListener listener;
      private boolean markReady;
      boolean fromCache;

      public TemplateWebViewClient(WebViewCache.WebViewHolder webViewHolder, Campaign campaign, InteractiveAdsAdapter adapter, StatusCallback adController, ShowListener listener, boolean markReady, boolean fromCache) {
         this.webViewHolder = webViewHolder;
         if(adapter != null) {
            this.adapter = adapter;
         }

         this.campaign = campaign;
         this.adController = adController;
         this.listener = listener;
         this.markReady = markReady;
         this.fromCache = fromCache;
         LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 99" + webViewHolder.hashCode());
      }

      /**
       * On the first finish it signals the JS bridge, marks the holder ready and caches it under
       * key 288 with the template URL. While InteractiveSessionStore.isShow is set, success goes
       * to the listener or, when there is none, to the registered InteractiveShowActivity.
       * Otherwise a onelevel campaign cancels the timeout and reports load success. Once the
       * adapter is closed, all of these callbacks are skipped.
       */
      @Override
      public final void onPageFinished(WebView webView, String url) {
         super.onPageFinished(webView, url);

         try {
            InteractiveShowState.loading = false;
            if(!this.pageLoaded) {
               InteractiveAdsAdapter.markJsBridgeConnected(InteractiveAdsAdapter.this);
               WindVaneBridge.getInstance();
               WindVaneBridge.fireEvent(webView, "onJSBridgeConnected", "");
               this.pageLoaded = true;
               if(this.webViewHolder != null) {
                  this.webViewHolder.setReady();
               }

               LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 11" + this.webViewHolder.hashCode());
               // Removing first leaves exactly one cached view under this key.
               WebViewCache.remove(288);
               WebViewCache.put(288, this.campaign.getTemplateUrl(), this.webViewHolder);
               if(this.markReady) {
                  Context appContext = SdkCore.getInstance().getContext();
                  if(appContext != null && this.campaign != null && !TextUtils.isEmpty(this.campaign.getTemplateUrl())) {
                     CampaignDao.getInstance(SettingsContext.getInstance(appContext)).updateReadyState(this.campaign.getTemplateUrl());
                  }
               }

               if(InteractiveSessionStore.isShow) {
                  if(this.listener == null) {
                     LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 222---->" + this.webViewHolder.hashCode());
                     InteractiveShowActivity activity = (InteractiveShowActivity)InteractiveShowState.activities.get(InteractiveShowActivity.TAG);
                     if(activity != null) {
                        LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 333---->" + this.webViewHolder.hashCode());
                        if(!InteractiveAdsAdapter.this.closed) {
                           activity.interactiveAdsMateriaShowSuccessful(this.campaign, this.fromCache);
                        }
                     }

                     return;
                  }

                  LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 111---->" + this.webViewHolder.hashCode());
                  if(!InteractiveAdsAdapter.this.closed) {
                     this.listener.interactiveAdsMateriaShowSuccessful(this.campaign, this.fromCache);
                  }
               } else if(this.campaign.getCampaignTag().equals("onelevel")) {
                  LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 12");
                  if(this.adController != null && !InteractiveAdsAdapter.this.closed) {
                     InteractiveAdsAdapter.cancelTimeoutTimer(InteractiveAdsAdapter.this);
                     this.adController.onLoadSuccess(this.campaign);
                     InteractiveReporter.reportLoadSuccess(InteractiveAdsAdapter.this.context, this.campaign, InteractiveAdsAdapter.this.unitId);
                  }
               }
            }

            return;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      /**
       * adapter is cleared inside the lock, so only the first error for this client reports; later
       * errors see null and do nothing. Campaigns whose tag is empty or "twolevel" get no failure
       * callback.
       */
      @Override
      public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
         super.onReceivedError(webView, errorCode, description, failingUrl);

         try {
            LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 10");
            LogUtils.d("InteractiveAdsAdapter", "TempalteWindVaneWebviewClient tempalte load failed");
            if(this.adapter != null) {
               synchronized(this.adapter) {
                  LogUtils.d("InteractiveAdsAdapter", "TempalteWindVaneWebviewClient tempalte load callback failed");
                  this.adapter = null;
                  if(!TextUtils.isEmpty(this.campaign.getCampaignTag()) && !this.campaign.getCampaignTag().equals("twolevel")) {
                     this.adController.onTemplateFailed(description);
                     InteractiveReporter.reportLoadFailed(InteractiveAdsAdapter.this.context, description, InteractiveAdsAdapter.this.unitId, this.campaign);
                  }
               }
            }

            return;
         } catch (Throwable e) {
            LogUtils.d("InteractiveAdsAdapter", "InteractiveLoad 999");
            LogUtils.e("WindVaneWebView", e.getMessage(), e);
         }
      }
   }
}
