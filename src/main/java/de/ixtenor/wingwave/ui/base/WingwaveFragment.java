package de.ixtenor.wingwave.ui.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments. Subscriptions added to subscriptions end with the fragment.
 */
public abstract class WingwaveFragment extends Fragment {

    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    /**
     * Runs on the UI thread, and only while the fragment is still added to its activity, so timer
     * and download callbacks may call it from any thread.
     */
    protected void safelyRun(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (isAdded()) {
                    runnable.run();
                }
            });
        }
    }

    public void showRatingDialog() {
        BaseActivity.showRatingDialog(requireContext());
    }
}
