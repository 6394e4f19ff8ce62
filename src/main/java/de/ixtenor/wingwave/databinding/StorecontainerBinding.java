/*
 * Binds the storecontainer layout, whose root is a FrameLayout that also serves as the
 * storecontainer field, so both references point to the same view. inflate loads
 * R.layout.storecontainer and passes the root to bind, which only checks it for null and casts it.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.ixtenor.wingwave.R;

public final class StorecontainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout storecontainer;

  private StorecontainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storecontainer) {
    this.rootView = rootView;
    this.storecontainer = storecontainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorecontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorecontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.storecontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorecontainerBinding bind(@NonNull View rootView) {
    // Needed because there is no lookup that could fail: casting null succeeds in Java, so without
    // this check a null root would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout storecontainer = (FrameLayout) rootView;

    return new StorecontainerBinding((FrameLayout) rootView, storecontainer);
  }
}
