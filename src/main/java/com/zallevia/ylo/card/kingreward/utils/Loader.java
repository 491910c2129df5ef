/*
 * Progress dialog showing "Loading..."; cancelable decides whether the back key can dismiss it.
 */
package com.zallevia.ylo.card.kingreward.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class Loader extends ProgressDialog {
    public Loader(Activity activity, boolean cancelable) {
        super(activity);
        setMessage("Loading...");
        setCancelable(cancelable);
    }
}
