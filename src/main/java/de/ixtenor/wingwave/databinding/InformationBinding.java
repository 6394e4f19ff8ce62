/*
 * Inflates or wraps the information layout and holds typed references to its root and its view
 * pager, so callers reach those views without searching the tree themselves. Both inflate
 * overloads end in bind, which resolves the pager once and throws a NullPointerException naming
 * its resource id if the pager is absent.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.ixtenor.wingwave.R;

public final class InformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field, so no lookup is made for it.
   */
  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ViewPager viewPager;

  private InformationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout info,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view; the view is added below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationBinding bind(@NonNull View rootView) {
    LinearLayout info = (LinearLayout) rootView;

    ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new InformationBinding((LinearLayout) rootView, info, viewPager);
  }
}
