// Stand-in for com.applovin.impl.mediation.MaxSegmentCollectionImpl and its BuilderImpl (types only).
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxSegmentCollection;

public class MaxSegmentCollectionImpl implements MaxSegmentCollection {
    public static class BuilderImpl implements MaxSegmentCollection.Builder {
        public BuilderImpl() {
        }
    }
}
