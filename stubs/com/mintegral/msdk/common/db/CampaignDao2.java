// Stand-in for the Mintegral SDK's campaign table under its other name; core.db.CampaignDao serves it.
package com.mintegral.msdk.common.db;

public class CampaignDao2 extends com.mintegral.msdk.core.db.CampaignDao {
}
