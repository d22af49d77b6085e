// Stand-in for the Mintegral SDK's object handed to a template page: its campaigns, unit and unit settings.
package com.mintegral.msdk.interactiveads.jscommon;

import android.content.Context;

import com.mintegral.msdk.core.entity.Campaign;
import com.mintegral.msdk.setting.UnitSetting;

import java.util.List;

public class InteractiveRequest {
    public final Context context;
    public final List<Campaign> campaigns;
    public String unitId;
    public UnitSetting unitSetting;

    public InteractiveRequest(Context context, List<Campaign> campaigns) {
        this.context = context;
        this.campaigns = campaigns;
    }

    public void setUnitId(String unitId) { this.unitId = unitId; }

    public void setUnitSetting(UnitSetting setting) { this.unitSetting = setting; }
}
