/*
 * Map from contract to its latest collected value: a repeat put replaces the old value, and get
 * gives null for a contract never collected.
 */
package com.zalbetia.digital.mobilesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory data source: the value collected for each contract.
 */
class MemoryDataSource {
    private final Map<CollectorContract, Object> values = new HashMap<>();

    void put(CollectorContract collectorContract, Object value) {
        values.put(collectorContract, value);
    }

    Object get(CollectorContract collectorContract) {
        return values.get(collectorContract);
    }
}
