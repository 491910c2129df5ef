/*
 * Finds the main text view and the native banner container under a root that is already inflated.
 * bind inflates nothing and keeps no root, and a missing id leaves its field null.
 */
package com.zallevia.ylo.card.kingreward.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallevia.ylo.card.kingreward.R;

public final class LayoutNativeAdsBinding {
    public final TextView adMainView;
    public final FrameLayout nativeBannerAdView;

    private LayoutNativeAdsBinding(View root) {
        adMainView = root.findViewById(R.id.ad_main_view);
        nativeBannerAdView = root.findViewById(R.id.native_banner_ad_view);
    }

    public static LayoutNativeAdsBinding bind(View root) {
        return new LayoutNativeAdsBinding(root);
    }
}
