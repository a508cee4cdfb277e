package com.zalbetia.digital.mobilesdk;

import android.util.Log;

/**
 * The SDK's log.
 */
final class c4 {
    private static final String a = "MobileSdk";

    static void b(String message) {
        Log.d(a, message);
    }

    static void c(String message) {
        Log.w(a, message);
    }
}
