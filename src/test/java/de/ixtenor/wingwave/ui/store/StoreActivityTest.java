/*
 * Drives the store screens under Robolectric the way a user reaches them: each test opens
 * MainActivity, replays the intent its right action-bar item starts into StoreActivity, and
 * asserts on list rows read as their texts joined by "|". Ownership is set up beforehand through
 * DataManager's saved products and WingwavePreferences' owned SKUs. When a price or a paid
 * purchase must come back, the billing client inside the store is replaced by reflection with a
 * PaidBilling built from given lists. Demos and downloads finish asynchronously, so tests wait on
 * conditions and idle the main looper before asserting. One test also reads orders back from the
 * server named by the wingwave.server system property.
 */
package de.ixtenor.wingwave.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.PaidBilling;
import de.ixtenor.wingwave.IapManager;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.WingwavePreferences;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.ui.music.DetailsActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class StoreActivityTest extends AppTestBase {

    /**
     * prefs, every DataManager and all file checks share this application context, so files
     * written by the activities are looked up under its files directory.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private final WingwavePreferences prefs = new WingwavePreferences(app);

    /** Opens the store as the user does: MainActivity's right action-bar item on My music. */
    private StoreActivity openStore() {
        // setup() drives the activity through create, start and resume, so the options menu exists
        // before the item is clicked; Robolectric only records the started intent, which is why it
        // is replayed into a new StoreActivity by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_right);
        Intent intent = shadowOf(main).getNextStartedActivity();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        // The catalogue fills asynchronously; returning only once the adapter has rows keeps
        // callers from reading an empty list.
        waitFor(() -> list(store).getAdapter().getCount() > 0);
        return store;
    }

    private static ListView list(StoreActivity store) {
        return store.findViewById(R.id.listStoreMusik);
    }

    /** One row per item: its visible texts joined by "|". */
    private static List<String> rows(ListView list) {
        // Each row view is built fresh with a null convertView, so its texts reflect the adapter's
        // current data rather than a recycled view.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    /**
     * Returns the first row whose joined text contains title as a substring, so the header text
     * "Pakete" or "Titel" in a row does not hinder a match; when no row matches, the test fails
     * with every row listed.
     */
    private static int row(ListView list, String title) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(title)) return i;
        }
        throw new AssertionError(title + " not in " + rows);
    }

    private static Button button(ListView list, String title, int id) {
        // The button comes from a newly built view of that row, and a click reaches whatever
        // listener the adapter set on that view.
        return list.getAdapter().getView(row(list, title), null, list).findViewById(id);
    }

    private static <T> T fragment(StoreActivity store, Class<T> type) {
        // Takes any attached fragment of the given type; Optional.get throws
        // NoSuchElementException when none is attached.
        return store.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findAny().get();
    }

    private DataManager dataManager() {
        DataManager dataManager = new DataManager(app, prefs);
        // createDataBase runs before the manager is handed out, so every query below goes through
        // a prepared database.
        dataManager.createDataBase();
        return dataManager;
    }

    private List<String> myMusic() {
        // Titles of the products in My music, e.g. only "Feelwave" when nothing has been bought.
        return dataManager().getMyMusic().stream().map(p -> p.title).collect(Collectors.toList());
    }

    private void registerAudio(String name) {
        // Registers 1000 ms of audio for the path a demo downloads to in the files directory, so
        // ShadowMediaPlayer can prepare and play that file; the 1000 ms length is what lets a 2 s
        // idle later play a demo to its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(app.getFilesDir(), name).getPath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void catalogueListsBundlesFirstAndLeavesOutBought() {
        Product morgentau = new Product();
        // Saving product 1 as owned music keeps it out of the catalogue: no Morgentau row appears
        // below.
        morgentau.id = 1;
        morgentau.setTyp("musik");
        dataManager().saveMyMediaProduct(morgentau);

        StoreActivity store = openStore();
        // In the default locale the action bar has no tabs, unlike the German test below.
        assertEquals(0, store.getSupportActionBar().getTabCount());
        // Bundles come under a "Pakete" header and single tracks under "Titel"; each header's text
        // joins the first row of its section, and bundle rows offer "Titel" where track rows offer
        // "Hörprobe".
        assertEquals(List.of(
                "Pakete|Natur-Paket|Meer und Wald|4,99 €|Titel|Details|Kaufen",
                "Komplett-Paket|Alle vier Musiktitel|8,99 €|Titel|Details|Kaufen",
                "Titel|Meeresrauschen|Wellen und Weite|2,99 €|Hörprobe|Details|Kaufen",
                "Waldlichtung|Ruhe im Grünen|2,99 €|Hörprobe|Details|Kaufen",
                "Sternenhimmel|Zur Ruhe kommen am Abend|3,49 €|Hörprobe|Details|Kaufen"), rows(list(store)));
    }

    @Test
    @Config(qualifiers = "de")
    public void germanStoreHasMusicAndCoachingTabsAndShowsNoConnectionOffline() {
        Product coaching11 = new Product();
        // An owned coaching product is saved before opening; the coaching list is later expected
        // to hold exactly one row.
        coaching11.id = 11;
        coaching11.setTyp("coaching");
        dataManager().saveMyMediaProduct(coaching11);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, which both fragments show through
        // their noConnectionTxt view.
        shadowOf(cm).setActiveNetworkInfo(null);
        StoreActivity store = openStore();
        ActionBar bar = store.getSupportActionBar();
        assertEquals(2, bar.getTabCount());
        assertEquals("Musik", bar.getTabAt(0).getText());
        assertEquals("Selbstcoaching", bar.getTabAt(1).getText());

        StoreCoachingFragment coaching = fragment(store, StoreCoachingFragment.class);
        StoreMusicFragment music = fragment(store, StoreMusicFragment.class);
        // on opening only the music list shows
        assertFalse(music.isHidden());
        assertTrue(coaching.isHidden());
        bar.selectTab(bar.getTabAt(1));
        // Idling the main looper lets the tab switch finish before checking which fragment is
        // hidden.
        shadowOf(store.getMainLooper()).idle();
        assertTrue(music.isHidden());
        assertFalse(coaching.isHidden());
        // Both fragments use the listStoreMusik id, so the coaching list is looked up inside the
        // coaching fragment's own view rather than the activity's.
        ListView coachingList = coaching.requireView().findViewById(R.id.listStoreMusik);
        waitFor(() -> coachingList.getAdapter().getCount() == 1);
        assertTrue(rows(coachingList).get(0).startsWith("Besser schlafen|"));
        // Hidden or not, both fragments keep their no-connection text visible while offline.
        for (Fragment f : List.of(music, coaching)) {
            assertEquals(View.VISIBLE, f.requireView().findViewById(R.id.noConnectionTxt).getVisibility());
        }
        bar.selectTab(bar.getTabAt(0));
        shadowOf(store.getMainLooper()).idle();
        assertFalse(music.isHidden());
        assertTrue(coaching.isHidden());
    }

    @Test
    public void detailsAndBundleTracksWithTheirDemo() throws Exception {
        StoreActivity store = openStore();
        ListView list = list(store);
        // The details button on a bundle row starts DetailsActivity, whose content holds just the
        // bundle's title and description.
        button(list, "Natur-Paket", R.id.btnStoreTrackDetails).performClick();
        Intent details = shadowOf(store).getNextStartedActivity();
        DetailsActivity detailsActivity = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        assertEquals(List.of("Natur-Paket", "Die Titel Meeresrauschen und Waldlichtung zusammen."),
                texts(detailsActivity.findViewById(android.R.id.content)));
        button(list, "Sternenhimmel", R.id.btnStoreTrackDetails).performClick();
        detailsActivity = Robolectric.buildActivity(DetailsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        assertEquals("Sternenhimmel", texts(detailsActivity.findViewById(android.R.id.content)).get(0));

        // On a bundle row the demo button opens StoreTracksActivity listing the bundle's tracks
        // instead of playing audio.
        button(list, "Natur-Paket", R.id.btnStoreTrackDemo).performClick();
        // The controller is kept so the tracks activity can be paused and resumed later in this
        // test.
        ActivityController<StoreTracksActivity> tracksController = Robolectric.buildActivity(StoreTracksActivity.class, shadowOf(store).getNextStartedActivity()).setup();
        StoreTracksActivity tracks = tracksController.get();
        ListView trackList = tracks.findViewById(R.id.listStoreMusik);
        List<String> rows = rows(trackList);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("Meeresrauschen|") && rows.get(1).startsWith("Waldlichtung|"));

        // Row 1 is Waldlichtung, whose demo downloads to p3.mp3.
        registerAudio("p3.mp3");
        Button demo = trackList.getAdapter().getView(1, null, trackList).findViewById(R.id.btnStoreTrackDemo);
        demo.performClick();
        // The button shows "Lädt…" while the preview downloads and "Stopp" once it plays.
        assertEquals("Lädt…", demo.getText().toString());
        waitFor(() -> demo.getText().toString().equals("Stopp"));
        assertTrue(new File(app.getFilesDir(), "p3.mp3").exists());
        assertTrue(tracks.audioPlayer.isPlaying());

        // left while the next demo downloads: it does not play then, and plays on the next tap
        registerAudio("p2.mp3");
        // Row 0, Meeresrauschen, downloads to p2.mp3; pausing right after the tap makes the
        // download finish while the activity is in the background.
        Button first = trackList.getAdapter().getView(0, null, trackList).findViewById(R.id.btnStoreTrackDemo);
        first.performClick();
        tracksController.pause();
        waitFor(() -> new File(app.getFilesDir(), "p2.mp3").exists());
        // The sleep and the looper idle give a late completion callback the chance to run on the
        // main thread before asserting that nothing started playing.
        Thread.sleep(300);
        shadowOf(store.getMainLooper()).idle();
        assertFalse(tracks.audioPlayer.isPlaying());
        tracksController.resume();
        // After resume the button is back at "Hörprobe"; since p2.mp3 is already on disk, the next
        // tap plays at once and shows "Stopp" with no loading step.
        assertEquals("Hörprobe", first.getText().toString());
        first.performClick();
        assertEquals("Stopp", first.getText().toString());
        assertTrue(tracks.audioPlayer.isPlaying());
    }

    @Test
    public void demoDownloadsPreviewPlaysAndReplaysWithoutDownload() {
        StoreActivity store = openStore();
        StoreMusicFragment music = fragment(store, StoreMusicFragment.class);
        registerAudio("p1.mp3");
        // Morgentau's demo downloads to p1.mp3.
        Button demo = button(list(store), "Morgentau", R.id.btnStoreTrackDemo);
        demo.performClick();
        assertEquals("Lädt…", demo.getText().toString());
        waitFor(() -> demo.getText().toString().equals("Stopp"));
        assertTrue(new File(app.getFilesDir(), "p1.mp3").exists());
        assertTrue(music.audioPlayer.isPlaying());

        // A tap on the playing demo stops it and restores "Hörprobe"; the next tap replays the
        // downloaded file and shows "Stopp" at once.
        demo.performClick();
        assertEquals("Hörprobe", demo.getText().toString());
        assertFalse(music.audioPlayer.isPlaying());
        demo.performClick();
        assertEquals("Stopp", demo.getText().toString());
        assertTrue(music.audioPlayer.isPlaying());

        // a demo that has played to its end gives way to the next one
        shadowOf(store.getMainLooper()).idleFor(Duration.ofSeconds(2));
        registerAudio("p2.mp3");
        Button other = button(list(store), "Meeresrauschen", R.id.btnStoreTrackDemo);
        other.performClick();
        waitFor(() -> other.getText().toString().equals("Stopp"));
        assertTrue(music.audioPlayer.isPlaying());
    }

    @Test
    public void buyUnpaidBuysNothingButDownloadableItemDownloadsToMyMusic() throws Exception {
        StoreActivity store = openStore();
        // With the default billing client nothing is paid: after the wait 1.mp3 was never written
        // and My music still holds only Feelwave.
        button(list(store), "Morgentau", R.id.btnStoreTrackKaufen).performClick();
        Thread.sleep(500);
        shadowOf(store.getMainLooper()).idle();
        assertFalse(new File(app.getFilesDir(), "1.mp3").exists());
        assertEquals(List.of("Feelwave"), myMusic());

        // owned on the server by the seeded user
        prefs.setUser("test@wingwave.example");
        prefs.setPassword("geheim123");
        prefs.setOwnedSkus(Collections.singletonList("and.de.wingwave.meeresrauschen"));
        StoreActivity owned = openStore();
        ListView list = list(owned);
        Button download = button(list, "Meeresrauschen", R.id.btnStoreTrackKaufen);
        assertEquals("Laden", download.getText().toString());
        download.performClick();
        // A fresh row view built after the click shows the download indicator while loading.
        View row = list.getAdapter().getView(row(list, "Meeresrauschen"), null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewStoreTrackDownload).getVisibility());
        // Waiting for both the My music entry and an idle download manager makes the file check
        // below run after the download has finished.
        waitFor(() -> myMusic().contains("Meeresrauschen") && !owned.productDownloadManager.isLoading());
        // Track 2's audio is stored as 2.mp3 in the files directory.
        assertTrue(new File(app.getFilesDir(), "2.mp3").length() > 0);
    }

    @Test
    public void completedPurchasesAreDownloadedCountedSavedOnServerAndAskForRatingOnce() throws Exception {
        prefs.setUser("test@wingwave.example");
        prefs.setPassword("geheim123");
        // Setting the rating-dialog counter to 10 before buying is the state under which exactly
        // one rating dialog is expected below.
        app.getSharedPreferences(app.getString(R.string.preferencefile), 0).edit()
                .putInt(DataManager.SHARED_PREFS_RATING_DIALOG_COUNT, 10).commit();
        StoreActivity store = openStore();
        // Both lists are empty because only purchase acknowledgement matters here.
        acknowledgingBilling(store, new ArrayList<>(), new ArrayList<>());
        // Calling onPurchasesUpdated directly hands the store two OK purchases, one single track
        // and one bundle.
        store.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(purchase("GPA.1", "and.de.wingwave.morgentau"), purchase("GPA.2", "and.de.wingwave.naturpaket")));
        // The Natur-Paket bundle expands into Meeresrauschen and Waldlichtung, so three titles are
        // expected, with files 1.mp3 and 3.mp3 among them.
        waitFor(() -> myMusic().containsAll(List.of("Morgentau", "Meeresrauschen", "Waldlichtung"))
                && !store.productDownloadManager.isLoading());
        assertTrue(new File(app.getFilesDir(), "1.mp3").length() > 0 && new File(app.getFilesDir(), "3.mp3").length() > 0);
        // The purchase counter ends at 2 after these two purchases.
        assertEquals(2, app.getSharedPreferences(app.getString(R.string.preferencefile), 0)
                .getInt(DataManager.SHARED_PREFS_RATING_DIALOG_PURCHASE_COUNT, 0));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The server lists the SKUs without the leading "and." of the Play product ids, so those
        // shorter names are polled for.
        waitFor(() -> ownedOnServer("test@wingwave.example").contains("de.wingwave.naturpaket")
                && ownedOnServer("test@wingwave.example").contains("de.wingwave.morgentau"));
    }

    private static Purchase purchase(String orderId, String sku) throws Exception {
        // The order id doubles as purchaseToken, so each purchase built here carries a distinct
        // token; purchaseState 0 marks it as purchased.
        return new Purchase("{\"orderId\":\"" + orderId + "\",\"packageName\":\"de.ixtenor.wingwave\",\"productId\":\""
                + sku + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"" + orderId + "\"}", "signature");
    }

    @Test
    public void ruleItemsShownPricesButtonsAndBundleOwnership() throws Exception {
        openStore();
        // Saving tracks 2 and 3 as owned makes Natur-Paket, which holds exactly those two tracks,
        // count as bought, so its row disappears.
        DataManager dataManager = dataManager();
        for (Product p : dataManager.getMusicProducts()) {
            if (p.id == 2 || p.id == 3) dataManager.saveMyMediaProduct(p);
        }
        prefs.setOwnedSkus(Collections.singletonList("and.de.wingwave.sternenhimmel"));
        // Built without an intent; setupBilling is then called directly so that prices and
        // purchases come from the PaidBilling installed below.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // The SKU details change Morgentau's price to 1,99 €, and the komplettpaket purchase turns
        // that bundle's button into "Laden".
        acknowledgingBilling(store,
                List.of(new SkuDetails("{\"productId\":\"and.de.wingwave.morgentau\",\"type\":\"inapp\",\"price\":\"1,99 €\"}")),
                List.of(new Purchase("{\"productId\":\"and.de.wingwave.komplettpaket\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "s")));
        store.setupBilling(dataManager.getMusicProducts(), dataManager.getBundles());
        shadowOf(store.getMainLooper()).idle();
        // Natur-Paket (tracks 2 and 3) counts as bought; a purchased bundle and an owned SKU offer download
        assertEquals(List.of(
                "Pakete|Komplett-Paket|Alle vier Musiktitel|Titel|Details|Laden",
                "Titel|Morgentau|Sanfter Start in den Tag|1,99 €|Hörprobe|Details|Kaufen",
                "Sternenhimmel|Zur Ruhe kommen am Abend|Hörprobe|Details|Laden"), rows(list(store)));

        // the purchased bundle downloads its tracks with the row in its loading state until done
        ListView list = list(store);
        button(list, "Komplett-Paket", R.id.btnStoreTrackKaufen).performClick();
        // Row 0 is Komplett-Paket; its loading view shows while its tracks download and is GONE
        // again afterwards.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.viewStoreTrackDownload).getVisibility());
        // Five titles: Feelwave plus the four tracks of Komplett-Paket.
        waitFor(() -> myMusic().size() == 5 && !store.productDownloadManager.isLoading());
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.viewStoreTrackDownload).getVisibility());
    }

    /** Play billing answers unpaid here; this client stands in for Play acknowledging a purchase. */
    private static void acknowledgingBilling(StoreActivity store, List<SkuDetails> details, List<Purchase> purchases) throws Exception {
        // Reflection reaches the store's private iapManager and the billingClient inside it; this
        // has to run after the activity has created its IapManager, which is why callers invoke it
        // only after setup.
        Field iap = StoreActivity.class.getDeclaredField("iapManager");
        iap.setAccessible(true);
        Field client = IapManager.class.getDeclaredField("billingClient");
        client.setAccessible(true);
        client.set(iap.get(store), new PaidBilling(details, purchases));
    }

    private static String ownedOnServer(String email) {
        // The wingwave.server property must end with a slash, since the API path is appended to it
        // directly.
        try (InputStream in = new URL(System.getProperty("wingwave.server") + "de/api/v2/iap/order_an?email=" + email).openStream()) {
            // The "\A" delimiter makes next() return the whole body as one string; an empty body
            // throws there too, so any failure becomes an AssertionError rather than an empty
            // result.
            return new Scanner(in).useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
