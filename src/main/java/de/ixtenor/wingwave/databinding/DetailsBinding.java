/*
 * Binds the details layout: a RelativeLayout root with an image, a plain view, a scroll view and
 * two text views, all looked up by ID. RelativeLayout1 is not searched for; bind takes it to be
 * the root itself, so RelativeLayout1 and getRoot() give the same object. inflate builds the tree
 * and calls bind, which throws with the first missing ID's name if any lookup fails.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; assigned from the cast root in bind instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imgDetailsBack;

  /**
   * Declared as plain View, so any view class under this ID is accepted; callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View imgDetailsWhiteView;

  @NonNull
  public final ScrollView scrollMW;

  @NonNull
  public final TextView txtDetailsText;

  @NonNull
  public final TextView txtDetailsTitel;

  private DetailsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RelativeLayout1,
      @NonNull ImageView imgDetailsBack, @NonNull View imgDetailsWhiteView,
      @NonNull ScrollView scrollMW, @NonNull TextView txtDetailsText,
      @NonNull TextView txtDetailsTitel) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imgDetailsBack = imgDetailsBack;
    this.imgDetailsWhiteView = imgDetailsWhiteView;
    this.scrollMW = scrollMW;
    this.txtDetailsText = txtDetailsText;
    this.txtDetailsTitel = txtDetailsTitel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred (false) so bind receives the layout's own root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child is present.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // The first lookup that returns null breaks out with id naming it; order here is back image,
      // white view, scroll view, text, title.
      id = R.id.imgDetailsBack;
      ImageView imgDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsBack == null) {
        break missingId;
      }

      id = R.id.imgDetailsWhiteView;
      // Since the variable is View, this lookup cannot fail on type, only on absence.
      View imgDetailsWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsWhiteView == null) {
        break missingId;
      }

      id = R.id.scrollMW;
      ScrollView scrollMW = ViewBindings.findChildViewById(rootView, id);
      if (scrollMW == null) {
        break missingId;
      }

      id = R.id.txtDetailsText;
      TextView txtDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsText == null) {
        break missingId;
      }

      id = R.id.txtDetailsTitel;
      TextView txtDetailsTitel = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsTitel == null) {
        break missingId;
      }

      // Reached only when all five children were found; rootView and RelativeLayout1 are passed as
      // the same view.
      return new DetailsBinding((RelativeLayout) rootView, RelativeLayout1, imgDetailsBack,
          imgDetailsWhiteView, scrollMW, txtDetailsText, txtDetailsTitel);
    }
    // Resolves the missing view's numeric ID to its name, e.g. de.ixtenor.wingwave:id/scrollMW,
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
