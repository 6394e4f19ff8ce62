/*
 * Wraps the info7 layout, a LinearLayout root, in an object holding a typed reference to its
 * single WebView child. The inflate overloads inflate the layout and pass the root to bind. bind
 * builds the instance only if that child is found, and throws otherwise.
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

public final class Info7Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewInfo7;

  /**
   * Only bind calls this, after the WebView lookup succeeded.
   */
  private Info7Binding(@NonNull LinearLayout rootView, @NonNull WebView webViewInfo7) {
    this.rootView = rootView;
    this.webViewInfo7 = webViewInfo7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Info7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static Info7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the result as the layout root passed to bind.
    View root = inflater.inflate(R.layout.info7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Info7Binding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // With one lookup, a break always means id is R.id.webViewInfo7.
    missingId: {
      id = R.id.webViewInfo7;
      WebView webViewInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (webViewInfo7 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Info7Binding((LinearLayout) rootView, webViewInfo7);
    }
    // The message ends with webViewInfo7's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
