// Stand-in for com.google.android.gms.ads.mediation.MediationExtrasReceiver: marks an adapter that takes
// network extras (a type only).
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
