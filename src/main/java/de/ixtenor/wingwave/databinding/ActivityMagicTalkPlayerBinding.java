/*
 * Binds the activity_magic_talk_player layout, rooted in a ConstraintLayout, to thirteen typed
 * child views: five ImageViews, a Chronometer, a ProgressBar, a TextInputEditText with its
 * TextInputLayout, and four TextViews. Either inflate overload produces the view tree and passes
 * its root to bind. bind resolves the children in declaration order and constructs the binding
 * only after all thirteen are found. The first absent id ends the search and is reported by name
 * in a NullPointerException.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixtenor.wingwave.R;

public final class ActivityMagicTalkPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnReplay;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final Chronometer cmTimeStart;

  /**
   * The edit text and its TextInputLayout have separate ids, each checked on its own, so a layout
   * holding only one of them still fails bind.
   */
  @NonNull
  public final TextInputEditText etPlayerMemoHeadline;

  @NonNull
  public final TextInputLayout etPlayerMemoHeadlineL;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvChooseMusic;

  @NonNull
  public final TextView tvChoosenMusicTitle;

  @NonNull
  public final TextView tvPlayerMemoDateAndDuration;

  @NonNull
  public final TextView tvTimeRemaining;

  private ActivityMagicTalkPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPause, @NonNull ImageView btnPlay, @NonNull ImageView btnReplay,
      @NonNull ImageView btnStop, @NonNull Chronometer cmTimeStart,
      @NonNull TextInputEditText etPlayerMemoHeadline,
      @NonNull TextInputLayout etPlayerMemoHeadlineL, @NonNull ImageView ivMusicIcon,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvChooseMusic,
      @NonNull TextView tvChoosenMusicTitle, @NonNull TextView tvPlayerMemoDateAndDuration,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnReplay = btnReplay;
    this.btnStop = btnStop;
    this.cmTimeStart = cmTimeStart;
    this.etPlayerMemoHeadline = etPlayerMemoHeadline;
    this.etPlayerMemoHeadlineL = etPlayerMemoHeadlineL;
    this.ivMusicIcon = ivMusicIcon;
    this.pbProgress = pbProgress;
    this.tvChooseMusic = tvChooseMusic;
    this.tvChoosenMusicTitle = tvChoosenMusicTitle;
    this.tvPlayerMemoDateAndDuration = tvPlayerMemoDateAndDuration;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicTalkPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicTalkPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root itself, then added to parent only on
    // request. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_magic_talk_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicTalkPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup first stores its id, because the failure path reads id to name what was
      // missing. E.g. if only tv_time_remaining is absent, all twelve earlier lookups succeed and
      // the message names tv_time_remaining.
      id = R.id.btn_pause;
      // The assignment casts to ImageView, so a view of a different class under btn_pause throws
      // ClassCastException instead of the missing-id error.
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      ImageView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.cm_time_start;
      Chronometer cmTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (cmTimeStart == null) {
        break missingId;
      }

      id = R.id.et_player_memo_headline;
      // The view under this id must be a TextInputEditText, not just any EditText, or the
      // assignment cast fails.
      TextInputEditText etPlayerMemoHeadline = ViewBindings.findChildViewById(rootView, id);
      if (etPlayerMemoHeadline == null) {
        break missingId;
      }

      id = R.id.et_player_memo_headline_l;
      TextInputLayout etPlayerMemoHeadlineL = ViewBindings.findChildViewById(rootView, id);
      if (etPlayerMemoHeadlineL == null) {
        break missingId;
      }

      id = R.id.iv_music_icon;
      ImageView ivMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // tv_choose_music and tv_choosen_music_title are distinct ids, each looked up separately.
      id = R.id.tv_choose_music;
      TextView tvChooseMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMusic == null) {
        break missingId;
      }

      id = R.id.tv_choosen_music_title;
      TextView tvChoosenMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosenMusicTitle == null) {
        break missingId;
      }

      id = R.id.tv_player_memo_date_and_duration;
      TextView tvPlayerMemoDateAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerMemoDateAndDuration == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityMagicTalkPlayerBinding((ConstraintLayout) rootView, btnPause, btnPlay,
          btnReplay, btnStop, cmTimeStart, etPlayerMemoHeadline, etPlayerMemoHeadlineL, ivMusicIcon,
          pbProgress, tvChooseMusic, tvChoosenMusicTitle, tvPlayerMemoDateAndDuration,
          tvTimeRemaining);
    }
    // getResourceName yields the full package:id/entry name of the failed id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
