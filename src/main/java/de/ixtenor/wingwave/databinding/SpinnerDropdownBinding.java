/*
 * Wraps the spinner_dropdown layout, a LinearLayout root holding one required TextView, and is
 * built through inflate or bind. With only one child to find, bind checks it directly instead of
 * using a labeled block.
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

public final class SpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDropDown;

  private SpinnerDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDropDown) {
    this.rootView = rootView;
    this.textViewDropDown = textViewDropDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation, and attachment is done by addView, so bind
   * always receives the inflated root.
   */
  @NonNull
  public static SpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownBinding bind(@NonNull View rootView) {
    // The ID literal appears twice, once for the lookup and once for the error name, because there
    // is no id variable here to carry it.
    TextView textViewDropDown = ViewBindings.findChildViewById(rootView, R.id.textViewDropDown);
    if (textViewDropDown == null) {
      // If textViewDropDown is missing, the NullPointerException message carries its resource
      // name.
      String missingId = rootView.getResources().getResourceName(R.id.textViewDropDown);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SpinnerDropdownBinding((LinearLayout) rootView, textViewDropDown);
  }
}
