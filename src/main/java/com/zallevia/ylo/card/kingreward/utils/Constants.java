/*
 * Static helpers the screens share: an error dialog titled with the app name, a connectivity
 * check, copying text to the clipboard, and opening a URL with ACTION_VIEW.
 */
package com.zallevia.ylo.card.kingreward.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.zallevia.ylo.card.kingreward.R;

public class Constants {
    public static void showErrorDialog(Activity activity, String message) {
        // A null listener means the OK button only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network. That case counts as
        // offline, and so does a network that is present but not connected.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void copyClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Refer Code", text));
    }

    public static void openBrowser(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
