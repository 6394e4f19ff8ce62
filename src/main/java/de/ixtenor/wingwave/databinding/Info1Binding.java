/*
 * Wraps the info1 layout, whose root is a LinearLayout, in an object with typed references to
 * three of its views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by ID and builds the instance through the private constructor only if all
 * three are present. It throws otherwise.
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

public final class Info1Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final ImageView imageViewInfo1;

  @NonNull
  public final TextView textViewInfo1;

  /**
   * Only bind calls this, after each child lookup has returned a non-null view.
   */
  private Info1Binding(@NonNull LinearLayout rootView, @NonNull TextView appVersionTextView,
      @NonNull ImageView imageViewInfo1, @NonNull TextView textViewInfo1) {
    this.rootView = rootView;
    this.appVersionTextView = appVersionTextView;
    this.imageViewInfo1 = imageViewInfo1;
    this.textViewInfo1 = textViewInfo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Info1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static Info1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the result as the layout root, which bind needs; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Info1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.imageViewInfo1;
      ImageView imageViewInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo1 == null) {
        break missingId;
      }

      id = R.id.textViewInfo1;
      TextView textViewInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new Info1Binding((LinearLayout) rootView, appVersionTextView, imageViewInfo1,
          textViewInfo1);
    }
    // If imageViewInfo1 is missing while appVersionTextView was found, id is R.id.imageViewInfo1
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
