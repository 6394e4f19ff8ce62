/*
 * Wraps the info3 layout, a LinearLayout root, in an object with typed references to one image
 * view and one text view. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks the two child IDs in turn and builds the instance only when both are found.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class Info3Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfo3;

  @NonNull
  public final TextView textViewInfo3;

  /**
   * bind is the only caller, so both views have been found before this runs.
   */
  private Info3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewInfo3,
      @NonNull TextView textViewInfo3) {
    this.rootView = rootView;
    this.imageViewInfo3 = imageViewInfo3;
    this.textViewInfo3 = textViewInfo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Info3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true fails at the addView call.
   */
  @NonNull
  public static Info3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout's own root rather than parent, and bind relies on that.
    View root = inflater.inflate(R.layout.info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Info3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each id is assigned before its lookup, so after a break id holds the missing view's ID.
    missingId: {
      id = R.id.imageViewInfo3;
      ImageView imageViewInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo3 == null) {
        break missingId;
      }

      id = R.id.textViewInfo3;
      TextView textViewInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo3 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new Info3Binding((LinearLayout) rootView, imageViewInfo3, textViewInfo3);
    }
    // If imageViewInfo3 is absent, id is still R.id.imageViewInfo3, because the second lookup
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
