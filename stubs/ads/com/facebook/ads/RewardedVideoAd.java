// Stand-in for the ad network SDK (see Ad.java).
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class RewardedVideoAd extends Ad {
    public RewardedVideoAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        RewardedVideoAdListener video = (RewardedVideoAdListener) listener;
        // The positive button marks completion here, whereas the SDK plays a real video.
        new AlertDialog.Builder(context).setMessage("Rewarded video").setNegativeButton("Close", null)
                .setPositiveButton("Watch to the end", (dialog, which) -> video.onRewardedVideoCompleted())
                .setOnDismissListener(dialog -> video.onRewardedVideoClosed()).show();
    }
}
