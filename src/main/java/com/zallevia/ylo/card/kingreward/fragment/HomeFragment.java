/*
 * Builds the home screen of earning actions and sends each tap to a reward flow. The daily bonus
 * and video rewards post coins through callAddCoinApi. A referral code goes through a dialog to
 * callReferApi. The spin, survey and task screens open only through the full-screen ad manager.
 * onCreateView must run first, because it creates the stores, the loader and the ad managers that
 * every click handler reads, and then resets the daily video counter through runOnceAday.
 * Watch-and-earn works as a loop: onClick counts a view and shows a rewarded video,
 * RewardVideoManager calls back into onVideoComplete or onVideoLoadFail, and a completed video
 * posts a fixed five-coin reward.
 */
package com.zallevia.ylo.card.kingreward.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.zallevia.ylo.card.kingreward.R;
import com.zallevia.ylo.card.kingreward.activity.LoginActivity;
import com.zallevia.ylo.card.kingreward.activity.NoNetworkActivity;
import com.zallevia.ylo.card.kingreward.activity.SpinActivity;
import com.zallevia.ylo.card.kingreward.activity.SurveyOfferActivity;
import com.zallevia.ylo.card.kingreward.activity.TaskOfferActivity;
import com.zallevia.ylo.card.kingreward.adsManager.BannerAdManager;
import com.zallevia.ylo.card.kingreward.adsManager.FullScreenAdmanager;
import com.zallevia.ylo.card.kingreward.adsManager.NativeBannerAdManager;
import com.zallevia.ylo.card.kingreward.adsManager.RewardVideoManager;
import com.zallevia.ylo.card.kingreward.databinding.FragmentHomeBinding;
import com.zallevia.ylo.card.kingreward.databinding.LayoutNativeAdsBinding;
import com.zallevia.ylo.card.kingreward.interfaces.ResponseListener;
import com.zallevia.ylo.card.kingreward.interfaces.RewardVideoCompleteListener;
import com.zallevia.ylo.card.kingreward.pojo.AdCoinPojo;
import com.zallevia.ylo.card.kingreward.service.CallApi;
import com.zallevia.ylo.card.kingreward.utils.Constants;
import com.zallevia.ylo.card.kingreward.utils.Loader;
import com.zallevia.ylo.card.kingreward.utils.PrefSingleton;
import com.zallevia.ylo.card.kingreward.utils.Sdata;
import com.zallevia.ylo.card.kingreward.utils.StorePref;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements RewardVideoCompleteListener so that the RewardVideoManager built with this fragment
 * as its listener can report video results back here.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, RewardVideoCompleteListener {
    private FragmentHomeBinding binding;
    /**
     * Host activity, captured once in onCreateView. Every dialog, toast, intent and ad manager
     * uses it as its context, so no handler may run before the view is created.
     */
    private Activity activity;
    private Loader loader;
    /**
     * Holds the user's session values, such as USER_BALANCE, and is wiped by clearData when the
     * server returns status code 2.
     */
    private Sdata sdata;
    /**
     * Holds the daily settings and counters: DAILY_BONUS_AMOUNT, WATCH_AND_EARN_LIMIT,
     * WATCH_VIDEO_COUNTER and the last reset day.
     */
    private StorePref storePref;
    private BannerAdManager bannerAdManager;
    private FullScreenAdmanager fullScreenAdmanager;
    private RewardVideoManager rewardVideoManager;
    private static final String TAG = "OFFER";


    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = getActivity();
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        loader = new Loader(activity, false);
        sdata = new Sdata(activity);
        storePref = new StorePref(activity);
        PrefSingleton.getInstance().Initialize(activity);
        bannerAdManager = new BannerAdManager(activity, binding.adView);
        // Requests the banner at once, tied to the adView in this layout.
        bannerAdManager.fbBanner();
        fullScreenAdmanager = new FullScreenAdmanager(activity);
        // Passing this registers the fragment for onVideoComplete and onVideoLoadFail.
        rewardVideoManager = new RewardVideoManager(activity, this);
        init();
        // Runs after the stores exist and before any click can fire, so the watch-and-earn counter
        // is already reset for a new day when onClick first reads it.
        runOnceAday();
        return binding.getRoot();
    }


    private void setNativeAdsRw(FrameLayout rw_native) {
        try {
            LayoutNativeAdsBinding adsBinding;
            View view = getLayoutInflater().inflate(R.layout.layout_native_ads, null);
            rw_native.addView(view);
            adsBinding = LayoutNativeAdsBinding.bind(view);
            NativeBannerAdManager nativeBannerAdManager = new NativeBannerAdManager(activity);
            nativeBannerAdManager.fbNativeBannerAds(adsBinding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_120, adsBinding.adMainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * All six tiles share the single onClick below, which tells them apart by view id.
     */
    private void init() {
        binding.dailyBonus.setOnClickListener(this);
        binding.referCode.setOnClickListener(this);
        binding.spinAndEarn.setOnClickListener(this);
        binding.surveyOffer.setOnClickListener(this);
        binding.taskOffer.setOnClickListener(this);
        binding.watchAndEarn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id that matches no case falls through and does nothing.
        switch (v.getId()) {
            case R.id.daily_bonus:
                try {
                    // The amount comes from stored settings, not from a constant. Whether the
                    // bonus is granted is decided by the server status, which callAddCoinApi shows
                    // as a toast or as a dialog.
                    callAddCoinApi("Daily Bonus", storePref.getString("DAILY_BONUS_AMOUNT"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.referCode:
                try {
                    // The balance is stored as a string. A balance of 299 shows the error and 300
                    // opens the dialog. A missing or non-numeric balance throws
                    // NumberFormatException, which the catch below swallows, so the tap does
                    // nothing.
                    if (Integer.parseInt(sdata.getString("USER_BALANCE")) >= 300) {
                        showReferDialog();
                    } else {
                        Constants.showErrorDialog(activity, "You should have 300 coins to input refer code");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.spinAndEarn:
                try {
                    Intent intent = new Intent(activity, SpinActivity.class);
                    // The intent goes to fbFullScreen rather than startActivity, so the ad
                    // manager, not this fragment, launches the next screen.
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.surveyOffer:
                try {
                    Intent intent = new Intent(activity, SurveyOfferActivity.class);
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.task_offer:
                try {
                    Intent intent = new Intent(activity, TaskOfferActivity.class);
                    fullScreenAdmanager.fbFullScreen(intent);
                 } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.watchAndEarn:
                try {
                    // A missing or non-numeric limit string throws here and is swallowed, so the
                    // tap does nothing.
                    int watch_video_limit = Integer.parseInt(storePref.getString("WATCH_AND_EARN_LIMIT"));
                    if (storePref.getInt("WATCH_VIDEO_COUNTER") < watch_video_limit) {
                           // The counter rises before the ad is requested, so an attempt that ends
                           // in onVideoLoadFail still uses up one of the day's views. Example:
                           // with a limit of 10 and a counter of 9, the tap is allowed and the
                           // counter becomes 10; the next tap shows the limit toast.
                           storePref.setInt("WATCH_VIDEO_COUNTER", storePref.getInt("WATCH_VIDEO_COUNTER") + 1);
                             rewardVideoManager.showUnitRewardVideoAds();
                     } else {
                        Toast.makeText(activity, "Today Limit is Over", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shows a custom-view dialog that is cancelable, so pressing back or tapping outside closes it
     * without any request.
     */
    private void showReferDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.diloag_layout, null, false);
        EditText refer_code = view.findViewById(R.id.refer_code);
        LinearLayout btn_continue = view.findViewById(R.id.btn_continue);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the input is checked, so an empty code closes it and
                // shows an error instead of letting the user retry in place.
                alertDialog.dismiss();
                // Only emptiness is checked. A code made only of spaces is not empty and is sent
                // as typed.
                if (refer_code.getText().toString().isEmpty()) {
                    Constants.showErrorDialog(activity, "Please enter Refer Code");
                } else {
                    String refer = refer_code.getText().toString();
                    callReferApi(refer);
                }
            }
        });
    }

    private void callReferApi(String referId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("code", referId);
        // The loader is shown before the connectivity check, so every branch must dismiss it:
        // offline, onLoad and onError.
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                CallApi callApi = new CallApi();
                // Request code 1001 selects the call inside CallApi. The map carries the typed
                // value under the key "code".
                callApi.handleData(activity, 1001, hashMap, new ResponseListener() {
                    @Override
                    public void onLoad(Object obj) {
                        loader.dismiss();
                        try {
                            // Expects a status object whose code is a string. "1" toasts
                            // data.message; any other code shows status.message in an error
                            // dialog. Malformed JSON is caught and only printed, so the user gets
                            // no message.
                            JSONObject jsonObject = new JSONObject(obj.toString());
                            JSONObject status = jsonObject.getJSONObject("status");
                            if (status.getString("code").equals("1")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String message = data.getString("message");
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            } else {
                                Constants.showErrorDialog(activity, status.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object obj) {
                        loader.dismiss();
                        // Errors are only logged, so the user sees the loader close with no
                        // message.
                        Log.d("AddCoinData", "onError: " + obj.toString());
                    }
                });
            } else {
                loader.dismiss();
                // With no connection the request is never sent and NoNetworkActivity opens
                // instead.
                Intent intent = new Intent(activity, NoNetworkActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets WATCH_VIDEO_COUNTER when the stored day string differs from today's, which includes
     * the first run when nothing is stored yet. It is called only from onCreateView, so a day
     * change while the view stays alive is picked up only the next time the view is created.
     */
    public void runOnceAday() {
        String str_date = storePref.getString("watch_video_last_date");
        if (!getTodayDateString().equals(str_date)) {
            storePref.setString("watch_video_last_date", getTodayDateString());
            storePref.setInt("WATCH_VIDEO_COUNTER", 0);
        }

    }

    private static String getTodayDateString() {
        // The yyyy/MM/dd pattern uses the device's default time zone, so a new day begins at local
        // midnight. Two equal strings mean the same calendar day.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }

    @Override
    public void onVideoComplete() {
        // The message and the posted amount both use 5, whatever the stored settings say. Coins
        // are posted only from the OK button.
        new AlertDialog.Builder(activity)
                .setMessage("Congratulations you won " + 5 + " Coins")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callAddCoinApi("Video Reward Bonus", "5");
                    }
                })
                .create()
                .show();
    }

    private void callAddCoinApi(String title, String amount) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("title", title);
        hashMap.put("amount", amount);
        // The loader follows the same show-then-dismiss-on-every-branch rule as in callReferApi.
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                CallApi callApi = new CallApi();
                // Request code 1005 selects the coin call; the map carries the keys title and
                // amount.
                callApi.handleData(activity, 1005, hashMap, new ResponseListener() {
                    @Override
                    public void onLoad(Object obj) {
                        loader.dismiss();
                        Gson gson = new Gson();
                        // Gson maps the body onto AdCoinPojo. Here the status code is compared as
                        // a number, while callReferApi compares it as a string.
                        AdCoinPojo coinPojo = gson.fromJson(obj.toString(), AdCoinPojo.class);

                        // Code 1 shows the server message in a toast; any other code shows it in
                        // an OK dialog.
                        if (coinPojo.getStatus().getCode() == 1) {
                            String message = coinPojo.getStatus().getMessage();
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        } else {
                            new AlertDialog.Builder(activity)
                                    .setMessage(coinPojo.getStatus().getMessage())
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create()
                                    .show();
                        }
                        try {
                            // Code 2 also clears the stored user data, opens LoginActivity and
                            // finishes the host activity. The dialog from the branch above is
                            // still shown first for this code.
                            if (coinPojo.getStatus().getCode() == 2){
                                sdata.clearData(activity);
                                startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object obj) {
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + obj.toString());
                    }
                });
            } else {
                loader.dismiss();
                Intent intent = new Intent(activity, NoNetworkActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoLoadFail(boolean isSkipDialog) {
        Log.d(TAG, "onVideoLoadFail: ");
        if (isSkipDialog) {
            showSkipVideoDialog();
        } else {
            Toast.makeText(activity, "Video ad not available please try again after some time. ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows an informational dialog whose only button closes it; nothing else happens.
     */
    private void showSkipVideoDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Set Title
        builder.setTitle(activity.getResources().getString(R.string.app_name));
        // Set Message
        builder.setMessage("You have skip video ad so you did not get app install bonus.");
        // On Click on OK Button
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
