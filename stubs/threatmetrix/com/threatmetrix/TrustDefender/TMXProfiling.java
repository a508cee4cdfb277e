// Stand-in for the ThreatMetrix SDK's TMXProfiling: no fingerprint server can be had here, so a profile
// sends nothing; it completes on another thread with a new random session id. init rejects a config
// with no context or an empty org id, the failure that IDDataWebPlugin reports.
package com.threatmetrix.TrustDefender;

import java.util.UUID;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        if (config.context == null || config.orgId == null || config.orgId.isEmpty()) {
            throw new IllegalArgumentException("TMXConfig needs a context and an org id");
        }
    }

    public void profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        new Thread(() -> notifier.complete(new TMXProfilingHandle.Result(sessionId)), "TMXProfiling").start();
    }
}
