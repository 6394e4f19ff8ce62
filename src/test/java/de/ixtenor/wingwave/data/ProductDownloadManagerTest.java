/*
 * Starts MainActivity against the local server so that DataManager holds two bundles and their
 * products. It then queues three loads on a fresh ProductDownloadManager, all with a purchase JSON
 * that names only one product id. Once loading stops, only the named product's mp3 exists in the
 * files directory, and My music lists it ahead of Feelwave.
 */
package de.ixtenor.wingwave.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.model.Product;
import de.ixtenor.wingwave.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A track downloads only with a purchase of it; a downloaded single purchase joins My music. */
public class ProductDownloadManagerTest extends AppTestBase {

    @Test
    public void downloadsOnlyPurchasedTrackAndListsIt() {
        Context context = ApplicationProvider.getApplicationContext();
        DataManager dataManager = Robolectric.buildActivity(MainActivity.class).setup().get().getDataManager();
        // Bundles arrive from the server off the main thread, so products are looked up only after
        // both have been stored.
        waitFor(() -> dataManager.getBundles().size() == 2);
        Product bought = dataManager.getProductForInAppId("and.de.wingwave.morgentau");
        Product other = dataManager.getProductForInAppId("and.de.wingwave.waldlichtung");
        // Only the first product id appears in this purchase, yet it is passed with both products;
        // only the matching product may end up downloaded.
        String purchase = "{\"orderId\":\"GPA.1\",\"productId\":\"and.de.wingwave.morgentau\",\"purchaseState\":0}";

        ProductDownloadManager downloads = new ProductDownloadManager(context, dataManager);
        downloads.loadProduct(other, purchase, "signature");
        // asked again while queued: no second download of it
        downloads.loadProduct(other, purchase, "signature");
        downloads.loadProduct(bought, purchase, "signature");
        // Polls isLoading while running the main looper, and fails after 15 seconds.
        waitFor(() -> !downloads.isLoading());

        assertFalse(new File(context.getFilesDir(), other.id + ".mp3").exists());
        assertTrue(new File(context.getFilesDir(), bought.id + ".mp3").exists());
        List<String> titles = new ArrayList<>();
        dataManager.getMyMusic().forEach(p -> titles.add(p.title));
        assertEquals(List.of("Morgentau", "Feelwave"), titles);
    }
}
