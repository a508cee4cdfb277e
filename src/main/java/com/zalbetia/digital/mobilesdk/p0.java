package com.zalbetia.digital.mobilesdk;

/**
 * Told which contract a collector has filled.
 */
interface p0 {
    void a(CollectorContract collectorContract);
}
