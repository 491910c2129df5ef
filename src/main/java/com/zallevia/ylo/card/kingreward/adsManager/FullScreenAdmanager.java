/*
 * Loads an interstitial ad and shows it as soon as it loads. The given intent is started only
 * after the ad is dismissed or fails to load. The next screen therefore waits for the ad, but a
 * failed ad never keeps the user from reaching it.
 */
package com.zallevia.ylo.card.kingreward.adsManager;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FullScreenAdmanager {
    private final Activity activity;

    public FullScreenAdmanager(Activity activity) {
        this.activity = activity;
    }

    public void fbFullScreen(Intent intent) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, "INTERSTITIAL");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                activity.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                activity.startActivity(intent);
            }
        });
        interstitialAd.loadAd();
    }
}
