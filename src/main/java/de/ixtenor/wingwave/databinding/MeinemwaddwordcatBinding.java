/*
 * Inflates or wraps the meinemwaddwordcat layout and holds typed references to its two buttons,
 * its label and its text field. Both inflate overloads end in bind, which looks up the four
 * children in order and throws a NullPointerException naming the first one not found; the root is
 * cast to LinearLayout.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class MeinemwaddwordcatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddWordCatCancel;

  @NonNull
  public final Button btnAddWordCatOk;

  @NonNull
  public final TextView lblAddWordCat;

  @NonNull
  public final EditText txtAddWordCat;

  private MeinemwaddwordcatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddWordCatCancel, @NonNull Button btnAddWordCatOk,
      @NonNull TextView lblAddWordCat, @NonNull EditText txtAddWordCat) {
    this.rootView = rootView;
    this.btnAddWordCatCancel = btnAddWordCatCancel;
    this.btnAddWordCatOk = btnAddWordCatOk;
    this.lblAddWordCat = lblAddWordCat;
    this.txtAddWordCat = txtAddWordCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeinemwaddwordcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeinemwaddwordcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request, so a null parent is
    // accepted only with attachToParent false.
    View root = inflater.inflate(R.layout.meinemwaddwordcat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeinemwaddwordcatBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the error path below can name the missing view, e.g.
    // R.id.btnAddWordCatOk when btnAddWordCatOk is absent but btnAddWordCatCancel was found.
    int id;
    missingId: {
      id = R.id.btnAddWordCatCancel;
      Button btnAddWordCatCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWordCatCancel == null) {
        break missingId;
      }

      id = R.id.btnAddWordCatOk;
      Button btnAddWordCatOk = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWordCatOk == null) {
        break missingId;
      }

      id = R.id.lblAddWordCat;
      TextView lblAddWordCat = ViewBindings.findChildViewById(rootView, id);
      if (lblAddWordCat == null) {
        break missingId;
      }

      id = R.id.txtAddWordCat;
      EditText txtAddWordCat = ViewBindings.findChildViewById(rootView, id);
      if (txtAddWordCat == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast requires a LinearLayout at
      // the top of the layout.
      return new MeinemwaddwordcatBinding((LinearLayout) rootView, btnAddWordCatCancel,
          btnAddWordCatOk, lblAddWordCat, txtAddWordCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
