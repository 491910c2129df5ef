/*
 * Adds a banner ad view to the given container and starts loading it. Every fbBanner call adds one
 * more view, so call it once per container.
 */
package com.zallevia.ylo.card.kingreward.adsManager;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

public class BannerAdManager {
    private final Activity activity;
    private final ViewGroup container;

    public BannerAdManager(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void fbBanner() {
        AdView adView = new AdView(activity, "BANNER");
        container.addView(adView);
        adView.loadAd();
    }
}
