/*
 * Binds the premiummw layout: inflate loads R.layout.premiummw, and bind finds three required
 * children under the LinearLayout root before building the immutable binding. The lookups run in a
 * fixed order and stop at the first missing child, which the thrown exception names.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class PremiummwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnlockPMW;

  @NonNull
  public final TextView txtMWCategory;

  @NonNull
  public final TextView txtMWPrice;

  private PremiummwBinding(@NonNull LinearLayout rootView, @NonNull Button btnUnlockPMW,
      @NonNull TextView txtMWCategory, @NonNull TextView txtMWPrice) {
    this.rootView = rootView;
    this.btnUnlockPMW = btnUnlockPMW;
    this.txtMWCategory = txtMWCategory;
    this.txtMWPrice = txtMWPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiummwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; when attachToParent is true, the root
   * is added afterwards with addView, so parent must then be non-null.
   */
  @NonNull
  public static PremiummwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premiummw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiummwBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Example: if only txtMWPrice is absent, the first two lookups pass and the message names
    // txtMWPrice.
    missingId: {
      id = R.id.btnUnlockPMW;
      Button btnUnlockPMW = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockPMW == null) {
        break missingId;
      }

      id = R.id.txtMWCategory;
      TextView txtMWCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtMWCategory == null) {
        break missingId;
      }

      id = R.id.txtMWPrice;
      TextView txtMWPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMWPrice == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than a missing-view error.
      return new PremiummwBinding((LinearLayout) rootView, btnUnlockPMW, txtMWCategory, txtMWPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
