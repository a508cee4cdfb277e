package com.zalbetia.digital.mobilesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceFreeMemoryCollectorTest {
    private final MemoryDataSource memory = new MemoryDataSource();
    private final List<CollectorContract> collected = new ArrayList<>();

    @Test
    public void collectsTheDeviceFreeMemory() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.availMem = 123456789L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        ContextHolder.setContext(context);

        new DeviceFreeMemoryCollector(memory, collected::add).run();

        assertEquals("123456789", memory.get(DeviceContracts.Contract.a));
        assertEquals(List.of(DeviceContracts.Contract.a), collected);
    }

    @Test
    public void withoutContextCollectsZeroAndLogs() {
        ContextHolder.setContext(null);

        new DeviceFreeMemoryCollector(memory, collected::add).run();

        assertEquals("0", memory.get(DeviceContracts.Contract.a));
        assertEquals(List.of(DeviceContracts.Contract.a), collected);
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.type == Log.WARN && "MemoryInfo is null".equals(log.msg)));
    }
}
