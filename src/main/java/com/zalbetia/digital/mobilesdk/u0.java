package com.zalbetia.digital.mobilesdk;

/**
 * The contracts of the device collectors.
 */
final class u0 {
    enum a implements CollectorContract {
        /** The device's free memory. */
        a
    }
}
