/*
 * Wraps the mwspinner layout, whose root is a single TextView, as a binding whose text1 field and
 * root are that same view; there are no children to look up.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.ixtenor.wingwave.R;

public final class MwspinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private MwspinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MwspinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mwspinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwspinnerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below unchanged and yield a binding
    // holding null, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root cast only; a root of another view type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new MwspinnerBinding((TextView) rootView, text1);
  }
}
