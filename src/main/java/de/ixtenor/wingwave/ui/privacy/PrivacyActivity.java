/*
 * Shows the privacy policy, held as HTML in a string resource, inside a WebView under an action
 * bar with a title and an up arrow. onCreate injects dependencies before calling the superclass,
 * inflates the view binding, sets up the action bar and loads the HTML. onResume sets the screen
 * title again each time the activity returns to the foreground.
 */
package de.ixtenor.wingwave.ui.privacy;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import dagger.android.AndroidInjection;

import de.ixtenor.wingwave.R;
import de.ixtenor.wingwave.databinding.ActivityPrivacyBinding;
import de.ixtenor.wingwave.ui.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    private ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
            ActionBar actionbar = getSupportActionBar();
            actionbar.setDisplayShowTitleEnabled(true);

            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setDisplayUseLogoEnabled(false);

        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        // With a null base URL the resource text is loaded as inline data, and because the MIME
        // type is text/html the string must hold HTML markup.
        binding.webView.loadDataWithBaseURL(null, getResources().getString(R.string.privacy_policy), "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen by finishing the activity, with no further handling.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(R.string.privacy_policy_screen_title);
    }
}
