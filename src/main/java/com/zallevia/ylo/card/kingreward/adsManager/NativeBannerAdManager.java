/*
 * Loads a native banner ad. Only once it has loaded is it rendered into the given container and a
 * separate main view made visible. On an error nothing is added and the main view keeps its
 * visibility, so a caller can keep it hidden until an ad arrives.
 */
package com.zallevia.ylo.card.kingreward.adsManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class NativeBannerAdManager {
    private final Activity activity;

    public NativeBannerAdManager(Activity activity) {
        this.activity = activity;
    }

    public void fbNativeBannerAds(ViewGroup container, NativeBannerAdView.Type type, View adMainView) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, "NATIVE_BANNER");
        nativeBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                container.addView(NativeBannerAdView.render(activity, nativeBannerAd, type));
                adMainView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }
        });
        nativeBannerAd.loadAd();
    }
}
