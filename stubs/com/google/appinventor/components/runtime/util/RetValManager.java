// Stand-in for the component runtime: hands errors on to the companion. No companion is connected
// here, so each error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", "sendError: " + error);
    }
}
