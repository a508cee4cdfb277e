/*
 * Creates a CursorWindow from a name and a size in bytes, and fetches the entry for a class
 * through the given cache's get; the no-argument method does nothing.
 */
package kotlin.time.jdk8

import android.database.CursorWindow
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

object `DurationConversionsJDK8Kt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(str: String, j: Long): CursorWindow {
        return CursorWindow(str, j)
    }

    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun m(classValue: `ClassValueCtorCache$cache$1`, cls: Class<*>): Any? {
        return classValue.get(cls)
    }
}
