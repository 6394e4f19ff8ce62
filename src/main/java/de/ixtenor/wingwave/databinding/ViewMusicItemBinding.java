/*
 * Binds the view_music_item layout to typed fields: a ConstraintLayout root with a check
 * ImageView, a headline TextView and a divider view. inflate builds the tree and calls bind. bind
 * looks up the three children by id and throws a NullPointerException naming the first missing
 * one.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class ViewMusicItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMusicHeadline;

  /**
   * Plain View type, so the lookup accepts any widget with id v_divider, an id name the memo item
   * binding also looks up.
   */
  @NonNull
  public final View vDivider;

  private ViewMusicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvMusicHeadline, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvMusicHeadline = tvMusicHeadline;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivCheck, then the headline, then the divider. The first null breaks out with id
    // still naming that view, for example R.id.tv_music_headline.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_music_headline;
      TextView tvMusicHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicHeadline == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ViewMusicItemBinding((ConstraintLayout) rootView, ivCheck, tvMusicHeadline,
          vDivider);
    }
    // getResourceName converts the failed id into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
