package com.calvonia.adplugincore;

import com.calvonia.adplugin.AdPlugIn;

// Looks resources up by name in the game's package; 0 when there is none.
public class ResourceHelper {
	public static int getResourceId(String packageName, String type, String name) {
		return AdPlugIn.activity.getResources().getIdentifier(name, type, packageName);
	}
}
