/*
 * Loads a rewarded video, shows it as soon as it loads, and reports the outcome to the listener. A
 * load error gives onVideoLoadFail(false). Closing a video watched to the end gives
 * onVideoComplete, and closing it early gives onVideoLoadFail(true). The boolean therefore tells a
 * skip apart from a missing ad.
 */
package com.zallevia.ylo.card.kingreward.adsManager;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.zallevia.ylo.card.kingreward.interfaces.RewardVideoCompleteListener;

public class RewardVideoManager {
    private final Activity activity;
    private final RewardVideoCompleteListener listener;

    public RewardVideoManager(Activity activity, RewardVideoCompleteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showUnitRewardVideoAds() {
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, "REWARDED_VIDEO");
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            // The flag is set by the completion callback and read when the video closes. Each call
            // creates a new listener, so each ad starts with the flag false.
            private boolean completed;

            @Override
            public void onAdLoaded(Ad ad) {
                rewardedVideoAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onVideoLoadFail(false);
            }

            @Override
            public void onRewardedVideoCompleted() {
                completed = true;
            }

            @Override
            public void onRewardedVideoClosed() {
                if (completed) {
                    listener.onVideoComplete();
                } else {
                    listener.onVideoLoadFail(true);
                }
            }
        });
        rewardedVideoAd.loadAd();
    }
}
