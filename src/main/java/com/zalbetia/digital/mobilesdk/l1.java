package com.zalbetia.digital.mobilesdk;

import android.app.ActivityManager;

import java.util.Locale;

class l1 extends z5<String> {


    protected l1(y5 memoryDataSource, p0 collectorCallback) {
        super(memoryDataSource, collectorCallback);
    }

    /**
     * Returns availMem as a double, or 0 after logging when no MemoryInfo is available.
     */
    private double s() {
        ActivityManager.MemoryInfo memoryInfo = g.g();
        if (memoryInfo != null) {
            return memoryInfo.availMem == 0 ? 0 : memoryInfo.availMem;
        }
        c4.c("MemoryInfo is null");
        return 0;
    }


    @Override
    protected CollectorContract c() {
        return u0.a.a;
    }

    @Override
    protected String j() {
        // A missing MemoryInfo still yields a string, built from 0.
        String bytes = n1.b(s());
        c4.b(String.format(Locale.US, "Collectors > Device free memory: %s", bytes));
        return bytes;
    }


}
