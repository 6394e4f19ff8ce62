/*
 * Binds the colorselectcell layout, a LinearLayout with five TextViews col1 to col5. inflate
 * builds the tree, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * the five columns in order and returns a binding only when all exist. The overload taking a
 * parent is the one to use when the view is made for a container, so its layout parameters come
 * from that container.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

/**
 * Fields are final and fixed at bind time, so one instance serves exactly one inflated tree.
 */
public final class ColorselectcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView col1;

  @NonNull
  public final TextView col2;

  @NonNull
  public final TextView col3;

  @NonNull
  public final TextView col4;

  @NonNull
  public final TextView col5;

  /**
   * Private; bind calls it only after col1 to col5 were all found.
   */
  private ColorselectcellBinding(@NonNull LinearLayout rootView, @NonNull TextView col1,
      @NonNull TextView col2, @NonNull TextView col3, @NonNull TextView col4,
      @NonNull TextView col5) {
    this.rootView = rootView;
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.col4 = col4;
    this.col5 = col5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorselectcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorselectcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred (false) so the inflater returns this layout's own root for bind, not
    // the parent.
    View root = inflater.inflate(R.layout.colorselectcell, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorselectcellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Columns are checked from col1 to col5 and a break keeps id at the failing column, so with
    // col2 and col4 both absent the message names col2.
    missingId: {
      id = R.id.col1;
      // The search covers the children of rootView; a non-TextView under this ID throws
      // ClassCastException at the assignment.
      TextView col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col2;
      TextView col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col3;
      TextView col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.col4;
      TextView col4 = ViewBindings.findChildViewById(rootView, id);
      if (col4 == null) {
        break missingId;
      }

      id = R.id.col5;
      TextView col5 = ViewBindings.findChildViewById(rootView, id);
      if (col5 == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all five columns were found.
      return new ColorselectcellBinding((LinearLayout) rootView, col1, col2, col3, col4, col5);
    }
    // Turns the numeric ID into its resource name, e.g. de.ixtenor.wingwave:id/col4, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
