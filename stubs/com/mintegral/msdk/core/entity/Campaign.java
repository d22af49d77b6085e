// Stand-in for the Mintegral SDK's campaign (one ad offer). It serves the SDK's three names for it:
// core.entity.Campaign, core.entity.CampaignEntity and common.entity.Campaign (those two extend it).
package com.mintegral.msdk.core.entity;

import java.util.List;
import java.util.Map;

public class Campaign {
    public String id, packageName, templateUrl, campaignTag, imageUrl, impressionUrl, requestKey, campaignUnitId, requestId;
    public String clickUrl, noticeUrl, reportId, showTrackingUrl;
    public int offerType, campaignType, adType, templateType, showLimit, showInterval, preloadFlag, impressionSecond;
    public int retargetOffer, videoLength, endCardType;
    public Map<Integer, String> progressTrackingUrls;
    public List<String> playTrackingUrls;

    public String getId() { return id; }
    public String getPackageName() { return packageName; }
    public String getTemplateUrl() { return templateUrl; }
    public String getCampaignTag() { return campaignTag; }
    public void setCampaignTag(String tag) { campaignTag = tag; }
    public void setImageUrl(String url) { imageUrl = url; }
    public String getImpressionUrl() { return impressionUrl; }
    public void setImpressionUrl(String url) { impressionUrl = url; }
    public void setAdType(int type) { adType = type; }
    public void setTemplateType(int type) { templateType = type; }
    public void setRequestKey(String key) { requestKey = key; }
    public int getCampaignType() { return campaignType; }
    public int getOfferType() { return offerType; }
    public int getShowLimit() { return showLimit; }
    public int getShowInterval() { return showInterval; }
    public String getCampaignUnitId() { return campaignUnitId; }
    public String getRequestId() { return requestId; }
    public String getClickUrl() { return clickUrl; }
    public String getNoticeUrl() { return noticeUrl; }
    public int getPreloadFlag() { return preloadFlag; }
    public String getReportId() { return reportId; }
    public int getImpressionSecond() { return impressionSecond; }
    public List<String> getPlayTrackingUrls() { return playTrackingUrls; }
    public String getShowTrackingUrl() { return showTrackingUrl; }
    public Map<Integer, String> getProgressTrackingUrls() { return progressTrackingUrls; }
    public Map<Integer, String> getTrackingUrls() { return progressTrackingUrls; }
    public int getVideoLength() { return videoLength; }
    public int getEndCardType() { return endCardType; }
}
