/*
 * Reads the campaigns stored for an impression id from CampaignDao and splits them by their
 * onelevel or twolevel tag, and checks whether a preloaded template has a resource path. A single
 * process-wide instance holds the context only through a weak reference.
 */
package com.mintegral.msdk.interactiveads.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.mintegral.msdk.core.db.CampaignDao;
import com.mintegral.msdk.core.db.SettingsContext;
import com.mintegral.msdk.core.entity.Campaign;
import com.mintegral.msdk.videocommon.download.ResourceManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InteractiveCampaignManager {
   /**
    * volatile, so the double-checked locking in getInstance publishes a fully built instance.
    */
   private static volatile InteractiveCampaignManager instance;
   private WeakReference<Context> contextRef;

   private InteractiveCampaignManager(Context context) {
      this.contextRef = new WeakReference<>(context);
   }

   /**
    * Only the first call's context is kept; contexts passed later are ignored.
    */
   public static InteractiveCampaignManager getInstance(Context context) {
      if(instance == null) {
         synchronized(InteractiveCampaignManager.class) {
            if(instance == null) {
               instance = new InteractiveCampaignManager(context);
            }
         }
      }

      return instance;
   }

   /**
    * Returns null for an empty impid, for a null query result, or when an exception happens before
    * the list is made; otherwise it returns the non-null campaigns. If the weak reference has been
    * cleared, a null context is passed on to SettingsContext.
    */
   private List<Campaign> queryCampaigns(String impid) {
      ArrayList<Campaign> result = null;

      try {
         if(!TextUtils.isEmpty(impid)) {
            List<Campaign> campaigns = CampaignDao.getInstance(SettingsContext.getInstance((Context)this.contextRef.get())).query(impid);
            if(campaigns != null) {
               result = new ArrayList<>();
               Iterator<Campaign> iterator = campaigns.iterator();

               while(iterator.hasNext()) {
                  Campaign campaign = iterator.next();
                  if(campaign != null) {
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

   /**
    * Campaigns with an empty tag or any other tag are dropped; the result is an empty list, never
    * null, when nothing matches.
    */
   public final List<Campaign> getTwoLevelCampaigns(String impid) {
      List<Campaign> campaiglist = this.queryCampaigns(impid);
      ArrayList<Campaign> twoLevel = new ArrayList<>();
      if(campaiglist != null && campaiglist.size() > 0) {
         Iterator<Campaign> iterator = campaiglist.iterator();

         while(iterator.hasNext()) {
            Campaign campaign = iterator.next();
            if(!TextUtils.isEmpty(campaign.getCampaignTag()) && campaign.getCampaignTag().equals("twolevel")) {
               twoLevel.add(campaign);
            }
         }
      }

      return twoLevel;
   }

   /**
    * Returns an empty list, never null, when the query gives nothing or no campaign is tagged
    * "onelevel".
    */
   public final List<Campaign> getOneLevelCampaigns(String impid) {
      List<Campaign> campaiglist = this.queryCampaigns(impid);
      ArrayList<Campaign> oneLevel = new ArrayList<>();
      if(campaiglist != null && campaiglist.size() > 0) {
         Iterator<Campaign> iterator = campaiglist.iterator();

         while(iterator.hasNext()) {
            Campaign campaign = iterator.next();
            if(campaign.getCampaignTag().equals("onelevel")) {
               oneLevel.add(campaign);
            }
         }
      }

      return oneLevel;
   }

   // Decided by the first campaign whose preload flag is 1: true when its template resource exists.
   public static boolean hasReadyTemplate(List<Campaign> campaiglist) {
      // Example: with preload flags 0, 1, 1 and an empty path on the second campaign, the second
      // campaign decides the result as false and the third is never checked. An empty list gives
      // false.
      Iterator<Campaign> iterator = campaiglist.iterator();

      while(iterator.hasNext()) {
         Campaign campaign = iterator.next();
         boolean preload = campaign.getPreloadFlag() == 1;
         boolean empty = TextUtils.isEmpty(ResourceManager.getInstance().getResourcePath(campaign.getTemplateUrl()));
         if(preload) {
            return !empty;
         }
      }

      return false;
   }
}
