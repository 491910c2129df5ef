/*
 * Shows the signed-in user's name, email and picture from Sdata, places a banner ad, and turns
 * each menu row into an action. Most rows build an ACTION_VIEW or mail intent and hand it to
 * FullScreenAdmanager.fbFullScreen, which launches it in place of this fragment. The terms row
 * opens through Constants.openBrowser, and logout clears the stored data and restarts at
 * LoginActivity. onCreateView must finish before any click, since it creates sdata and the ad
 * manager that every handler uses.
 */
package com.zallevia.ylo.card.kingreward.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zallevia.ylo.card.kingreward.R;
import com.zallevia.ylo.card.kingreward.activity.LoginActivity;
import com.zallevia.ylo.card.kingreward.adsManager.BannerAdManager;
import com.zallevia.ylo.card.kingreward.adsManager.FullScreenAdmanager;
import com.zallevia.ylo.card.kingreward.databinding.FragmentProfileBinding;
import com.zallevia.ylo.card.kingreward.utils.Constants;
import com.zallevia.ylo.card.kingreward.utils.Sdata;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    private FragmentProfileBinding binding;
    private Activity activity;
    private Sdata sdata;
    private FullScreenAdmanager fullScreenAdmanager;
    private BannerAdManager bannerAdManager;

    public ProfileFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = getActivity();
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        sdata = new Sdata(activity);

        fullScreenAdmanager = new FullScreenAdmanager(activity);
        bannerAdManager = new BannerAdManager(activity,binding.adView);
        // The banner is requested once each time the view is created.
        bannerAdManager.fbBanner();

        // One try covers all three fields, so an exception at any step leaves the later ones
        // unset. For example, a failure while loading the picture leaves the email blank.
        try {
            binding.profileUserName.setText(sdata.getString("name"));
            // The same avatar drawable shows while the picture loads and replaces it if the load
            // fails.
            Glide.with(activity).load(Uri.parse(sdata.getString("ProfileImage"))).placeholder(R.drawable.avtar).error(R.drawable.avtar).into(binding.profileImage);
            binding.profileEmail.setText(sdata.getString("email"));
         } catch (Exception e) {
            e.printStackTrace();
        }
        init();
        return binding.getRoot();
    }

    /**
     * All eight rows share the single onClick below, which tells them apart by view id.
     */
    private void init() {
        binding.rateUs.setOnClickListener(this);
        binding.update.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.termsCondi.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.telegram.setOnClickListener(this);
        binding.youtube.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback:
                feedback();
                break;
            case R.id.logout:
                try {
                    // Stored user data is cleared before LoginActivity starts and the host is
                    // finished, so the login screen finds no session and back cannot return to the
                    // host.
                    sdata.clearData(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.privacyPolicy:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A fixed policy page, launched through the ad manager like the other external
                    // links.
                    intent.setData(Uri.parse("https://apps.example/app/extra/privacy-policy.html"));
                     fullScreenAdmanager.fbFullScreen(intent);
                 } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // rateUs and update build the same store listing intent, so both rows behave the same.
            case R.id.rateUs:
                try {
                    final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                  fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.update:
                try {
                    final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                     fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.telegram:
                try {
 
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://t.me/examplechannel"));
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.terms_condi:
                try {
                    // The terms URL is read from stored data under the key "Term & Condition" and
                    // opens directly, without the full-screen ad step that the other links use.
                    Constants.openBrowser(activity, sdata.getString("Term & Condition"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.youtube:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.youtube.com/c/ExampleChannel"));
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void feedback() {
        // FEEDBACK holds the stored mail address. ACTION_SENDTO with a mailto URI limits the
        // handlers to mail apps, and the chooser asks the user to pick one every time.
        String feedback = sdata.getString("FEEDBACK");
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + feedback));
            Intent chooser = Intent.createChooser(intent, "Chooser Title");
            fullScreenAdmanager.fbFullScreen(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
