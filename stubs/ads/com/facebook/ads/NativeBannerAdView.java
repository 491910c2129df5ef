// Stand-in for the ad network SDK (see Ad.java).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        // Ignores the ad and the type, unlike the SDK, which renders the ad in that template.
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
