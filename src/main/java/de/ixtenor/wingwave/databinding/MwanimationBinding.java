/*
 * Inflates or wraps the mwanimation layout and holds typed references to its three buttons, two
 * nested layouts and the root. Both inflate overloads pass the new view to bind, which resolves
 * each child by id in order and throws a NullPointerException naming the first missing one.
 * btnMWShowEnde is the root RelativeLayout itself, not a child button.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class MwanimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMWEnde;

  @NonNull
  public final Button btnMWNeu;

  /**
   * Holds the same object as rootView; bind assigns the cast root here, which is why its type is
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout btnMWShowEnde;

  @NonNull
  public final Button btnMWWiederholen;

  /**
   * Found among the root's descendants, so it is a separate RelativeLayout from btnMWShowEnde.
   */
  @NonNull
  public final RelativeLayout mwanimationLayout;

  @NonNull
  public final LinearLayout viewMWEnde;

  private MwanimationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMWEnde,
      @NonNull Button btnMWNeu, @NonNull RelativeLayout btnMWShowEnde,
      @NonNull Button btnMWWiederholen, @NonNull RelativeLayout mwanimationLayout,
      @NonNull LinearLayout viewMWEnde) {
    this.rootView = rootView;
    this.btnMWEnde = btnMWEnde;
    this.btnMWNeu = btnMWNeu;
    this.btnMWShowEnde = btnMWShowEnde;
    this.btnMWWiederholen = btnMWWiederholen;
    this.mwanimationLayout = mwanimationLayout;
    this.viewMWEnde = viewMWEnde;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwanimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwanimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.mwanimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwanimationBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup in turn; on a break it names the missing view in the error
    // message.
    int id;
    missingId: {
      id = R.id.btnMWEnde;
      Button btnMWEnde = ViewBindings.findChildViewById(rootView, id);
      if (btnMWEnde == null) {
        break missingId;
      }

      id = R.id.btnMWNeu;
      Button btnMWNeu = ViewBindings.findChildViewById(rootView, id);
      if (btnMWNeu == null) {
        break missingId;
      }

      // Only a cast, with no lookup and no change to id, so this step cannot break; a root that is
      // not a RelativeLayout throws ClassCastException instead.
      RelativeLayout btnMWShowEnde = (RelativeLayout) rootView;

      id = R.id.btnMWWiederholen;
      Button btnMWWiederholen = ViewBindings.findChildViewById(rootView, id);
      if (btnMWWiederholen == null) {
        break missingId;
      }

      id = R.id.mwanimationLayout;
      RelativeLayout mwanimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mwanimationLayout == null) {
        break missingId;
      }

      id = R.id.viewMWEnde;
      LinearLayout viewMWEnde = ViewBindings.findChildViewById(rootView, id);
      if (viewMWEnde == null) {
        break missingId;
      }

      return new MwanimationBinding((RelativeLayout) rootView, btnMWEnde, btnMWNeu, btnMWShowEnde,
          btnMWWiederholen, mwanimationLayout, viewMWEnde);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
