/*
 * Binds the storetrackcell layout to typed fields. inflate builds the view tree from
 * R.layout.storetrackcell and hands it to bind; callers that already hold such a view, such as a
 * recycled list row, call bind directly. bind looks up eleven required child views by id and
 * passes them, with the LinearLayout root, to the private constructor. Because each view is found
 * once, callers use the public final fields instead of repeated id searches. If any id is not
 * found, binding stops with a NullPointerException naming that id, so no partly filled binding is
 * returned.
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

public final class StoretrackcellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires. It is the same view that
   * was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStoreTrackDemo;

  @NonNull
  public final Button btnStoreTrackDetails;

  @NonNull
  public final Button btnStoreTrackKaufen;

  @NonNull
  public final ImageView imgStoreTrack;

  @NonNull
  public final ProgressBar progressStoreDownload;

  @NonNull
  public final TextView txtStoreSection;

  @NonNull
  public final TextView txtStoreTrackKurzbeschreibung;

  @NonNull
  public final TextView txtStoreTrackName;

  @NonNull
  public final TextView txtStoreTrackPrice;

  @NonNull
  public final LinearLayout viewStoreTrackButtons;

  @NonNull
  public final LinearLayout viewStoreTrackDownload;

  private StoretrackcellBinding(@NonNull LinearLayout rootView, @NonNull Button btnStoreTrackDemo,
      @NonNull Button btnStoreTrackDetails, @NonNull Button btnStoreTrackKaufen,
      @NonNull ImageView imgStoreTrack, @NonNull ProgressBar progressStoreDownload,
      @NonNull TextView txtStoreSection, @NonNull TextView txtStoreTrackKurzbeschreibung,
      @NonNull TextView txtStoreTrackName, @NonNull TextView txtStoreTrackPrice,
      @NonNull LinearLayout viewStoreTrackButtons, @NonNull LinearLayout viewStoreTrackDownload) {
    this.rootView = rootView;
    this.btnStoreTrackDemo = btnStoreTrackDemo;
    this.btnStoreTrackDetails = btnStoreTrackDetails;
    this.btnStoreTrackKaufen = btnStoreTrackKaufen;
    this.imgStoreTrack = imgStoreTrack;
    this.progressStoreDownload = progressStoreDownload;
    this.txtStoreSection = txtStoreSection;
    this.txtStoreTrackKurzbeschreibung = txtStoreTrackKurzbeschreibung;
    this.txtStoreTrackName = txtStoreTrackName;
    this.txtStoreTrackPrice = txtStoreTrackPrice;
    this.viewStoreTrackButtons = viewStoreTrackButtons;
    this.viewStoreTrackDownload = viewStoreTrackDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoretrackcellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoretrackcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is
    // always false here. The addView below is therefore the only attach step, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.storetrackcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoretrackcellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // missing, and the error message below reports it.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return. Checks run in
    // field order, so only the first missing view is reported. For example, if btnStoreTrackKaufen
    // is absent, the demo and details lookups succeed and id ends as R.id.btnStoreTrackKaufen.
    missingId: {
      id = R.id.btnStoreTrackDemo;
      // findChildViewById searches the root's descendants, not the root view itself.
      Button btnStoreTrackDemo = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreTrackDemo == null) {
        break missingId;
      }

      id = R.id.btnStoreTrackDetails;
      Button btnStoreTrackDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreTrackDetails == null) {
        break missingId;
      }

      id = R.id.btnStoreTrackKaufen;
      Button btnStoreTrackKaufen = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreTrackKaufen == null) {
        break missingId;
      }

      id = R.id.imgStoreTrack;
      ImageView imgStoreTrack = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreTrack == null) {
        break missingId;
      }

      id = R.id.progressStoreDownload;
      ProgressBar progressStoreDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressStoreDownload == null) {
        break missingId;
      }

      id = R.id.txtStoreSection;
      TextView txtStoreSection = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreSection == null) {
        break missingId;
      }

      id = R.id.txtStoreTrackKurzbeschreibung;
      TextView txtStoreTrackKurzbeschreibung = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreTrackKurzbeschreibung == null) {
        break missingId;
      }

      id = R.id.txtStoreTrackName;
      TextView txtStoreTrackName = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreTrackName == null) {
        break missingId;
      }

      id = R.id.txtStoreTrackPrice;
      TextView txtStoreTrackPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreTrackPrice == null) {
        break missingId;
      }

      id = R.id.viewStoreTrackButtons;
      LinearLayout viewStoreTrackButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreTrackButtons == null) {
        break missingId;
      }

      id = R.id.viewStoreTrackDownload;
      LinearLayout viewStoreTrackDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreTrackDownload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new StoretrackcellBinding((LinearLayout) rootView, btnStoreTrackDemo,
          btnStoreTrackDetails, btnStoreTrackKaufen, imgStoreTrack, progressStoreDownload,
          txtStoreSection, txtStoreTrackKurzbeschreibung, txtStoreTrackName, txtStoreTrackPrice,
          viewStoreTrackButtons, viewStoreTrackDownload);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
