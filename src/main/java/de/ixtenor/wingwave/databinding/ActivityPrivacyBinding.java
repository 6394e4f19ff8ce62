/*
 * Binds the activity_privacy layout, whose root is itself a WebView with no children to look up.
 * bind only checks and casts the given view and stores it as both rootView and webView. inflate
 * creates that view and, when asked, adds it to a parent before binding.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.ixtenor.wingwave.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check is what reports a null root by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and webView end up as the same object; a root that is not a WebView fails this cast
    // with ClassCastException.
    WebView webView = (WebView) rootView;

    return new ActivityPrivacyBinding((WebView) rootView, webView);
  }
}
