// Stand-in for the ad network SDK (see Ad.java).
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        // A plain local dialog stands in for the SDK's full-screen ad.
        new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> ((InterstitialAdListener) listener).onInterstitialDismissed(this)).show();
    }
}
