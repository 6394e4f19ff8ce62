/*
 * Binds the activity_choose_music layout, rooted in a ConstraintLayout, to five child views: an
 * inner ConstraintLayout, an ImageView, a RecyclerView, a TextView and a plain View. inflate
 * builds the view tree and hands its root to bind. bind looks the children up in a fixed order and
 * either returns a fully populated binding or throws NullPointerException for the first id it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class ActivityChooseMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWithoutMusic;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rvChooseMusic;

  @NonNull
  public final TextView tvWithoutMusic;

  /**
   * Typed as plain View, so whatever widget carries v_divider is accepted without any cast
   * failure.
   */
  @NonNull
  public final View vDivider;

  private ActivityChooseMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWithoutMusic, @NonNull ImageView ivCheck,
      @NonNull RecyclerView rvChooseMusic, @NonNull TextView tvWithoutMusic,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clWithoutMusic = clWithoutMusic;
    this.ivCheck = ivCheck;
    this.rvChooseMusic = rvChooseMusic;
    this.tvWithoutMusic = tvWithoutMusic;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // still returning the inflated root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_choose_music, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_without_music;
      // Assigning to ConstraintLayout casts the result, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-id report.
      ConstraintLayout clWithoutMusic = ViewBindings.findChildViewById(rootView, id);
      if (clWithoutMusic == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rv_choose_music;
      RecyclerView rvChooseMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseMusic == null) {
        break missingId;
      }

      id = R.id.tv_without_music;
      TextView tvWithoutMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutMusic == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityChooseMusicBinding((ConstraintLayout) rootView, clWithoutMusic, ivCheck,
          rvChooseMusic, tvWithoutMusic, vDivider);
    }
    // Reached only via break. getResourceName turns the int id into its full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
