package com.zalbetia.digital.mobilesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory data source: the value collected for each contract.
 */
class y5 {
    private final Map<CollectorContract, Object> a = new HashMap<>();

    void a(CollectorContract collectorContract, Object value) {
        a.put(collectorContract, value);
    }

    Object a(CollectorContract collectorContract) {
        return a.get(collectorContract);
    }
}
