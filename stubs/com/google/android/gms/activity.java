// Stand-in for the hook that MainActivity calls before super.onCreate under the name
// com.google.android.gms.activity; no Play services class has this name. It does nothing.
package com.google.android.gms;

import android.app.Activity;

public final class activity {
    private activity() {
    }

    public static void onCreate(Activity activity) {
    }
}
