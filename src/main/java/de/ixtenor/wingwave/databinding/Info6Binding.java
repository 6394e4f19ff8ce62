/*
 * Wraps the info6 layout, a LinearLayout root, in an object with typed references to an image view
 * and a text view. Both inflate overloads inflate the layout and pass the root to bind. bind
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

public final class Info6Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfo6;

  @NonNull
  public final TextView textViewInfo6;

  /**
   * Only bind calls this, with both views already checked non-null.
   */
  private Info6Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewInfo6,
      @NonNull TextView textViewInfo6) {
    this.rootView = rootView;
    this.imageViewInfo6 = imageViewInfo6;
    this.textViewInfo6 = textViewInfo6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Info6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws at addView.
   */
  @NonNull
  public static Info6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.info6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Info6Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned first in each step, so a break hands the missing ID to the code below.
    missingId: {
      id = R.id.imageViewInfo6;
      ImageView imageViewInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo6 == null) {
        break missingId;
      }

      id = R.id.textViewInfo6;
      TextView textViewInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo6 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new Info6Binding((LinearLayout) rootView, imageViewInfo6, textViewInfo6);
    }
    // For a missing textViewInfo6, id is R.id.textViewInfo6 and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
