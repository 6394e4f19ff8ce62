/*
 * Wraps the info4 layout, a LinearLayout root, in an object with typed references to an image view
 * and a text view. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up both children by ID and constructs the instance only if neither is missing.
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

public final class Info4Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInfo4;

  @NonNull
  public final TextView textViewInfo4;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private Info4Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewInfo4,
      @NonNull TextView textViewInfo4) {
    this.rootView = rootView;
    this.imageViewInfo4 = imageViewInfo4;
    this.textViewInfo4 = textViewInfo4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Info4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller positions the root.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it unchecked.
   */
  @NonNull
  public static Info4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.info4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Info4Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.imageViewInfo4;
      ImageView imageViewInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo4 == null) {
        break missingId;
      }

      id = R.id.textViewInfo4;
      TextView textViewInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo4 == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new Info4Binding((LinearLayout) rootView, imageViewInfo4, textViewInfo4);
    }
    // A missing textViewInfo4, with imageViewInfo4 present, produces a message ending in that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
