/*
 * Logs in by writing the user and password to WingwavePreferences before MainActivity starts, then
 * waits until track 2.mp3 is downloaded and owned SKUs are stored. For a logged-in user, the left
 * menu item opens AccountActivity, which the test builds from the started intent. Save must end in
 * the saveSuccess toast. Logout must finish the screen, log out the LoginManager and clear both
 * the stored user and the owned SKUs.
 */
package de.ixtenor.wingwave.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.WingwavePreferences;
import de.ixtenor.wingwave.ui.main.MainActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J4: the account screen shows the e-mail, saves purchases and logs out. */
public class AccountActivityTest extends AppTestBase {

    @Test
    public void showsEmailSavesPurchasesAndLogsOut() {
        Context context = ApplicationProvider.getApplicationContext();
        WingwavePreferences preferences = new WingwavePreferences(context);
        // Written before setup, so MainActivity starts with a stored login.
        preferences.setUser("test@wingwave.example");
        preferences.setPassword("geheim123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> new File(context.getFilesDir(), "2.mp3").exists() && !new ProductDownloadManager(context, null).isLoading());
        assertFalse(preferences.getOwnedSkus().isEmpty());

        shadowOf(main).clickMenuItem(R.id.action_left);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        assertEquals("test@wingwave.example", account.binding.lblEmail.getText().toString());

        account.binding.btnSave.performClick();
        // The save result arrives asynchronously, so the test waits for a toast before reading its
        // text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(R.string.saveSuccess), ShadowToast.getTextOfLatestToast());

        account.binding.btnLogout.performClick();
        assertTrue(account.isFinishing());
        assertFalse(main.getLoginManager().isLoggedIn());
        assertEquals(null, preferences.getUser());
        assertTrue(preferences.getOwnedSkus().isEmpty());
    }
}
