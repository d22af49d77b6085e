// Stand-in for the Mintegral SDK's entry of an installed advertised app.
package com.mintegral.msdk.core.entity;

public class InstalledApp {
    public final String id, packageName;

    public InstalledApp(String id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }
}
