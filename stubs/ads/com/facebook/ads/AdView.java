// Stand-in for the ad network SDK (see Ad.java).
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, String placementId) {
        super(context);
    }

    public void loadAd() {
        // This stub only sets text; the SDK's loadAd requests an ad for the placement.
        setText("Ad");
    }
}
