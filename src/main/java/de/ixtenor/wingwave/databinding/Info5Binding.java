/*
 * Wraps the info5 layout, a LinearLayout root, in an object with typed references to an image view
 * and a text view. The inflate overloads inflate the layout and forward the root to bind. bind
 * resolves both child IDs in order and builds the instance only when both resolve.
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

public final class Info5Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfo5;

  @NonNull
  public final TextView textViewInfo5;

  /**
   * Reached only from bind after both lookups succeeded.
   */
  private Info5Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewInfo5,
      @NonNull TextView textViewInfo5) {
    this.rootView = rootView;
    this.imageViewInfo5 = imageViewInfo5;
    this.textViewInfo5 = textViewInfo5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Info5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static Info5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.info5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Info5Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Setting id ahead of each lookup means a break always exits with the failing ID.
    missingId: {
      id = R.id.imageViewInfo5;
      ImageView imageViewInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo5 == null) {
        break missingId;
      }

      id = R.id.textViewInfo5;
      TextView textViewInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new Info5Binding((LinearLayout) rootView, imageViewInfo5, textViewInfo5);
    }
    // With both views missing, only imageViewInfo5 is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
