/*
 * Binds the excercise_item layout, a LinearLayout holding a title and a subtitle TextView. inflate
 * creates the tree and passes the root to bind. bind finds both text views by ID and returns a
 * binding, or throws naming the first absent one. The three-argument inflate lets a caller supply
 * a parent so the item gets layout parameters from it without being attached.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class ExcerciseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with resource ID exercise_subtitle; the field name differs from the ID,
   * so a search for the ID leads to bind, not here.
   */
  @NonNull
  public final TextView exerciseSubtitle;

  @NonNull
  public final TextView exerciseTitle;

  private ExcerciseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exerciseSubtitle, @NonNull TextView exerciseTitle) {
    this.rootView = rootView;
    this.exerciseSubtitle = exerciseSubtitle;
    this.exerciseTitle = exerciseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred (false) so the inflater returns the item's own root; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.excercise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcerciseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The subtitle is looked up before the title, so when both are absent the message names
      // exercise_subtitle.
      id = R.id.exercise_subtitle;
      TextView exerciseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubtitle == null) {
        break missingId;
      }

      id = R.id.exercise_title;
      TextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeeded; another root type
      // fails here with ClassCastException.
      return new ExcerciseItemBinding((LinearLayout) rootView, exerciseSubtitle, exerciseTitle);
    }
    // getResourceName gives the full name for the message, e.g.
    // de.ixtenor.wingwave:id/exercise_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
