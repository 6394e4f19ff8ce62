/*
 * Holds typed references to the views of the mymusic layout, so callers need no repeated
 * findViewById calls. Both inflate overloads inflate R.layout.mymusic and pass the root to bind.
 * bind resolves fourteen child views by ID, uses the root RelativeLayout itself as myMusic, and
 * hands them all to the private constructor. Every field is final and set only in the constructor,
 * so a binding stays tied to the one root it was built from. If any looked-up view is absent, bind
 * throws instead of returning a partly filled binding.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class MymusicBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as myMusic, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseMusicHelp;

  @NonNull
  public final Button btnPauseWeiter;

  @NonNull
  public final Button btnPlayall;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final Button btnShuffle;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final Button btnStoreAd;

  @NonNull
  public final RelativeLayout infoView;

  @NonNull
  public final ListView listMyMusik;

  /**
   * Not looked up by ID: bind casts the layout root to RelativeLayout and stores it here.
   */
  @NonNull
  public final RelativeLayout myMusic;

  @NonNull
  public final ProgressBar progressPlay;

  @NonNull
  public final TextView txtPlayName;

  @NonNull
  public final TextView txtPlayTime;

  @NonNull
  public final LinearLayout viewPlayer;

  private MymusicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseMusicHelp,
      @NonNull Button btnPauseWeiter, @NonNull Button btnPlayall, @NonNull Button btnPrivacyPolicy,
      @NonNull Button btnRepeat, @NonNull Button btnShuffle, @NonNull Button btnStop,
      @NonNull Button btnStoreAd, @NonNull RelativeLayout infoView, @NonNull ListView listMyMusik,
      @NonNull RelativeLayout myMusic, @NonNull ProgressBar progressPlay,
      @NonNull TextView txtPlayName, @NonNull TextView txtPlayTime,
      @NonNull LinearLayout viewPlayer) {
    this.rootView = rootView;
    this.btnCloseMusicHelp = btnCloseMusicHelp;
    this.btnPauseWeiter = btnPauseWeiter;
    this.btnPlayall = btnPlayall;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRepeat = btnRepeat;
    this.btnShuffle = btnShuffle;
    this.btnStop = btnStop;
    this.btnStoreAd = btnStoreAd;
    this.infoView = infoView;
    this.listMyMusik = listMyMusik;
    this.myMusic = myMusic;
    this.progressPlay = progressPlay;
    this.txtPlayName = txtPlayName;
    this.txtPlayTime = txtPlayTime;
    this.viewPlayer = viewPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and its layout_ attributes get no parent to
   * resolve against; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static MymusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params and the
   * returned View is the layout root that bind expects; attachment then happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mymusic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order inside the labeled block missingId, and the first null lookup
   * breaks out with id still holding that view's ID; the return inside the block runs only when
   * all of them succeed.
   */
  @NonNull
  public static MymusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the layout lacks btnRepeat, the four lookups before it succeed, id becomes
      // R.id.btnRepeat, the lookup returns null, and the break skips every later view, so the
      // message names btnRepeat.
      id = R.id.btnCloseMusicHelp;
      Button btnCloseMusicHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMusicHelp == null) {
        break missingId;
      }

      id = R.id.btnPauseWeiter;
      Button btnPauseWeiter = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseWeiter == null) {
        break missingId;
      }

      id = R.id.btnPlayall;
      Button btnPlayall = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayall == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      Button btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnShuffle;
      Button btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnStoreAd;
      Button btnStoreAd = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreAd == null) {
        break missingId;
      }

      id = R.id.infoView;
      RelativeLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.listMyMusik;
      ListView listMyMusik = ViewBindings.findChildViewById(rootView, id);
      if (listMyMusik == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so myMusic can never be the missing view; a
      // root of another type fails here with ClassCastException.
      RelativeLayout myMusic = (RelativeLayout) rootView;

      id = R.id.progressPlay;
      ProgressBar progressPlay = ViewBindings.findChildViewById(rootView, id);
      if (progressPlay == null) {
        break missingId;
      }

      id = R.id.txtPlayName;
      TextView txtPlayName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayName == null) {
        break missingId;
      }

      id = R.id.txtPlayTime;
      TextView txtPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayTime == null) {
        break missingId;
      }

      id = R.id.viewPlayer;
      LinearLayout viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      return new MymusicBinding((RelativeLayout) rootView, btnCloseMusicHelp, btnPauseWeiter,
          btnPlayall, btnPrivacyPolicy, btnRepeat, btnShuffle, btnStop, btnStoreAd, infoView,
          listMyMusik, myMusic, progressPlay, txtPlayName, txtPlayTime, viewPlayer);
    }
    // Reached only through a break; getResourceName turns the integer in id into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
