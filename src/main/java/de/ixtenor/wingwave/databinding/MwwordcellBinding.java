/*
 * Inflates or wraps the mwwordcell layout and holds typed references to its check box and name
 * text view. Both inflate overloads end in bind, which looks up the two children and throws a
 * NullPointerException naming the first missing id, or builds the binding with the root cast to
 * LinearLayout.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class MwwordcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkMWCell;

  @NonNull
  public final TextView txtMWCellName;

  private MwwordcellBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkMWCell,
      @NonNull TextView txtMWCellName) {
    this.rootView = rootView;
    this.chkMWCell = chkMWCell;
    this.txtMWCellName = txtMWCellName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwwordcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwwordcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when attachToParent is true, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.mwwordcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwwordcellBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, for example, a missing txtMWCellName with chkMWCell present
    // leaves id at R.id.txtMWCellName for the message.
    int id;
    missingId: {
      id = R.id.chkMWCell;
      CheckBox chkMWCell = ViewBindings.findChildViewById(rootView, id);
      if (chkMWCell == null) {
        break missingId;
      }

      id = R.id.txtMWCellName;
      TextView txtMWCellName = ViewBindings.findChildViewById(rootView, id);
      if (txtMWCellName == null) {
        break missingId;
      }

      return new MwwordcellBinding((LinearLayout) rootView, chkMWCell, txtMWCellName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
