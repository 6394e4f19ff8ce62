/*
 * Binds the uebungen layout to typed fields: a LinearLayout root holding a ListView, a
 * ProgressBar, two TextViews and an inner LinearLayout. inflate builds the tree and passes it to
 * bind. bind checks each required child by id and throws a NullPointerException naming the first
 * one missing. Unlike the other fields, exercises is not looked up, because it is the root itself.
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

public final class UebungenBinding implements ViewBinding {
  /**
   * Same object as exercises; both come from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exercises;

  @NonNull
  public final ListView listUebungen;

  @NonNull
  public final TextView noConnectionTxt;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView txtMWCategory;

  @NonNull
  public final LinearLayout updateView;

  private UebungenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exercises,
      @NonNull ListView listUebungen, @NonNull TextView noConnectionTxt,
      @NonNull ProgressBar progressUpdate, @NonNull TextView txtMWCategory,
      @NonNull LinearLayout updateView) {
    this.rootView = rootView;
    this.exercises = exercises;
    this.listUebungen = listUebungen;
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
  public static UebungenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UebungenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. When attachToParent is true the code below adds the view, so the parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.uebungen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UebungenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path below with id still set to the lookup that failed.
    // For example, a layout lacking progressUpdate reports R.id.progressUpdate after listUebungen
    // and noConnectionTxt were found.
    missingId: {
      // The root view itself is the "exercises" layout.
      LinearLayout exercises = (LinearLayout) rootView;

      id = R.id.listUebungen;
      // The search covers only the root's descendants. That is why exercises, being the root, is
      // taken by a cast instead.
      ListView listUebungen = ViewBindings.findChildViewById(rootView, id);
      if (listUebungen == null) {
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

      // rootView is cast again for the private root field, so exercises and getRoot() return one
      // instance.
      return new UebungenBinding((LinearLayout) rootView, exercises, listUebungen, noConnectionTxt,
          progressUpdate, txtMWCategory, updateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
