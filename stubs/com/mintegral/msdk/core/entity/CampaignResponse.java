// Stand-in for the Mintegral SDK's answer to a campaign request: the campaigns and the fields shared by them.
package com.mintegral.msdk.core.entity;

import java.util.List;

public class CampaignResponse {
    public String sessionId, imageUrl, impressionUrl, requestKey;
    public int adType, templateType;
    public List<Campaign> campaigns;

    public String getSessionId() { return sessionId; }
    public int getAdType() { return adType; }
    public List<Campaign> getCampaigns() { return campaigns; }
    public String getImageUrl() { return imageUrl; }
    public String getImpressionUrl() { return impressionUrl; }
    public int getTemplateType() { return templateType; }
    public String getRequestKey() { return requestKey; }
}
