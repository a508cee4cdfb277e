// Stand-in for the ThreatMetrix SDK's TMXProfilingOptions: keeps the custom attributes of a profile.
package com.threatmetrix.TrustDefender;

import java.util.List;

public class TMXProfilingOptions {
    List<String> customAttributes;

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }
}
