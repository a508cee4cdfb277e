package com.zalbetia.digital.mobilesdk;

/**
 * Base of the collectors: a collector fills one {@link CollectorContract} with the value it collects.
 */
abstract class z5<T> {
    private final y5 a;
    private final p0 b;

    protected z5(y5 memoryDataSource, p0 collectorCallback) {
        this.a = memoryDataSource;
        this.b = collectorCallback;
    }

    protected abstract CollectorContract c();

    protected abstract T j();

    /**
     * Runs the collector: stores its value under its contract, then tells the callback.
     */
    void a() {
        a.a(c(), j());
        b.a(c());
    }
}
