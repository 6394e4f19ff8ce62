/*
 * Opens LoginActivity from a logged-out main screen and tries three logins against the local
 * server: a refused registration, a wrong password, then the right one. After success, the
 * preferences must hold the user and password, and track 2.mp3 must download.
 */
package de.ixtenor.wingwave.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import de.ixtenor.wingwave.AppTestBase;
import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.WingwavePreferences;
import de.ixtenor.wingwave.ui.main.MainActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J4: log in from the main screen; refused register and wrong password show their messages. */
public class LoginActivityTest extends AppTestBase {

    /**
     * Types both fields, clicks register or login, and waits until the activity finishes or a
     * dialog appears. Returns null on success, or else the dialog's message text.
     */
    private static String tryLogin(LoginActivity login, String email, String password, boolean register) {
        login.binding.txtEmail.setText(email);
        login.binding.txtPassword.setText(password);
        (register ? login.binding.btnRegister : login.binding.btnLogin).performClick();
        // A success finishes LoginActivity, while a refusal shows an AlertDialog; either one ends
        // the wait.
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() != null);
        if (login.isFinishing()) {
            return null;
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Dismissing the dialog and resetting ShadowDialog clears getLatestDialog, so the next
        // attempt waits for its own dialog instead of returning at once with this one.
        dialog.dismiss();
        ShadowDialog.reset();
        return message;
    }

    @Test
    public void logsInFromMainScreenAfterRefusedAttempts() {
        Context context = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no stored login, the same left menu item that opens AccountActivity in
        // AccountActivityTest leads to LoginActivity.
        shadowOf(main).clickMenuItem(R.id.action_left);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();

        assertEquals(context.getString(R.string.loginFailed), tryLogin(login, "test@wingwave.example", "anders", true));
        assertEquals(context.getString(R.string.loginWrongEmailPassword), tryLogin(login, "test@wingwave.example", "falsch", false));
        WingwavePreferences preferences = new WingwavePreferences(context);
        // Neither refused attempt may log in the main screen's LoginManager.
        assertFalse(main.getLoginManager().isLoggedIn());

        assertEquals(null, tryLogin(login, "test@wingwave.example", "geheim123", false));
        assertEquals("test@wingwave.example", preferences.getUser());
        assertEquals("geheim123", preferences.getPassword());
        waitFor(() -> new File(context.getFilesDir(), "2.mp3").exists() && !new ProductDownloadManager(context, null).isLoading());
    }
}
