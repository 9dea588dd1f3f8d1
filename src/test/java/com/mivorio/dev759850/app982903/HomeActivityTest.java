/*
 * Robolectric tests of the home screen, started through the launcher intent. launch sets the
 * connectivity state before setup and lets queued main-looper work run. The row helpers then lay
 * out, read and tap list rows and capture the next started intent. The connectivity state decides
 * the expected list: 37 section rows offline, and 40 rows online with native ad rows at 3, 16 and
 * 29. The "Nombre" and "Rate" preferences carry the notice flag and the launch count across
 * launches within a test, so tests seed them before launching.
 */
package com.mivorio.dev759850.app982903;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String PACKAGE = "com.mivorio.dev759850.app982903";
    /**
     * Store uri that the rate row and a high rating are expected to open.
     */
    private static final String MARKET = "market://details?id=" + PACKAGE;

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * ONLINE leaves the default shadow connectivity as it is. OFFLINE marks both typed networks
     * disconnected. NO_ACTIVE_NETWORK reports mobile as connected while the active network stays
     * null.
     */
    private enum Network { ONLINE, OFFLINE, NO_ACTIVE_NETWORK }

    /** Starts the app from its launcher intent, as the launcher does, and lets the main looper run. */
    private HomeActivity launch(Network network) {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launcher);
        ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network != Network.ONLINE) {
            // Cleared first: clearing the active network afterwards would also drop the typed mobile one.
            shadowOf(cm).setActiveNetworkInfo(null);
            // True only for NO_ACTIVE_NETWORK. AdLoader checks only the active network, so there a
            // connected mobile entry still makes the native ad load fail.
            boolean mobile = network == Network.NO_ACTIVE_NETWORK;
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, networkInfo(ConnectivityManager.TYPE_MOBILE, mobile));
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, networkInfo(ConnectivityManager.TYPE_WIFI, false));
        }
        // setup runs create, start and resume. The idle then runs posted work such as AdLoader's
        // callback, which goes to the main looper, so any ads are already in the list when launch
        // returns.
        controller.setup();
        idle();
        return controller.get();
    }

    /**
     * Both the detailed and the plain state read connected, or both read disconnected; the 0 is
     * the subtype and true marks the network available.
     */
    private static NetworkInfo networkInfo(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Stores, with a synchronous commit, the flag PolicyDialog writes on accept, so the notice
     * fragment is not added and latestAlertDialog sees only the dialogs under test.
     */
    private HomeActivity launchWithNoticeAccepted(Network network) {
        prefs("Nombre").edit().putBoolean("dialogShown", true).commit();
        return launch(network);
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(HomeActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** Scrolls the list to a row, lays it out and returns that row's view. */
    private static View row(HomeActivity activity, int position) {
        RecyclerView recyclerView = list(activity);
        recyclerView.scrollToPosition(position);
        // Measures and lays out the list by hand at its current size so the scrolled-to row gets a
        // holder; otherwise findViewHolderForAdapterPosition returns null for a row not laid out,
        // and reading itemView throws.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY));
        recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String sectionTitle(HomeActivity activity, int position) {
        TextView title = row(activity, position).findViewById(R.id.title_section);
        // Null when the row's layout has no title view.
        return title == null ? null : title.getText().toString();
    }

    /** The string section0..section36. */
    private String sectionString(int index) {
        // The id is looked up by name, so "section" plus the index must name an existing string;
        // otherwise getIdentifier gives 0 and getString throws.
        return context.getString(context.getResources().getIdentifier("section" + index, "string", PACKAGE));
    }

    private static Intent tap(HomeActivity activity, int position) {
        row(activity, position).performClick();
        // Takes the next unconsumed started intent, or null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AlertDialog latestAlertDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only an alert dialog still on screen counts, so a dismissed or non-alert latest dialog
        // gives null.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    // Offline, no ad load is tried: the toast says so and the list keeps the sections.
    @Test
    public void offlineLaunchListsTheSectionsInOrder() {
        HomeActivity activity = launch(Network.OFFLINE);

        assertEquals("No se inserto anuncios nativos", ShadowToast.getTextOfLatestToast());
        // One row per string section0..section36, with no ad rows.
        assertEquals(37, list(activity).getAdapter().getItemCount());
        for (int i = 0; i <= 36; i++) {
            assertEquals(sectionString(i), sectionTitle(activity, i));
        }
    }

    // The store, share and more apps rows with no ads in the list.
    @Test
    public void offlineStoreShareAndMoreAppsRows() {
        HomeActivity activity = launchWithNoticeAccepted(Network.OFFLINE);

        // Offline, the last three of the 37 rows (34, 35 and 36) are rate, share and more apps.
        Intent rate = tap(activity, 34);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MARKET, rate.getDataString());

        Intent chooser = tap(activity, 35);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(context.getString(R.string.share_text) + "https://play.google.com/store/apps/details?id=" + PACKAGE,
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent moreApps = tap(activity, 36);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Studio", moreApps.getDataString());
    }

    @Test
    public void bannerLoadsAnAd() {
        HomeActivity activity = launchWithNoticeAccepted(Network.OFFLINE);

        // The banner is expected to load even offline, because AdView.loadAd here sets its text
        // without checking connectivity.
        assertEquals("Test Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }

    // Online, the three ads stand at rows 3, 16 and 29, the sections around them in order.
    @Test
    public void onlineLaunchPlacesThreeNativeAds() {
        HomeActivity activity = launchWithNoticeAccepted(Network.ONLINE);

        // 37 sections plus 3 ads. Each ad shifts the later sections down one row, so a row after k
        // ads shows section (row minus k): row 4 shows section 3, and row 39 shows section 36.
        assertEquals(40, list(activity).getAdapter().getItemCount());
        int section = 0;
        for (int i = 0; i < 40; i++) {
            if (i == 3 || i == 16 || i == 29) {
                assertNotNull(row(activity, i).findViewById(R.id.headline_ad));
            } else {
                assertEquals(sectionString(section++), sectionTitle(activity, i));
            }
        }
        // 37 confirms that every section appeared once around the ads.
        assertEquals(37, section);
    }

    // The typed mobile network says connected, but there is no active network to load from.
    @Test
    public void failedNativeAdLoadShowsTheError() {
        HomeActivity activity = launchWithNoticeAccepted(Network.NO_ACTIVE_NETWORK);

        // Code 2 and the domain come from the LoadAdError that AdLoader reports when the active
        // network is missing or not connected.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(
                "Failed to load native ad with error domain: com.google.android.gms.ads, code: 2"));
        assertEquals(37, list(activity).getAdapter().getItemCount());
        // Online but ad-free, so the rows keep their offline actions.
        assertEquals(3, tap(activity, 3).getIntExtra("key", -1));
    }

    @Test
    public void tapOnAnAdRowStartsNothing() {
        HomeActivity activity = launchWithNoticeAccepted(Network.ONLINE);

        for (int position : new int[] {3, 16, 29}) {
            // A null intent means the tap on the ad row started no activity.
            assertNull(tap(activity, position));
        }
    }

    // With no ads, the row's reading opens and shows its text.
    @Test
    public void offlineTapOpensTheReading() {
        HomeActivity activity = launchWithNoticeAccepted(Network.OFFLINE);

        Intent intent = tap(activity, 20);
        assertEquals(DetailLecturasActivity.class.getName(), intent.getComponent().getClassName());
        // Offline, the key equals the row position, because no ad rows shift the list.
        assertEquals(20, intent.getIntExtra("key", -1));

        // The captured intent starts a fresh detail activity, so the extra travels the same way it
        // would at runtime.
        DetailLecturasActivity detail = Robolectric.buildActivity(DetailLecturasActivity.class, intent).setup().get();
        String text = ((TextView) detail.findViewById(R.id.text_lectura)).getText().toString();
        assertEquals(context.getResources().getStringArray(R.array.lecturas)[20], text);
        // The reading is expected to begin with the matching section title.
        assertTrue(text.startsWith(context.getString(R.string.section20)));
    }

    // With the ads placed, each row opens the reading it shows and the store row moves to 37.
    @Test
    public void onlineTapsOpenTheReadingsAroundTheAds() {
        HomeActivity activity = launchWithNoticeAccepted(Network.ONLINE);

        // Row 4 comes after one ad, so its key is 3. Row 36 comes after all three ads, so its key
        // is 33.
        assertEquals(3, tap(activity, 4).getIntExtra("key", -1));
        assertEquals(33, tap(activity, 36).getIntExtra("key", -1));
        assertEquals(MARKET, tap(activity, 37).getDataString());
    }

    @Test
    public void noticeShowsUntilAccepted() {
        HomeActivity first = launch(Network.OFFLINE);
        // Looks the notice up by the fragment tag under which it is expected to be shown.
        DialogFragment notice = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("NoticeDialogFragment");
        assertTrue(notice.getDialog().isShowing());

        ((AlertDialog) notice.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The alert button hands its click to the listener through a handler message, so the
        // looper must run before the flag can be read.
        idle();
        assertTrue(prefs("Nombre").getBoolean("dialogShown", false));

        // A second launch in the same test sees the stored flag.
        HomeActivity next = launch(Network.OFFLINE);
        assertNull(next.getSupportFragmentManager().findFragmentByTag("NoticeDialogFragment"));
    }

    /**
     * Seeds 4 so that this launch is counted as the fifth; the caller then expects the stored
     * count of 5 and a rate dialog on screen.
     */
    private AlertDialog launchOnFifthTime() {
        prefs("Rate").edit().putInt("numberTimes", 4).commit();
        launchWithNoticeAccepted(Network.OFFLINE);
        assertEquals(5, prefs("Rate").getInt("numberTimes", 0));
        return latestAlertDialog();
    }

    // High ratings go to the store, low ones leave the dialog open.
    @Test
    public void rateDialogRatings() {
        AlertDialog dialog = launchOnFifthTime();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        // Rating 2 keeps the dialog open and starts nothing; rating 5 closes it and starts the
        // store intent, which is read from the application's shadow.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(context).getNextStartedActivity());

        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(context).getNextStartedActivity();
        assertEquals(MARKET, store.getDataString());
    }

    // "No, gracias" stops the prompt, "más tarde" starts the count again.
    @Test
    public void rateDialogButtons() {
        AlertDialog dialog = launchOnFifthTime();
        dialog.findViewById(R.id.tex1).performClick();
        assertFalse(dialog.isShowing());
        // The decline button is expected to store 1000 as the launch count.
        assertEquals(1000, prefs("Rate").getInt("numberTimes", 0));

        dialog = launchOnFifthTime();
        dialog.findViewById(R.id.tex2).performClick();
        assertFalse(dialog.isShowing());
        // Default -1 shows that the "later" button really writes 0, not that the key is missing.
        assertEquals(0, prefs("Rate").getInt("numberTimes", -1));
    }

    @Test
    public void noRateDialogOnOtherLaunches() {
        // Count 5 becomes 6 on this launch, and no rate dialog is expected at 6.
        prefs("Rate").edit().putInt("numberTimes", 5).commit();
        launchWithNoticeAccepted(Network.OFFLINE);

        assertNull(latestAlertDialog());
        assertEquals(6, prefs("Rate").getInt("numberTimes", 0));
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity activity = launchWithNoticeAccepted(Network.OFFLINE);

        // Back opens a confirmation. The negative button leaves the activity running and the
        // positive one finishes it; idle runs each click's handler before isFinishing is read.
        activity.onBackPressed();
        latestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        latestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
