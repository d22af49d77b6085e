// Stand-in for the Mintegral SDK's database context under its other name; core.db.SettingsContext serves it.
package com.mintegral.msdk.common.db;

public class SettingsContext extends com.mintegral.msdk.core.db.SettingsContext {
}
