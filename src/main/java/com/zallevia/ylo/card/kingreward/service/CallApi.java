/*
 * POSTs a form to the URL made of api_url followed by the code, on a new thread. The stored
 * USER_ID is always sent along with the given fields. The listener then gets, on the UI thread,
 * either onLoad with the whole reply body or onError with the exception.
 */
package com.zallevia.ylo.card.kingreward.service;

import android.app.Activity;
import android.net.Uri;

import com.zallevia.ylo.card.kingreward.R;
import com.zallevia.ylo.card.kingreward.interfaces.ResponseListener;
import com.zallevia.ylo.card.kingreward.utils.Sdata;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** Posts the fields and the user's id to the API endpoint of the code: 1001 refer code, 1005 add coins. */
public class CallApi {
    public void handleData(Activity activity, int code, HashMap<String, String> fields, ResponseListener listener) {
        // Sdata returns an empty string when no user is stored, so the request still goes out,
        // with an empty user_id.
        Uri.Builder form = new Uri.Builder().appendQueryParameter("user_id", new Sdata(activity).getString("USER_ID"));
        for (Map.Entry<String, String> field : fields.entrySet()) {
            form.appendQueryParameter(field.getKey(), field.getValue());
        }
        String body = form.build().getEncodedQuery();
        String url = activity.getString(R.string.api_url) + code;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
                // With "\A" as the delimiter, next() returns the entire body. An error status or
                // an empty body throws here instead, and the exception reaches onError.
                String reply = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                activity.runOnUiThread(() -> listener.onLoad(reply));
            } catch (Exception e) {
                activity.runOnUiThread(() -> listener.onError(e));
            }
        }).start();
    }
}
