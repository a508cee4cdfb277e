/*
 * Invoked by Collector.run() after a contract's value is stored.
 */
package com.zalbetia.digital.mobilesdk;

/**
 * Told which contract a collector has filled.
 */
interface CollectorCallback {
    void onCollected(CollectorContract collectorContract);
}
