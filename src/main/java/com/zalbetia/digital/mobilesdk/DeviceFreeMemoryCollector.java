/*
 * Collects the device's available memory in bytes, read through ContextHolder. The value is filed
 * as a whole-number string under DeviceContracts.Contract.a and logged at debug level.
 */
package com.zalbetia.digital.mobilesdk;

import android.app.ActivityManager;

import java.util.Locale;

class DeviceFreeMemoryCollector extends Collector<String> {


    protected DeviceFreeMemoryCollector(MemoryDataSource memoryDataSource, CollectorCallback collectorCallback) {
        super(memoryDataSource, collectorCallback);
    }

    /**
     * Returns availMem as a double, or 0 after logging when no MemoryInfo is available.
     */
    private double getAvailableMemory() {
        ActivityManager.MemoryInfo memoryInfo = ContextHolder.getMemoryInfo();
        if (memoryInfo != null) {
            // The long availMem widens to double; NumberFormatter later turns, say, 2147483648.0
            // back into "2147483648".
            return memoryInfo.availMem == 0 ? 0 : memoryInfo.availMem;
        }
        SdkLog.warning("MemoryInfo is null");
        return 0;
    }


    @Override
    protected CollectorContract getContract() {
        return DeviceContracts.Contract.a;
    }

    @Override
    protected String collect() {
        // A missing MemoryInfo still yields a string, built from 0.
        String bytes = NumberFormatter.toPlainString(getAvailableMemory());
        // Locale.US keeps the log text the same whatever the device's locale.
        SdkLog.debug(String.format(Locale.US, "Collectors > Device free memory: %s", bytes));
        return bytes;
    }


}
