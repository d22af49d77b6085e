// Stand-in for the Mintegral SDK's settings store under the name the interactive-ads adapter uses; AppSettingManager serves it.
package com.mintegral.msdk.interactiveads.adapter;

import com.mintegral.msdk.setting.AppSettingManager;

public class SettingManager extends AppSettingManager {
}
