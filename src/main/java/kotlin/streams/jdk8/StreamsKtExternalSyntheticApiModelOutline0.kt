/*
 * Builds a KeyGenParameterSpec.Builder from a key alias and purpose flags; the other two
 * no-argument methods are empty.
 */
package kotlin.streams.jdk8

import android.security.keystore.KeyGenParameterSpec

object `StreamsKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(str: String, i: Int): KeyGenParameterSpec.Builder {
        return KeyGenParameterSpec.Builder(str, i)
    }

    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun `m$1`() {
    }
}
