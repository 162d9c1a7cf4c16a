// Stand-in for com.google.ads.mediation.admob.AdMobAdapter: used only as the key of AdMob's extras bundle.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
