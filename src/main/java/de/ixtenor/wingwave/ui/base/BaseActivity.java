package de.ixtenor.wingwave.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.data.DataManager;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's activities. Subscriptions added to subscriptions end with the activity.
 * Subclasses inject themselves (AndroidInjection) where they need it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    /**
     * Asks for a rating; callers decide when through DataManager.shouldShowDialog.
     */
    public void showRatingDialog() {
        showRatingDialog(this);
    }

    /**
     * "Remind me" starts the play count again, so the dialog may come back after ten more plays.
     */
    static void showRatingDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_the_app_title)
                .setMessage(R.string.rate_the_app_message)
                .setPositiveButton(R.string.rate_the_app_rate_button, (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))))
                .setNeutralButton(R.string.rate_the_app_remind_me_button, (dialog, which) ->
                        context.getSharedPreferences(context.getString(R.string.preferencefile), Context.MODE_PRIVATE).edit()
                                .putInt(DataManager.SHARED_PREFS_RATING_DIALOG_COUNT, 0)
                                .putBoolean(DataManager.SHARED_PREFS_RATING_DIALOG_SHOWN, true)
                                .apply())
                .setNegativeButton(R.string.rate_the_app_cancel_button, null)
                .show();
    }
}
