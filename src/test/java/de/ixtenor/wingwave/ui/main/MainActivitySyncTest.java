/*
 * Robolectric tests for what MainActivity does with the server when it starts. They cover the sync
 * of catalogue, languages and owned tracks for a logged-in user, and deep links that carry an
 * order id in the path. Login state is set through WingwavePreferences before the activity starts.
 * A file named id.mp3 in the app's files directory, with no download running, marks a track as
 * fetched. The deep-link tests check whether the order id is kept, handed on to LoginActivity,
 * cleared, and turned into owned SKUs.
 */
package de.ixtenor.wingwave.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.WingwavePreferences;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.ui.account.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J1: start-up sync and deep links carrying an order id. */
public class MainActivitySyncTest extends AppTestBase {
    private final Context context = ApplicationProvider.getApplicationContext();

    private MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Stores a user and a password in the preferences, which is all these tests do to be logged
     * in. It must run before start.
     */
    private void logIn() {
        WingwavePreferences preferences = new WingwavePreferences(context);
        preferences.setUser("test@wingwave.example");
        preferences.setPassword("geheim123");
    }

    private boolean downloaded(int id) {
        // A track counts as downloaded once id.mp3 exists and no download is running. The running
        // state is asked of a fresh ProductDownloadManager, so the check relies on that state not
        // belonging to a single instance.
        return new File(context.getFilesDir(), id + ".mp3").exists() && !new ProductDownloadManager(context, null).isLoading();
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a Product, and its title names the row.
            titles.add(((Product) list.getAdapter().getItem(i)).title);
        }
        return titles;
    }

    @Test
    public void syncFillsCatalogueAndDownloadsOwnedTracksIntoMyMusic() {
        logIn();
        MainActivity activity = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Track 2 is the logged-in user's owned track; its download marks the end of the start-up
        // sync before the counts are read.
        waitFor(() -> downloaded(2));
        DataManager dataManager = activity.getDataManager();
        assertEquals(4, dataManager.getMusicProducts().size());
        assertEquals(2, dataManager.getCoachingProducts().size());
        assertEquals(2, dataManager.getBundles().size());
        // The server's languages are stored as a string set under wingwave.languages in the app's
        // preference file.
        assertEquals(Set.of("de", "en"), context.getSharedPreferences(context.getString(R.string.preferencefile), 0)
                .getStringSet("wingwave.languages", null));
        assertTrue(dataManager.getOwnedSkus().contains("and.de.wingwave.meeresrauschen"));
        ListView list = activity.findViewById(R.id.listMyMusik);
        // The My Music list can show the track later than the download ends, so the test waits for
        // the title instead of asserting it at once.
        waitFor(() -> titles(list).contains("Meeresrauschen"));
    }

    @Test
    public void deepLinkLoggedOutKeepsOrderOpensLoginAndMatchesAfterRegistering() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.audiostore.example/order/1001")));
        // With no user logged in, order id 1001 from the link is kept and the login screen is
        // started.
        assertEquals(List.of("1001"), activity.getOrderIdManager().getOrderIdList());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.binding.txtEmail.setText("neu@wingwave.example");
        login.binding.txtPassword.setText("passwort1");
        // Registers a new account through the LoginActivity that the link started.
        login.binding.btnRegister.performClick();
        waitFor(login::isFinishing);
        // Once the login screen has finished, the kept order id has been used and cleared.
        assertTrue(activity.getOrderIdManager().getOrderIdList().isEmpty());
        // order 1001 holds track 1, which the new user now owns
        waitFor(() -> downloaded(1));
        // The new user owns exactly the SKU that order 1001 carries.
        assertEquals(List.of("and.de.wingwave.morgentau"), activity.getDataManager().getOwnedSkus());
    }

    @Test
    public void deepLinkLoggedInMatchesOrderAndUnknownOrderIsRefused() {
        logIn();
        MainActivity refused = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.audiostore.example/order/9999")));
        // Waiting for track 2 lets the logged-in start-up sync finish, so the checks below see how
        // order 9999 was handled.
        waitFor(() -> downloaded(2));
        assertFalse(refused.getDataManager().getOwnedSkus().contains("and.de.wingwave.pruefung"));
        assertTrue(refused.getOrderIdManager().getOrderIdList().isEmpty());
        // A refused order starts no activity and leaves no order id behind.
        assertEquals(null, shadowOf(refused).getNextStartedActivity());

        MainActivity matched = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.audiostore.example/order/1003")));
        // Order 1003 brings tracks 11 and 12. Both must be downloaded before pruefung is looked
        // for among the owned SKUs.
        waitFor(() -> downloaded(11) && downloaded(12));
        assertTrue(matched.getDataManager().getOwnedSkus().contains("and.de.wingwave.pruefung"));
    }
}
