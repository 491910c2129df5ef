// Stand-in for the ad network SDK, which this project cannot have: no ad network is reached and no real ad is
// shown. An ad loads at once while the device is online and fails with NETWORK_ERROR when it is not; a
// full-screen ad shows as a plain dialog that the user closes.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class Ad {
    final Context context;
    AdListener listener;

    Ad(Context context) {
        this.context = context;
    }

    public void loadAd() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            // In this stub the callback runs at once on the calling thread, unlike the SDK, which
            // loads asynchronously.
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, AdError.NETWORK_ERROR);
        }
    }
}
