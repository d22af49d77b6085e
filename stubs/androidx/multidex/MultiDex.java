// Stand-in for AndroidX MultiDex: nothing to install on a host that loads every class.
package androidx.multidex;

import android.content.Context;

public class MultiDex {
    public static void install(Context context) {
    }
}
