// Stand-in for the Mintegral SDK's report row (a key and the values sent with it).
package com.mintegral.msdk.core.entity;

public class ReportRequest {
    public String key, duration, requestId, campaignId, unitId, reason, campaignType, url, adType, deviceModel, templateUrl, resourceUrl;
    public int result, networkType;

    public ReportRequest(String key, int result, String duration, String requestId, String campaignId, String unitId, String reason,
            String campaignType) {
        this.key = key;
        this.result = result;
        this.duration = duration;
        this.requestId = requestId;
        this.campaignId = campaignId;
        this.unitId = unitId;
        this.reason = reason;
        this.campaignType = campaignType;
    }

    public void setCampaignId(String s) { campaignId = s; }
    public void setUrl(String s) { url = s; }
    public void setAdType(String s) { adType = s; }
    public void setCampaignType(String s) { campaignType = s; }
    public void setDeviceModel(String s) { deviceModel = s; }
    public void setTemplateUrl(String s) { templateUrl = s; }
    public void setResourceUrl(String s) { resourceUrl = s; }
    public void setNetworkType(int n) { networkType = n; }
}
