/*
 * Checks that the static m methods of three ExternalSyntheticApiModelOutline0 classes call the
 * Android or library APIs their signatures name. Each check inspects what a method returns or what
 * the service shadow recorded. Two of the classes are defined again through inSandbox and called
 * by reflection.
 */
package com.vellenor.metlifeus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.job.JobInfo;
import android.database.CursorWindow;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.tracing.Trace$$ExternalSyntheticApiModelOutline0;
import androidx.work.impl.foreground.SystemForegroundService;

import java.io.InputStream;
import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;
import kotlin.streams.jdk8.StreamsKt$$ExternalSyntheticApiModelOutline0;
import kotlin.time.jdk8.DurationConversionsJDK8Kt$$ExternalSyntheticApiModelOutline0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutlineTest {
    /**
     * Robolectric leaves classes of package kotlin.* to the app's class loader, outside its Android
     * sandbox: this defines the outline again inside it, as Android's own class loader would.
     */
    private static Class<?> inSandbox(Class<?> outline) throws Exception {
        // The test class itself is loaded by the sandbox, so this is the sandbox's loader.
        ClassLoader sandbox = OutlineTest.class.getClassLoader();
        byte[] bytes;
        // The class file is read as a resource under its binary name, so a.b.C$$D becomes
        // a/b/C$$D.class.
        try (InputStream in = sandbox.getResourceAsStream(outline.getName().replace('.', '/') + ".class")) {
            bytes = in.readAllBytes();
        }
        // An anonymous subclass reaches the protected defineClass; its parent is the sandbox, so
        // the Android types the class uses resolve to the sandbox's.
        var loader = new ClassLoader(sandbox) {
            Class<?> define() {
                return defineClass(outline.getName(), bytes, 0, bytes.length);
            }
        };
        // A fresh loader on each call, so defining the same name twice never clashes.
        return loader.define();
    }

    @Test
    public void outlinesBuildTheRealClasses() throws Exception {
        Uri uri = Uri.parse("content://media/external");
        // A content-URI trigger built with this URI and flags 1.
        JobInfo.TriggerContentUri trigger = Trace$$ExternalSyntheticApiModelOutline0.m(uri, 1);
        assertEquals(uri, trigger.getUri());
        assertEquals(1, trigger.getFlags());
        assertNotNull(Trace$$ExternalSyntheticApiModelOutline0.m().build());
        WebMessage message = Trace$$ExternalSyntheticApiModelOutline0.m("hello", new WebMessagePort[0]);
        assertEquals("hello", message.getData());
        ClassLoader parent = getClass().getClassLoader();
        // This m overload returns a ClassLoader whose parent is the one passed in.
        assertSame(parent, Trace$$ExternalSyntheticApiModelOutline0.m("", parent).getParent());

        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        Notification notification = new Notification();
        // Starts the service in the foreground; the shadow records id 7 and the same notification.
        Trace$$ExternalSyntheticApiModelOutline0.m(service, 7, notification, 1);
        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
        assertSame(notification, shadowOf(service).getLastForegroundNotification());

        Class<?> streams = inSandbox(StreamsKt$$ExternalSyntheticApiModelOutline0.class);
        // Called reflectively, since the newly defined class is not the compile-time StreamsKt
        // one.
        KeyGenParameterSpec.Builder builder = (KeyGenParameterSpec.Builder) streams.getMethod("m", String.class, int.class)
                .invoke(null, "alias", KeyProperties.PURPOSE_SIGN);
        assertEquals("alias", builder.build().getKeystoreAlias());
        assertEquals(KeyProperties.PURPOSE_SIGN, builder.build().getPurposes());

        Class<?> durations = inSandbox(DurationConversionsJDK8Kt$$ExternalSyntheticApiModelOutline0.class);
        CursorWindow window = (CursorWindow) durations.getMethod("m", String.class, long.class).invoke(null, "window", 4096L);
        assertEquals("window", window.getName());
        // The private static cache field of ClassValueCtorCache is read by reflection; its
        // declared type selects the m overload below.
        Field cache = Class.forName("kotlinx.coroutines.internal.ClassValueCtorCache").getDeclaredField("cache");
        cache.setAccessible(true);
        Object ctor = durations.getMethod("m", cache.getType(), Class.class)
                .invoke(null, cache.get(null), IllegalStateException.class);
        @SuppressWarnings("unchecked")
        Throwable copy = ((Function1<Throwable, Throwable>) ctor).invoke(new IllegalStateException("boom"));
        assertEquals(IllegalStateException.class, copy.getClass());
        assertEquals("boom", copy.getMessage());
    }
}
