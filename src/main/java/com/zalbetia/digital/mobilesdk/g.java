package com.zalbetia.digital.mobilesdk;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Holds the application context that the SDK is given.
 */
final class g {
    private static Context a;

    static void a(Context context) {
        a = context == null ? null : context.getApplicationContext();
    }

    /**
     * The device's memory info, or null while the SDK has no context.
     */
    static ActivityManager.MemoryInfo g() {
        if (a == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
