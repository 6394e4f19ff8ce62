/*
 * Gives typed access to the views of the mymusiccell layout, whose root is a LinearLayout. The
 * inflate overloads inflate R.layout.mymusiccell and pass the root to bind. bind resolves nine
 * child views by ID in the order of the fields and builds the binding through the private
 * constructor. All references are final, so a new root needs a new bind call. A missing child
 * makes bind throw rather than return a binding with gaps.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class MymusiccellBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it is the view passed to bind, cast rather than looked
   * up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMusicDetails;

  @NonNull
  public final Button btnMusicPlay;

  @NonNull
  public final ImageView imgMusicTrack;

  @NonNull
  public final ProgressBar progressMusicDownload;

  @NonNull
  public final TextView txtMusicFehler;

  @NonNull
  public final TextView txtMusicTrackName;

  @NonNull
  public final TextView txtMusicTrackSummary;

  @NonNull
  public final LinearLayout viewMusicButtons;

  @NonNull
  public final LinearLayout viewMusicTrackDownload;

  private MymusiccellBinding(@NonNull LinearLayout rootView, @NonNull Button btnMusicDetails,
      @NonNull Button btnMusicPlay, @NonNull ImageView imgMusicTrack,
      @NonNull ProgressBar progressMusicDownload, @NonNull TextView txtMusicFehler,
      @NonNull TextView txtMusicTrackName, @NonNull TextView txtMusicTrackSummary,
      @NonNull LinearLayout viewMusicButtons, @NonNull LinearLayout viewMusicTrackDownload) {
    this.rootView = rootView;
    this.btnMusicDetails = btnMusicDetails;
    this.btnMusicPlay = btnMusicPlay;
    this.imgMusicTrack = imgMusicTrack;
    this.progressMusicDownload = progressMusicDownload;
    this.txtMusicFehler = txtMusicFehler;
    this.txtMusicTrackName = txtMusicTrackName;
    this.txtMusicTrackSummary = txtMusicTrackSummary;
    this.viewMusicButtons = viewMusicButtons;
    this.viewMusicTrackDownload = viewMusicTrackDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached and gets no parent layout
   * params.
   */
  @NonNull
  public static MymusiccellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the later addView, and the inflater is never asked to attach, so
   * root is always the inflated layout's own root and can be bound directly; a true flag needs a
   * non-null parent.
   */
  @NonNull
  public static MymusiccellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mymusiccell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so after a break out of missingId, id identifies the
   * first required view that was not found and the later lookups never run. The cast of rootView
   * to LinearLayout happens only after all nine lookups succeed.
   */
  @NonNull
  public static MymusiccellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: for a root that has every child except imgMusicTrack, the first two lookups
      // succeed, the third returns null, and the thrown message names imgMusicTrack.
      id = R.id.btnMusicDetails;
      Button btnMusicDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicDetails == null) {
        break missingId;
      }

      id = R.id.btnMusicPlay;
      Button btnMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicPlay == null) {
        break missingId;
      }

      id = R.id.imgMusicTrack;
      ImageView imgMusicTrack = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicTrack == null) {
        break missingId;
      }

      id = R.id.progressMusicDownload;
      ProgressBar progressMusicDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressMusicDownload == null) {
        break missingId;
      }

      id = R.id.txtMusicFehler;
      TextView txtMusicFehler = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicFehler == null) {
        break missingId;
      }

      id = R.id.txtMusicTrackName;
      TextView txtMusicTrackName = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicTrackName == null) {
        break missingId;
      }

      id = R.id.txtMusicTrackSummary;
      TextView txtMusicTrackSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicTrackSummary == null) {
        break missingId;
      }

      id = R.id.viewMusicButtons;
      LinearLayout viewMusicButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewMusicButtons == null) {
        break missingId;
      }

      id = R.id.viewMusicTrackDownload;
      LinearLayout viewMusicTrackDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewMusicTrackDownload == null) {
        break missingId;
      }

      return new MymusiccellBinding((LinearLayout) rootView, btnMusicDetails, btnMusicPlay,
          imgMusicTrack, progressMusicDownload, txtMusicFehler, txtMusicTrackName,
          txtMusicTrackSummary, viewMusicButtons, viewMusicTrackDownload);
    }
    // Runs only after a break; the message carries the resource name of the absent view, not its
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
