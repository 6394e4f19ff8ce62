/*
 * Robolectric tests for the My Music screen of MainActivity. They cover its list of downloads,
 * owned tracks, coaching and the Feelwave entry, the player panel and its play modes, tracks that
 * fail and their download again, and the help, details, store and privacy links. Tracks are bought
 * by feeding purchase JSON straight to the fragment's ProductDownloadManager. A pause and resume
 * of the activity then makes the list show what has changed. ShadowMediaPlayer gives every source
 * a one-minute length, so idling the main looper for 61 seconds ends a track, while sources added
 * to faulty get no media info and fail.
 */
package de.ixtenor.wingwave.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.Purchase;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.PaidBilling;
import de.ixtenor.wingwave.PaidBillingBuilder;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.ui.privacy.PrivacyActivity;
import de.ixtenor.wingwave.ui.store.StoreActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

public class MyMusicFragmentTest extends AppTestBase {

    /**
     * Rebuilt by every call to open, so the helpers below act on the latest activity.
     */
    private ActivityController<MainActivity> controller;
    private MyMusicFragment fragment;
    /**
     * Sources that get no MediaInfo. A test adds a file here after it has been downloaded and
     * before it is played.
     */
    private final Set<DataSource> faulty = new HashSet<>();

    /**
     * 60000 ms is the length every non-faulty source reports, which is why trackEnds idles for 61
     * s.
     */
    @Before
    public void mediaInfo() {
        // Every data source plays for one minute, except the faulty ones.
        ShadowMediaPlayer.setMediaInfoProvider(source -> faulty.contains(source) ? null : new MediaInfo(60000, 0));
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        fragment = (MyMusicFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The fragment's catalogue is ready once the pruefung SKU maps to product 11. buy needs
        // that catalogue to find its products.
        waitFor(() -> fragment.dataManager.getProductForInAppId("and.de.wingwave.pruefung").id == 11);
    }

    /** Starts the download of each product through ProductDownloadManager with a purchase of it. */
    private void buy(String... names) {
        for (String name : names) {
            Product product = fragment.dataManager.getProductForInAppId("and.de.wingwave." + name);
            // The purchase JSON names the SKU with purchaseState 0, and the signature is the plain
            // text sig. The test goes on while the download runs.
            fragment.productDownloadManager.loadProduct(product, "{\"productId\":\"and.de.wingwave." + name + "\",\"purchaseState\":0}", "sig");
        }
    }

    private void own(String... names) {
        buy(names);
        // The pause and resume after the downloads have ended make the fragment list the new
        // files.
        waitFor(() -> !fragment.productDownloadManager.isLoading());
        controller.pause().resume();
    }

    private File file(int id) {
        // Each product's file is named after its id in the activity's files directory, for example
        // 1.mp3 for Morgentau and 2.mp3 for Meeresrauschen.
        return new File(controller.get().getFilesDir(), id + ".mp3");
    }

    private View row(int index) {
        ListView list = controller.get().findViewById(R.id.listMyMusik);
        // Robolectric gives the ListView no real layout, so its children are populated before
        // getChildAt can return a row.
        shadowOf(list).populateItems();
        return list.getChildAt(index);
    }

    private void tap(int rowIndex, int button) {
        row(rowIndex).findViewById(button).performClick();
        // Runs the click's follow-up work on the main looper before the test reads any state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static MediaPlayer player() throws Exception {
        // mp is a private static field of AudioPlayer, so reflection reads it with a null
        // instance.
        Field field = AudioPlayer.class.getDeclaredField("mp");
        field.setAccessible(true);
        return (MediaPlayer) field.get(null);
    }

    private static void trackEnds() {
        // 61 s is one second past the one-minute length that every non-faulty source reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    private int color(int id) {
        return ((TextView) view(id)).getCurrentTextColor();
    }

    @Test
    public void listsDownloadsFirstThenOwnedMusicCoachingAndFeelwave() {
        open();
        // Before any purchase the list holds a single entry.
        assertEquals(1, ((ListView) view(R.id.listMyMusik)).getCount());
        buy("pruefung", "morgentau");
        // Resuming while both downloads run shows them as download rows.
        controller.pause().resume();
        // Downloads come first, with their progress bar instead of the buttons.
        assertEquals("Gelassen in die Prüfung", texts(row(0)).get(0));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.viewMusicTrackDownload).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.viewMusicButtons).getVisibility());
        waitFor(() -> !fragment.productDownloadManager.isLoading());
        controller.pause().resume();

        ListView list = view(R.id.listMyMusik);
        // Morgentau (music) comes before Gelassen in die Prüfung (coaching), and Feelwave closes
        // the list.
        assertEquals(3, list.getCount());
        assertEquals(Arrays.asList("Morgentau", "Sanfter Start in den Tag", "Abspielen", "Details"), texts(row(0)));
        assertEquals(Arrays.asList("Gelassen in die Prüfung", "Selbstcoaching vor Prüfungen", "Abspielen", "Details"), texts(row(1)));
        Context context = controller.get();
        assertEquals(Arrays.asList("Feelwave", context.getString(R.string.FeelwaveShortDescription), "Abspielen", "Details"), texts(row(2)));
        // The thumbnail is compared through the drawable's constant state, because two loads of
        // the same resource give distinct Drawable objects.
        assertEquals(context.getDrawable(R.drawable.freewave_thumbnail).getConstantState(),
                ((ImageView) row(2).findViewById(R.id.imgMusicTrack)).getDrawable().getConstantState());
        // Both bought products have non-empty files, 1.mp3 and 11.mp3.
        assertTrue(file(1).length() > 0 && file(11).length() > 0);
        // More than two entries: no store button.
        assertEquals(View.GONE, view(R.id.btnStoreAd).getVisibility());
    }

    @Test
    public void playsFeelwaveAndOwnedTrackInThePlayerPanel() throws Exception {
        open();
        own("meeresrauschen");
        // The play count starts at 8 and the purchase count at 2. The two plays in this test,
        // Meeresrauschen and then Feelwave, bring the count to ten.
        controller.get().getSharedPreferences(controller.get().getString(R.string.preferencefile), Context.MODE_PRIVATE).edit()
                .putInt(DataManager.SHARED_PREFS_RATING_DIALOG_COUNT, 8)
                .putInt(DataManager.SHARED_PREFS_RATING_DIALOG_PURCHASE_COUNT, 2).commit();

        // Row 0 is Meeresrauschen, the only owned track, listed ahead of Feelwave.
        tap(0, R.id.btnMusicPlay);
        MediaPlayer player = player();
        assertEquals(DataSource.toDataSource(file(2).getPath()), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, view(R.id.viewPlayer).getVisibility());
        assertEquals("Meeresrauschen", text(R.id.txtPlayName));
        // The time shows position over length in m:ss, here 0:00 of the one-minute source.
        assertEquals("0:00 / 1:00", text(R.id.txtPlayTime));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("0:06 / 1:00", text(R.id.txtPlayTime));
        // 6 of 60 seconds gives a progress of 10, a tenth of the track.
        assertEquals(10, ((ProgressBar) view(R.id.progressPlay)).getProgress());

        view(R.id.btnPauseWeiter).performClick();
        assertFalse(player.isPlaying());
        // Pausing swaps the button text from Pause to Weiter, and resuming swaps it back.
        assertEquals("Weiter", text(R.id.btnPauseWeiter));
        view(R.id.btnPauseWeiter).performClick();
        assertTrue(player.isPlaying());
        assertEquals("Pause", text(R.id.btnPauseWeiter));

        int on = controller.get().getColor(R.color.wingwave);
        int off = controller.get().getColor(R.color.lightgrey);
        // Repeat turns on by itself. Shuffle turns play-all on with it, and turning play-all off
        // turns shuffle off too. Each button is coloured wingwave when on and lightgrey when off.
        view(R.id.btnRepeat).performClick();
        assertTrue(AudioPlayer.repeat);
        assertEquals(on, color(R.id.btnRepeat));
        view(R.id.btnShuffle).performClick();
        assertTrue(AudioPlayer.shuffle && AudioPlayer.playall);
        assertEquals(on, color(R.id.btnShuffle));
        assertEquals(on, color(R.id.btnPlayall));
        view(R.id.btnPlayall).performClick();
        assertFalse(AudioPlayer.shuffle || AudioPlayer.playall);
        assertEquals(off, color(R.id.btnShuffle));
        assertEquals(off, color(R.id.btnPlayall));

        view(R.id.btnStop).performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.GONE, view(R.id.viewPlayer).getVisibility());

        // Feelwave plays from the raw resource; the tenth play (with two purchases) asks for a rating.
        assertNull(ShadowDialog.getLatestDialog());
        // Row 1 is Feelwave.
        tap(1, R.id.btnMusicPlay);
        assertTrue(player().isPlaying());
        assertEquals("Feelwave", text(R.id.txtPlayName));
        assertEquals(View.VISIBLE, view(R.id.viewPlayer).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nextTrackFollowsPlayAllShuffleAndRepeat() throws Exception {
        open();
        own("morgentau", "meeresrauschen", "pruefung");
        // Row 1 is Meeresrauschen. With play-all on, its end leads to Morgentau (file 1), and
        // Morgentau's end leads to Feelwave, skipping the coaching product.
        tap(1, R.id.btnMusicPlay);
        view(R.id.btnPlayall).performClick();
        // Play-all: the next unplayed music track in list order, then Feelwave; coaching never.
        trackEnds();
        assertEquals(DataSource.toDataSource(file(1).getPath()), shadowOf(player()).getDataSource());
        assertEquals("Morgentau", text(R.id.txtPlayName));
        trackEnds();
        assertEquals("Feelwave", text(R.id.txtPlayName));
        assertTrue(player().isPlaying());

        // All played: the round starts again; shuffle picks among the unplayed ones.
        view(R.id.btnShuffle).performClick();
        // With shuffle on, two track ends must pick two different titles from these three music
        // entries.
        List<String> music = Arrays.asList("Morgentau", "Meeresrauschen", "Feelwave");
        trackEnds();
        String first = text(R.id.txtPlayName);
        trackEnds();
        String second = text(R.id.txtPlayName);
        assertTrue(music.contains(first) && music.contains(second));
        assertNotEquals(first, second);

        // Repeat: the same track again.
        view(R.id.btnRepeat).performClick();
        // With repeat on, the source after a track ends is the same one as before it ended.
        DataSource current = shadowOf(player()).getDataSource();
        trackEnds();
        assertEquals(current, shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());
        assertEquals(second, text(R.id.txtPlayName));

        // Neither: the panel closes at the end.
        view(R.id.btnRepeat).performClick();
        // Repeat has just been turned off again, and now play-all goes off too, so the end of the
        // track closes the panel.
        view(R.id.btnPlayall).performClick();
        trackEnds();
        assertEquals(View.GONE, view(R.id.viewPlayer).getVisibility());
    }

    @Test
    public void closedScreenIsNotHeldAndPlayAllGoesOn() throws Exception {
        open();
        own("morgentau");
        tap(0, R.id.btnMusicPlay);
        view(R.id.btnPlayall).performClick();
        // The activity is destroyed while play-all is on.
        controller.pause().stop().destroy();
        assertNull(AudioPlayer.getListener());
        // After destroy, AudioPlayer keeps no listener and no Activity as its context, yet the
        // next track still starts.
        assertFalse(AudioPlayer.context instanceof Activity);
        trackEnds();
        assertTrue(player().isPlaying());
    }

    @Test
    public void faultyTrackIsMarkedAndOffersDownload() throws Exception {
        open();
        own("morgentau", "meeresrauschen");
        // Both owned files are marked faulty only after they were downloaded, so it is only their
        // playback that fails.
        faulty.add(DataSource.toDataSource(file(1).getPath()));
        faulty.add(DataSource.toDataSource(file(2).getPath()));
        // Reached by play-all: Feelwave ends, Morgentau fails.
        tap(2, R.id.btnMusicPlay);
        view(R.id.btnPlayall).performClick();
        trackEnds();
        // The failing track's row shows the error text, and its play button now reads Laden.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.txtMusicFehler).getVisibility());
        assertEquals("Laden", ((Button) row(0).findViewById(R.id.btnMusicPlay)).getText().toString());
        // Reached by a tap.
        assertEquals("Abspielen", ((Button) row(1).findViewById(R.id.btnMusicPlay)).getText().toString());
        tap(1, R.id.btnMusicPlay);
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.txtMusicFehler).getVisibility());
        assertEquals("Laden", ((Button) row(1).findViewById(R.id.btnMusicPlay)).getText().toString());

        // Billing answers unpaid here: no purchase, so nothing downloads.
        tap(0, R.id.btnMusicPlay);
        // Two seconds of main-looper time give a download started by the tap on Laden the chance
        // to begin; none does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(fragment.productDownloadManager.isLoading());
        assertEquals("Laden", ((Button) row(0).findViewById(R.id.btnMusicPlay)).getText().toString());
    }

    @Test
    @Config(shadows = PaidBillingBuilder.class)
    public void faultyTrackDownloadsAgainWithItsPurchase() throws Exception {
        // The shadowed billing builder hands out a client that reports a paid purchase of
        // morgentau under order 1001.
        PaidBillingBuilder.client = new PaidBilling(List.of(), List.of(new Purchase("{\"orderId\":\"1001\",\"packageName\":\"de.ixtenor.wingwave\","
                + "\"productId\":\"and.de.wingwave.morgentau\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"1001\"}", "signature")));
        open();
        own("morgentau");
        // Truncates 1.mp3 to zero bytes, so a fresh download shows as a non-empty file.
        new FileOutputStream(file(1)).close();
        faulty.add(DataSource.toDataSource(file(1).getPath()));
        tap(0, R.id.btnMusicPlay);
        assertEquals("Laden", ((Button) row(0).findViewById(R.id.btnMusicPlay)).getText().toString());

        faulty.clear();
        // With the source playable again, tapping Laden downloads the track once more through its
        // purchase.
        tap(0, R.id.btnMusicPlay);
        waitFor(() -> !fragment.productDownloadManager.isLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(file(1).length() > 0);
        assertEquals(View.GONE, row(0).findViewById(R.id.txtMusicFehler).getVisibility());
        assertEquals("Abspielen", ((Button) row(0).findViewById(R.id.btnMusicPlay)).getText().toString());
    }

    @Test
    public void trackIsListedOnceWhileItsDownloadEnds() throws Exception {
        open();
        buy("morgentau");
        // The download's thread has written the file; the main thread has not run since.
        for (int i = 0; i < 500 && !file(1).exists(); i++) {
            Thread.sleep(20);
        }
        // Another 500 ms of real time pass before the resume.
        Thread.sleep(500);
        controller.pause().resume();
        // The track is counted once, so with Feelwave there are two entries, not three.
        assertEquals(2, ((ListView) view(R.id.listMyMusik)).getCount());
        // With two entries the store button is shown.
        assertEquals(View.VISIBLE, view(R.id.btnStoreAd).getVisibility());
        waitFor(() -> !fragment.productDownloadManager.isLoading());
        // The count stays at 2 once the download has fully ended, and row 0 is the finished
        // Morgentau track.
        assertEquals(2, ((ListView) view(R.id.listMyMusik)).getCount());
        assertEquals(Arrays.asList("Morgentau", "Sanfter Start in den Tag", "Abspielen", "Details"), texts(row(0)));
    }

    @Test
    public void helpOnFirstTwoStartsDetailsStoreAndPrivacy() {
        open();
        // The help view shows on the first start.
        assertEquals(View.VISIBLE, view(R.id.infoView).getVisibility());
        view(R.id.btnCloseMusicHelp).performClick();
        assertEquals(View.GONE, view(R.id.infoView).getVisibility());

        // Row 0 is Feelwave, the only entry. Its details intent opens a DetailsActivity whose
        // first two texts are the Feelwave title and description.
        tap(0, R.id.btnMusicDetails);
        Intent details = shadowOf(controller.get()).getNextStartedActivity();
        DetailsActivity detailsActivity = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        assertEquals(Arrays.asList("Feelwave", controller.get().getString(R.string.FeelwaveDescription)),
                texts(detailsActivity.findViewById(android.R.id.content)).subList(0, 2));

        // The store button is shown while only one entry is listed.
        assertEquals(View.VISIBLE, view(R.id.btnStoreAd).getVisibility());
        view(R.id.btnStoreAd).performClick();
        assertEquals(StoreActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        view(R.id.btnPrivacyPolicy).performClick();
        Intent privacy = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyActivity privacyActivity = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        assertEquals(privacyActivity.getString(R.string.privacy_policy_screen_title), privacyActivity.getTitle().toString());
        WebView web = privacyActivity.findViewById(R.id.webView);
        assertEquals(privacyActivity.getString(R.string.privacy_policy), shadowOf(web).getLastLoadDataWithBaseURL().data);

        // A second start of the activity still shows the help.
        open();
        assertEquals(View.VISIBLE, view(R.id.infoView).getVisibility());
        // On the third start the help stays hidden.
        open();
        assertEquals(View.GONE, view(R.id.infoView).getVisibility());
    }
}
