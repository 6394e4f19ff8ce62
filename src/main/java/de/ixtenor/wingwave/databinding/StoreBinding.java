/*
 * Provides typed access to the views of the store layout under a LinearLayout root. Both inflate
 * overloads inflate R.layout.store and call bind. bind looks up five required children by ID,
 * stops at the first missing one and throws with its resource name, and otherwise builds the
 * binding through the private constructor. The fields are final and set once, so the binding stays
 * tied to the root it was built from.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class StoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listStoreMusik;

  @NonNull
  public final TextView noConnectionTxt;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView txtMWCategory;

  @NonNull
  public final LinearLayout updateView;

  private StoreBinding(@NonNull LinearLayout rootView, @NonNull ListView listStoreMusik,
      @NonNull TextView noConnectionTxt, @NonNull ProgressBar progressUpdate,
      @NonNull TextView txtMWCategory, @NonNull LinearLayout updateView) {
    this.rootView = rootView;
    this.listStoreMusik = listStoreMusik;
    this.noConnectionTxt = noConnectionTxt;
    this.progressUpdate = progressUpdate;
    this.txtMWCategory = txtMWCategory;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, and addView runs only when attachToParent is true, so
   * bind always gets the layout root; a true flag requires a non-null parent.
   */
  @NonNull
  public static StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that the shared error path after the block can report
      // which view was missing. Example: a layout lacking noConnectionTxt breaks out at the second
      // check, and the message names noConnectionTxt.
      id = R.id.listStoreMusik;
      ListView listStoreMusik = ViewBindings.findChildViewById(rootView, id);
      if (listStoreMusik == null) {
        break missingId;
      }

      id = R.id.noConnectionTxt;
      TextView noConnectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionTxt == null) {
        break missingId;
      }

      id = R.id.progressUpdate;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
        break missingId;
      }

      id = R.id.txtMWCategory;
      TextView txtMWCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtMWCategory == null) {
        break missingId;
      }

      id = R.id.updateView;
      LinearLayout updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new StoreBinding((LinearLayout) rootView, listStoreMusik, noConnectionTxt,
          progressUpdate, txtMWCategory, updateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
