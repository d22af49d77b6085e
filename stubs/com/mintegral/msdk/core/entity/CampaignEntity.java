// Stand-in for the Mintegral SDK's campaign under the name the video module uses; core.entity.Campaign serves it.
package com.mintegral.msdk.core.entity;

public class CampaignEntity extends Campaign {
}
