/*
 * Base of the data collectors: run() asks a subclass for its value and contract, stores the value
 * in the shared MemoryDataSource, then notifies the callback. A callback reading the data source
 * therefore already sees the new value.
 */
package com.zalbetia.digital.mobilesdk;

/**
 * Base of the collectors: a collector fills one {@link CollectorContract} with the value it collects.
 */
abstract class Collector<T> {
    private final MemoryDataSource memoryDataSource;
    private final CollectorCallback collectorCallback;

    protected Collector(MemoryDataSource memoryDataSource, CollectorCallback collectorCallback) {
        this.memoryDataSource = memoryDataSource;
        this.collectorCallback = collectorCallback;
    }

    protected abstract CollectorContract getContract();

    protected abstract T collect();

    /**
     * Runs the collector: stores its value under its contract, then tells the callback.
     */
    void run() {
        memoryDataSource.put(getContract(), collect());
        collectorCallback.onCollected(getContract());
    }
}
