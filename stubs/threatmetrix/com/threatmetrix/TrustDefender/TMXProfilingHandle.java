// Stand-in for the ThreatMetrix SDK's TMXProfilingHandle: only its nested Result, which carries the
// session id of one profile.
package com.threatmetrix.TrustDefender;

public class TMXProfilingHandle {
    public static class Result {
        private final String sessionId;

        Result(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionID() {
            return sessionId;
        }
    }
}
