// Stand-in for the ThreatMetrix SDK's TMXEndNotifier: told when a profile is complete.
package com.threatmetrix.TrustDefender;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
