// Stand-in for com.applovin.mediation.MaxSegmentCollection and its Builder (types only).
package com.applovin.mediation;

public interface MaxSegmentCollection {
    interface Builder {
    }
}
