/*
 * Binds the view_memo_item layout to typed fields: a ConstraintLayout root, an ImageView, two
 * TextViews and a divider view. inflate builds the tree and calls bind. bind resolves the four
 * children by id in order and fails with a NullPointerException naming the first one not found, so
 * a returned binding has every field set.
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

public final class ViewMemoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMemoHeadline;

  @NonNull
  public final TextView tvMemoRecordDateDuration;

  /**
   * Typed as plain View, so any widget with id v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ViewMemoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvMemoHeadline, @NonNull TextView tvMemoRecordDateDuration,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvMemoHeadline = tvMemoHeadline;
    this.tvMemoRecordDateDuration = tvMemoRecordDateDuration;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout params. The addView below attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_memo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemoItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id unchanged. For example, a missing
    // tv_memo_record_date_duration yields a message with that resource name, after imageView and
    // the headline have resolved.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_memo_headline;
      TextView tvMemoHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoHeadline == null) {
        break missingId;
      }

      id = R.id.tv_memo_record_date_duration;
      TextView tvMemoRecordDateDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoRecordDateDuration == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ViewMemoItemBinding((ConstraintLayout) rootView, imageView, tvMemoHeadline,
          tvMemoRecordDateDuration, vDivider);
    }
    // getResourceName gives the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
