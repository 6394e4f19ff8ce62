/*
 * Wraps the fragment_magic_talk_record layout in an object that holds a typed reference to each of
 * its views. Both inflate overloads inflate the layout and hand its root to bind. bind can also
 * take a root inflated elsewhere. bind looks up ten required children by ID in a fixed order,
 * stops at the first one absent, and otherwise passes all of them with the root to the private
 * constructor. Every field is final and set once, so an instance's references stay fixed after
 * bind returns.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixtenor.wingwave.R;

public final class FragmentMagicTalkRecordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseInfo;

  @NonNull
  public final ImageView btnStartRecord;

  @NonNull
  public final ImageView btnStopRecord;

  @NonNull
  public final ConstraintLayout clButtonSection;

  @NonNull
  public final Chronometer cmRecordingTime;

  @NonNull
  public final TextInputEditText etMemoName;

  @NonNull
  public final TextInputLayout etMemoNameL;

  @NonNull
  public final TextView infoMWWebView;

  @NonNull
  public final ConstraintLayout rlInfoMagicTalk;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Private, so bind is the only way to get an instance, and each argument has been checked
   * non-null there.
   */
  private FragmentMagicTalkRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseInfo, @NonNull ImageView btnStartRecord,
      @NonNull ImageView btnStopRecord, @NonNull ConstraintLayout clButtonSection,
      @NonNull Chronometer cmRecordingTime, @NonNull TextInputEditText etMemoName,
      @NonNull TextInputLayout etMemoNameL, @NonNull TextView infoMWWebView,
      @NonNull ConstraintLayout rlInfoMagicTalk, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.btnCloseInfo = btnCloseInfo;
    this.btnStartRecord = btnStartRecord;
    this.btnStopRecord = btnStopRecord;
    this.clButtonSection = clButtonSection;
    this.cmRecordingTime = cmRecordingTime;
    this.etMemoName = etMemoName;
    this.etMemoNameL = etMemoNameL;
    this.infoMWWebView = infoMWWebView;
    this.rlInfoMagicTalk = rlInfoMagicTalk;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicTalkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called without a
   * check.
   */
  @NonNull
  public static FragmentMagicTalkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; this matters
    // because bind expects that root.
    View root = inflater.inflate(R.layout.fragment_magic_talk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicTalkRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Setting id before each lookup lets the code after the block report exactly which lookup
    // failed.
    missingId: {
      id = R.id.btn_close_info;
      Button btnCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseInfo == null) {
        break missingId;
      }

      id = R.id.btn_start_record;
      ImageView btnStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRecord == null) {
        break missingId;
      }

      id = R.id.btn_stop_record;
      ImageView btnStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecord == null) {
        break missingId;
      }

      id = R.id.cl_button_section;
      ConstraintLayout clButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (clButtonSection == null) {
        break missingId;
      }

      id = R.id.cm_recording_time;
      Chronometer cmRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (cmRecordingTime == null) {
        break missingId;
      }

      id = R.id.et_memo_name;
      // etMemoName and etMemoNameL have their own IDs and are found separately. If both are
      // absent, only et_memo_name is reported, because it is checked first.
      TextInputEditText etMemoName = ViewBindings.findChildViewById(rootView, id);
      if (etMemoName == null) {
        break missingId;
      }

      id = R.id.et_memo_name_l;
      TextInputLayout etMemoNameL = ViewBindings.findChildViewById(rootView, id);
      if (etMemoNameL == null) {
        break missingId;
      }

      id = R.id.infoMWWebView;
      TextView infoMWWebView = ViewBindings.findChildViewById(rootView, id);
      if (infoMWWebView == null) {
        break missingId;
      }

      id = R.id.rl_info_magic_talk;
      ConstraintLayout rlInfoMagicTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoMagicTalk == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new FragmentMagicTalkRecordBinding((ConstraintLayout) rootView, btnCloseInfo,
          btnStartRecord, btnStopRecord, clButtonSection, cmRecordingTime, etMemoName, etMemoNameL,
          infoMWWebView, rlInfoMagicTalk, tvHeadline);
    }
    // getResourceName turns the failing int ID into its full package:id/name string. For example,
    // a missing cm_recording_time, with the five earlier lookups passing, yields a message ending
    // in that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers catching a different exception
    // type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
