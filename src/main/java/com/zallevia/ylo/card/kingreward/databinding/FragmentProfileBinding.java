/*
 * Inflates the profile screen layout and keeps references to its views: the name, email and image
 * views, the ad container, and the link and logout buttons. Each is found once by id. All fields
 * are set in the private constructor, so inflate is the only way to get an instance.
 */
package com.zallevia.ylo.card.kingreward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zallevia.ylo.card.kingreward.R;

public final class FragmentProfileBinding {
    private final ScrollView rootView;
    public final FrameLayout adView;
    public final Button feedback;
    public final Button logout;
    public final Button privacyPolicy;
    public final TextView profileEmail;
    public final ImageView profileImage;
    public final TextView profileUserName;
    public final Button rateUs;
    public final Button telegram;
    public final Button termsCondi;
    public final Button update;
    public final Button youtube;

    private FragmentProfileBinding(View root) {
        // The layout's root must be a ScrollView; any other root type throws ClassCastException
        // here.
        rootView = (ScrollView) root;
        // findViewById searches the whole tree under the root and returns null for an id the
        // layout lacks. That null only fails later, when the field is used.
        adView = root.findViewById(R.id.adView);
        feedback = root.findViewById(R.id.feedback);
        logout = root.findViewById(R.id.logout);
        privacyPolicy = root.findViewById(R.id.privacyPolicy);
        profileEmail = root.findViewById(R.id.profile_email);
        profileImage = root.findViewById(R.id.profile_image);
        profileUserName = root.findViewById(R.id.profile_user_name);
        rateUs = root.findViewById(R.id.rateUs);
        telegram = root.findViewById(R.id.telegram);
        termsCondi = root.findViewById(R.id.terms_condi);
        update = root.findViewById(R.id.update);
        youtube = root.findViewById(R.id.youtube);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentProfileBinding(inflater.inflate(R.layout.fragment_profile, parent, attachToParent));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
