/*
 * Robolectric tests that drive MainActivity through menu items, taps and dialogs against a local
 * API server started for each test. They check toasts, dialogs, started intents and stored user
 * data. Any preference seeding must happen before start, which builds the activity. Requests run
 * on a real background thread, so each step that calls the API is followed by awaitReply.
 */
package com.zallevia.ylo.card.kingreward;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zallevia.ylo.card.kingreward.activity.*;
import com.zallevia.ylo.card.kingreward.utils.Loader;
import com.zallevia.ylo.card.kingreward.utils.Sdata;
import com.zallevia.ylo.card.kingreward.utils.StorePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** What the three screens do, run through MainActivity; the API server stand-in knows users u1 and u2. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StorePref storePref = new StorePref(app);
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The daily bonus test expects an added amount equal to this 10.
        storePref.setString("DAILY_BONUS_AMOUNT", "10");
        storePref.setString("WATCH_AND_EARN_LIMIT", "5");
        // Listens on the port taken from the app's api_url, so the app's requests reach it. Only
        // u1 and u2 are known, and each starts with a balance of 0.
        server = ApiServer.start(Uri.parse(app.getString(R.string.api_url)).getPort(), "u1", "u2");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * userData holds key and value pairs in turn; an odd count throws
     * ArrayIndexOutOfBoundsException. commit finishes the write before the activity is built and
     * reads it.
     */
    private void start(String... userData) {
        SharedPreferences.Editor editor = app.getSharedPreferences("Sdata", Context.MODE_PRIVATE).edit();
        for (int i = 0; i < userData.length; i += 2) {
            editor.putString(userData[i], userData[i + 1]);
        }
        editor.commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every main-looper task that is due, including replies posted with runOnUiThread and
        // fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void screen(int item) {
        // Takes the screen index that MainActivity uses as the item id: 0 is Home, 1 is Invite, 2
        // is Profile.
        shadowOf(activity).clickMenuItem(item);
        idle();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void press(int button) {
        // button1 is the positive button of the latest dialog and button2 its negative button.
        getLatestDialog().findViewById(button).performClick();
        idle();
    }

    private static String dialog() {
        return ((TextView) getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits while the loader shows: until the API's reply is handled. */
    private static void awaitReply() throws InterruptedException {
        // Polls every 10 ms, at most 500 times (about 5 s). Idling on each pass lets the posted
        // reply run and close the Loader. If no Loader is showing, it returns at once.
        for (int i = 0; i < 500 && getLatestDialog() instanceof Loader && getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertStarted(Class<?> activityClass) {
        // getNextStartedActivity consumes the intent it returns, so each check sees the next
        // activity started after the previous one. It returns null when none was started.
        assertEquals(activityClass.getName(), started().getComponent().getClassName());
    }

    private void assertSignedOut() {
        assertStarted(LoginActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("", new Sdata(app).getString("USER_ID"));
    }

    private void offline() {
        // With no active network, both Constants.isNetworkAvailable and the ads' loadAd treat the
        // device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startsOnHomeAndOpensInviteAndProfile() {
        start();
        assertNotNull(activity.findViewById(R.id.daily_bonus));
        screen(1);
        assertNotNull(activity.findViewById(R.id.btn_share));
        screen(2);
        assertNotNull(activity.findViewById(R.id.logout));
    }

    @Test
    public void dailyBonusAddsTheSetAmountOnceADay() throws Exception {
        start("USER_ID", "u1");
        tap(R.id.daily_bonus);
        awaitReply();
        assertEquals("10 coins added, balance 10", getTextOfLatestToast());
        tap(R.id.daily_bonus);
        awaitReply();
        assertEquals("Daily bonus already taken today", dialog());
    }

    @Test
    public void anUnknownUserIsSignedOut() throws Exception {
        start("USER_ID", "u9");
        tap(R.id.daily_bonus);
        awaitReply();
        assertSignedOut();
    }

    private void refer(String code) throws InterruptedException {
        tap(R.id.referCode);
        Dialog dialog = getLatestDialog();
        ((EditText) dialog.findViewById(R.id.refer_code)).setText(code);
        dialog.findViewById(R.id.btn_continue).performClick();
        awaitReply();
    }

    @Test
    public void aFriendsReferCodeIsAppliedAndTheOwnRefused() throws Exception {
        start("USER_ID", "u1", "USER_BALANCE", "300");
        refer("u1");
        assertEquals("You can not use your own refer code", dialog());
        refer("u2");
        assertEquals("Refer code applied", getTextOfLatestToast());
    }

    @Test
    public void referCodeNeeds300CoinsAndACode() throws Exception {
        start("USER_BALANCE", "299");
        tap(R.id.referCode);
        assertEquals("You should have 300 coins to input refer code", dialog());
        start("USER_BALANCE", "300");
        refer("");
        assertEquals("Please enter Refer Code", dialog());
    }

    @Test
    public void offersOpenAfterAnAd() {
        start();
        int[] offers = {R.id.spinAndEarn, R.id.surveyOffer, R.id.task_offer};
        Class<?>[] opened = {SpinActivity.class, SurveyOfferActivity.class, TaskOfferActivity.class};
        for (int i = 0; i < offers.length; i++) {
            tap(offers[i]);
            assertNull(started());
            press(android.R.id.button1);
            assertStarted(opened[i]);
        }
        offline();
        tap(R.id.spinAndEarn);
        assertStarted(SpinActivity.class);
    }

    @Test
    public void aWatchedVideoAddsFiveCoinsUpToTheDailyLimit() throws Exception {
        storePref.setString("WATCH_AND_EARN_LIMIT", "1");
        storePref.setString("watch_video_last_date", "2000/01/01");
        storePref.setInt("WATCH_VIDEO_COUNTER", 1);
        start("USER_ID", "u1");
        tap(R.id.watchAndEarn);
        // The positive button marks the video as watched before it closes, so completion is
        // reported and the reward dialog opens; that dialog's OK then sends the 5 coins.
        press(android.R.id.button1);
        assertEquals("Congratulations you won 5 Coins", dialog());
        press(android.R.id.button1);
        awaitReply();
        assertEquals("5 coins added, balance 5", getTextOfLatestToast());
        tap(R.id.watchAndEarn);
        assertEquals("Today Limit is Over", getTextOfLatestToast());
    }

    @Test
    public void aSkippedOrMissingVideoGivesNoCoins() {
        start();
        tap(R.id.watchAndEarn);
        press(android.R.id.button2);
        assertEquals("You have skip video ad so you did not get app install bonus.", dialog());
        offline();
        tap(R.id.watchAndEarn);
        assertEquals("Video ad not available please try again after some time. ", getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkNoNetworkOpensAndTheLoaderCloses() throws Exception {
        start("USER_BALANCE", "300");
        offline();
        tap(R.id.daily_bonus);
        assertStarted(NoNetworkActivity.class);
        assertFalse(getLatestDialog().isShowing());
        refer("u2");
        assertStarted(NoNetworkActivity.class);
        assertFalse(getLatestDialog().isShowing());
    }

    @Test
    public void inviteShowsCopiesAndSharesTheReferCode() {
        start("USER_ID", "u1");
        screen(1);
        tap(R.id.refer_code);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(R.id.btn_share);
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT).contains("Refer Code :- u1\n"));
    }

    @Test
    public void profileShowsTheUserAndABanner() {
        start("name", "Ann", "email", "ann@example.com");
        screen(2);
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.profile_user_name)).getText().toString());
        assertEquals("ann@example.com", ((TextView) activity.findViewById(R.id.profile_email)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.profile_image)).getDrawable());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void profileLinksOpen() {
        start("FEEDBACK", "help@example.com", "Term & Condition", "https://example.com/terms");
        screen(2);
        tap(R.id.rateUs);
        press(android.R.id.button1);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), started().getDataString());
        tap(R.id.terms_condi);
        assertEquals("https://example.com/terms", started().getDataString());
        tap(R.id.feedback);
        press(android.R.id.button1);
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:help@example.com", mail.getDataString());
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        start("USER_ID", "u1");
        screen(2);
        tap(R.id.logout);
        assertSignedOut();
    }
}
