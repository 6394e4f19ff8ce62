/*
 * Wraps the info2 layout, a LinearLayout root, in an object with typed references to its image and
 * text views. The inflate overloads inflate the layout and hand the root to bind. bind checks both
 * child IDs in order and constructs the instance only when both views exist.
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

public final class Info2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfo2;

  @NonNull
  public final TextView textViewInfo2;

  /**
   * Only bind calls this, so both view arguments have already been checked non-null.
   */
  private Info2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewInfo2,
      @NonNull TextView textViewInfo2) {
    this.rootView = rootView;
    this.imageViewInfo2 = imageViewInfo2;
    this.textViewInfo2 = textViewInfo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Info2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static Info2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Info2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is always set before each lookup, so a break carries the failing ID out of the block.
    missingId: {
      id = R.id.imageViewInfo2;
      ImageView imageViewInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo2 == null) {
        break missingId;
      }

      id = R.id.textViewInfo2;
      TextView textViewInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new Info2Binding((LinearLayout) rootView, imageViewInfo2, textViewInfo2);
    }
    // For example, a missing textViewInfo2 after imageViewInfo2 was found puts
    // R.id.textViewInfo2's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
