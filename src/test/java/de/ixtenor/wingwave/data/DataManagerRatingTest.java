/*
 * Shows that the rating dialog needs both counters. Twelve plays alone never allow it, and neither
 * does the first purchase; the second purchase does. One more play and purchase afterwards turn it
 * off again, so in this sequence shouldShowDialog is true at a single point.
 */
package de.ixtenor.wingwave.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import de.ixtenor.wingwave.AppTestBase;

import org.junit.Test;

public class DataManagerRatingTest extends AppTestBase {

    @Test
    public void ratingDialogShowsOnceAfterTenPlaysAndTwoPurchases() {
        Application app = ApplicationProvider.getApplicationContext();
        DataManager dataManager = new DataManager(app, new WingwavePreferences(app));
        for (int i = 0; i < 12; i++) {
            dataManager.ratingDialogIncrease();
            assertFalse(dataManager.shouldShowDialog());
        }
        dataManager.increaseIapCount();
        assertFalse(dataManager.shouldShowDialog());
        dataManager.increaseIapCount();
        assertTrue(dataManager.shouldShowDialog());
        dataManager.ratingDialogIncrease();
        dataManager.increaseIapCount();
        assertFalse(dataManager.shouldShowDialog());
    }
}
