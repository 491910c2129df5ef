/*
 * Shows the user's referral code, copies it to the clipboard on tap, and shares it as plain text
 * together with the app's store link. The code is read from Sdata under USER_ID once in
 * onCreateView and kept in referCode for the share message.
 */
package com.zallevia.ylo.card.kingreward.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zallevia.ylo.card.kingreward.databinding.FragmentInviteBinding;
import com.zallevia.ylo.card.kingreward.utils.Constants;
import com.zallevia.ylo.card.kingreward.utils.Sdata;

public class InviteFragment extends Fragment {
    private FragmentInviteBinding binding;
    private Activity activity;
    /**
     * A snapshot taken in onCreateView. The share text uses it, while the copy handler reads the
     * TextView again.
     */
    String referCode;
    Sdata sdata;

    public InviteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = getActivity();
        binding = FragmentInviteBinding.inflate(inflater, container, false);
         sdata = new Sdata(activity);
        binding.referCode.setText(sdata.getString("USER_ID"));
        referCode = binding.referCode.getText().toString();
        binding.referCode.setOnClickListener(view -> {
            Constants.copyClipboard(activity,binding.referCode.getText().toString());
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // setPackage limits the share to a single app package. startActivity throws
                // ActivityNotFoundException when no installed app matches.
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "King Reward");
                String message = "\nDownload King Reward and Get Paytm Cash, FreeFire Diamonds, Pubg UC and much more. Use my referral code and get Coins\n" + "Refer Code :-"+" "+ referCode + "\n";
                // The text ends with a store listing URL built from this app's own package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, message + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                startActivity(shareIntent);
            }
        });

        return binding.getRoot();
    }


}
