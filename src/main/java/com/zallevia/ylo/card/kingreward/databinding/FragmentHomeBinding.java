/*
 * Inflates the home screen layout and keeps its root and the views found by id, so a screen reads
 * its buttons and ad container from fields. The layout's root must be a LinearLayout, or the cast
 * in the constructor throws ClassCastException. An id missing from the layout leaves its field
 * null.
 */
package com.zallevia.ylo.card.kingreward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zallevia.ylo.card.kingreward.R;

public final class FragmentHomeBinding {
    private final LinearLayout rootView;
    public final FrameLayout adView;
    public final Button dailyBonus;
    public final Button referCode;
    public final Button spinAndEarn;
    public final Button surveyOffer;
    public final Button taskOffer;
    public final Button watchAndEarn;

    private FragmentHomeBinding(View root) {
        rootView = (LinearLayout) root;
        adView = root.findViewById(R.id.adView);
        dailyBonus = root.findViewById(R.id.daily_bonus);
        referCode = root.findViewById(R.id.referCode);
        spinAndEarn = root.findViewById(R.id.spinAndEarn);
        surveyOffer = root.findViewById(R.id.surveyOffer);
        taskOffer = root.findViewById(R.id.task_offer);
        watchAndEarn = root.findViewById(R.id.watchAndEarn);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
