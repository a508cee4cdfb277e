/*
 * Thin wrappers over android.util.Log that give every SDK message the shared MobileSdk tag.
 */
package com.zalbetia.digital.mobilesdk;

import android.util.Log;

/**
 * The SDK's log.
 */
final class SdkLog {
    private static final String TAG = "MobileSdk";

    static void debug(String message) {
        Log.d(TAG, message);
    }

    static void warning(String message) {
        Log.w(TAG, message);
    }
}
