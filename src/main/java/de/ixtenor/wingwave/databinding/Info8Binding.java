/*
 * Wraps the info8 layout, a LinearLayout root, in an object holding a typed reference to its one
 * WebView child. Either inflate overload inflates the layout and passes the root to bind. bind
 * constructs the instance only when that WebView is present.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class Info8Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewInfo8;

  /**
   * Reached only from bind once the WebView has been found.
   */
  private Info8Binding(@NonNull LinearLayout rootView, @NonNull WebView webViewInfo8) {
    this.rootView = rootView;
    this.webViewInfo8 = webViewInfo8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Info8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static Info8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root, which bind expects.
    View root = inflater.inflate(R.layout.info8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Info8Binding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // Only one lookup, so a break always leaves id as R.id.webViewInfo8.
    missingId: {
      id = R.id.webViewInfo8;
      WebView webViewInfo8 = ViewBindings.findChildViewById(rootView, id);
      if (webViewInfo8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new Info8Binding((LinearLayout) rootView, webViewInfo8);
    }
    // The thrown message ends with webViewInfo8's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
