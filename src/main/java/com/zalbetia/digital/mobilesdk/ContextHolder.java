/*
 * Static holder of the SDK's application context, from which memory info is read on demand; until
 * a context is set, memory info is null.
 */
package com.zalbetia.digital.mobilesdk;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Holds the application context that the SDK is given.
 */
final class ContextHolder {
    private static Context context;

    static void setContext(Context context) {
        // Only the application context is kept, never the passed activity itself; null clears the
        // holder.
        ContextHolder.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * The device's memory info, or null while the SDK has no context.
     */
    static ActivityManager.MemoryInfo getMemoryInfo() {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
