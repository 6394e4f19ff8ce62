/*
 * Robolectric tests for the premium gate on the magic-words screen. Without the
 * wingwave.mw_premium preference, the own-words and settings buttons lead to PremiumWordsActivity
 * and the add buttons use the built-in picker; with it, they open the premium screens. The second
 * test swaps in a billing client through the PaidBillingBuilder shadow. It checks that the price
 * is shown and that buying launches the purchase for the premium product without setting the flag
 * by itself.
 */
package de.ixtenor.wingwave.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.PaidBilling;
import de.ixtenor.wingwave.PaidBillingBuilder;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class PremiumWordsActivityTest extends AppTestBase {

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE);
    }

    /**
     * Taps a button and returns the class name of the activity it would start.
     */
    static String opens(MainActivity main, View root, int button) {
        root.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void unpaidPurchaseKeepsTheGateClosed() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = MagicWordsFragmentTest.open(main).requireView();
        assertEquals(PremiumWordsActivity.class.getName(), opens(main.get(), root, R.id.btnMeineMW));
        assertEquals(PremiumWordsActivity.class.getName(), opens(main.get(), root, R.id.btnEinstellungen));

        ActivityController<PremiumWordsActivity> premium = Robolectric.buildActivity(PremiumWordsActivity.class).setup();
        waitFor(() -> true);
        // billing has no price here, so the layout's empty text stays
        assertEquals("", ((TextView) premium.get().findViewById(R.id.txtMWPrice)).getText().toString());
        premium.get().findViewById(R.id.btnUnlockPMW).performClick();
        waitFor(() -> true);
        // Without a completed purchase the screen stays open and the flag stays unset.
        assertFalse(premium.get().isFinishing());
        assertFalse(preferences(main.get()).getBoolean("wingwave.mw_premium", false));
        premium.pause().stop().destroy();

        // After the premium screen is gone, the gate is still closed.
        assertEquals(PremiumWordsActivity.class.getName(), opens(main.get(), root, R.id.btnMeineMW));
        assertEquals(PremiumWordsActivity.class.getName(), opens(main.get(), root, R.id.btnEinstellungen));
        // without premium the word buttons use the built-in picker
        root.findViewById(R.id.btnMWpositivhinzu).performClick();
        // The built-in picker list is shown inside the fragment instead of another screen
        // starting.
        assertEquals(View.VISIBLE, root.findViewById(R.id.listMWView).getVisibility());

        // behind the check (flag set by the test) the same buttons lead to the premium screens
        preferences(main.get()).edit().putBoolean("wingwave.mw_premium", true).commit();
        // The flag is read on each tap, so setting it opens the premium screens without reopening
        // the fragment.
        assertEquals(MyMagicWordsActivity.class.getName(), opens(main.get(), root, R.id.btnMeineMW));
        assertEquals(SettingsActivity.class.getName(), opens(main.get(), root, R.id.btnEinstellungen));
        assertEquals(WordSelectionActivity.class.getName(), opens(main.get(), root, R.id.btnMWstresshinzu));
    }

    @Test
    @Config(shadows = PaidBillingBuilder.class)
    public void showsPriceAndBuyStartsThePremiumPurchase() throws Exception {
        // One product detail for the premium product with a price, and an empty second list.
        PaidBilling billing = new PaidBilling(List.of(new SkuDetails(
                "{\"productId\":\"and.de.wingwave.premiummw\",\"type\":\"inapp\",\"price\":\"2,99 €\"}")), List.of());
        // The shadowed builder hands out this client, so the activity works with it.
        PaidBillingBuilder.client = billing;
        PremiumWordsActivity premium = Robolectric.buildActivity(PremiumWordsActivity.class).setup().get();
        // Idling runs the work posted to the main looper before the price is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2,99 €", ((TextView) premium.findViewById(R.id.txtMWPrice)).getText().toString());
        premium.findViewById(R.id.btnUnlockPMW).performClick();
        // launched records the product id of each purchase flow started.
        assertEquals(List.of("and.de.wingwave.premiummw"), billing.launched);
        // Starting the purchase alone does not unlock premium.
        assertFalse(preferences(premium).getBoolean("wingwave.mw_premium", false));
    }
}
