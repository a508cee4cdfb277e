/*
 * Holds the contract enum that the device collectors file their values under.
 */
package com.zalbetia.digital.mobilesdk;

/**
 * The contracts of the device collectors.
 */
final class DeviceContracts {
    enum Contract implements CollectorContract {
        /** The device's free memory. */
        a
    }
}
