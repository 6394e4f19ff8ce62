/*
 * Binds the uebungschrittcell layout to typed fields: a LinearLayout root with a WebView
 * txtSchritt and a TextView txtUebungSchrittNr. inflate creates the tree and forwards it to bind.
 * bind resolves both children by id and throws a NullPointerException naming the first id not
 * found.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class UebungschrittcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as WebView, so callers fill it through WebView loading methods, not setText.
   */
  @NonNull
  public final WebView txtSchritt;

  @NonNull
  public final TextView txtUebungSchrittNr;

  private UebungschrittcellBinding(@NonNull LinearLayout rootView, @NonNull WebView txtSchritt,
      @NonNull TextView txtUebungSchrittNr) {
    this.rootView = rootView;
    this.txtSchritt = txtSchritt;
    this.txtUebungSchrittNr = txtUebungSchrittNr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UebungschrittcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UebungschrittcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.uebungschrittcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UebungschrittcellBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup fails, control breaks out here with id left on that view. For example, id
    // is R.id.txtUebungSchrittNr when only the step number view is missing.
    missingId: {
      id = R.id.txtSchritt;
      WebView txtSchritt = ViewBindings.findChildViewById(rootView, id);
      if (txtSchritt == null) {
        break missingId;
      }

      id = R.id.txtUebungSchrittNr;
      TextView txtUebungSchrittNr = ViewBindings.findChildViewById(rootView, id);
      if (txtUebungSchrittNr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UebungschrittcellBinding((LinearLayout) rootView, txtSchritt, txtUebungSchrittNr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
