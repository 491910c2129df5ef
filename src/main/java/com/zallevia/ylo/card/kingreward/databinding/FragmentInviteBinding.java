/*
 * Inflates the invite screen layout and keeps its LinearLayout root, the share button and the
 * refer-code text, each found once by id. If the root changes type, the cast throws
 * ClassCastException. A missing id leaves its field null.
 */
package com.zallevia.ylo.card.kingreward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevia.ylo.card.kingreward.R;

public final class FragmentInviteBinding {
    private final LinearLayout rootView;
    public final Button btnShare;
    public final TextView referCode;

    private FragmentInviteBinding(View root) {
        rootView = (LinearLayout) root;
        btnShare = root.findViewById(R.id.btn_share);
        referCode = root.findViewById(R.id.refer_code);
    }

    public static FragmentInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentInviteBinding(inflater.inflate(R.layout.fragment_invite, parent, attachToParent));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
