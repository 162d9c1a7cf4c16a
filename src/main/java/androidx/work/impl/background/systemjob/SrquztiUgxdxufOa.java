/*
 * Builds a JobInfo.TriggerContentUri from a content Uri and flags, passing both through unchanged.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;
import android.net.Uri;

public abstract class SrquztiUgxdxufOa {
    public static JobInfo.TriggerContentUri g3hz4GUjN6f6BV3LX(Uri triggerUri, int flags) {
        return new JobInfo.TriggerContentUri(triggerUri, flags);
    }
}
