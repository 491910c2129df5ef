// Stand-in for the ad network SDK (see Ad.java).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends Ad {
    public NativeBannerAd(Context context, String placementId) {
        // The placement id is ignored here; the SDK requests an ad for it.
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
