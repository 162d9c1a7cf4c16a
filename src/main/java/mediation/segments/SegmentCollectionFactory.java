/*
 * Returns a new AppLovin MaxSegmentCollection builder on each call by directly creating the
 * implementation class from the SDK's impl package.
 */
package mediation.segments;

import com.applovin.impl.mediation.MaxSegmentCollectionImpl;
import com.applovin.mediation.MaxSegmentCollection;

public abstract class SegmentCollectionFactory
{
    public static MaxSegmentCollection.Builder createSegmentCollectionBuilder()
    {
        return new MaxSegmentCollectionImpl.BuilderImpl();
    }
}
