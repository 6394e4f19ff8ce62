/*
 * Wraps the fragment_magic_talk_list layout in an object that holds a typed reference to each of
 * its views. Both inflate overloads inflate the layout and pass its root to bind. bind can also be
 * called on a root that was inflated elsewhere. bind finds each required child by ID and passes
 * them all to the private constructor, so a layout missing any ID fails right there rather than at
 * first use. Every field is final, so the references an instance holds never change after bind
 * returns.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class FragmentMagicTalkListBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind passes this same object as
   * magicTalkList.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseInfo;

  @NonNull
  public final ConstraintLayout clButtonSection;

  @NonNull
  public final TextView infoMWWebView;

  @NonNull
  public final ConstraintLayout magicTalkList;

  @NonNull
  public final ProgressBar pbMemoList;

  @NonNull
  public final ConstraintLayout rlInfoMagicTalk;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Only bind calls this, so every instance has already passed all of bind's missing-view checks.
   */
  private FragmentMagicTalkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseInfo, @NonNull ConstraintLayout clButtonSection,
      @NonNull TextView infoMWWebView, @NonNull ConstraintLayout magicTalkList,
      @NonNull ProgressBar pbMemoList, @NonNull ConstraintLayout rlInfoMagicTalk,
      @NonNull RecyclerView rvRecords, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.btnCloseInfo = btnCloseInfo;
    this.clButtonSection = clButtonSection;
    this.infoMWWebView = infoMWWebView;
    this.magicTalkList = magicTalkList;
    this.pbMemoList = pbMemoList;
    this.rlInfoMagicTalk = rlInfoMagicTalk;
    this.rvRecords = rvRecords;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMagicTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_magic_talk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicTalkListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each id is assigned before its lookup. When a break leaves the block, id therefore holds the
    // ID of the child that was just found missing.
    missingId: {
      id = R.id.btn_close_info;
      Button btnCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseInfo == null) {
        break missingId;
      }

      id = R.id.cl_button_section;
      ConstraintLayout clButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (clButtonSection == null) {
        break missingId;
      }

      id = R.id.infoMWWebView;
      TextView infoMWWebView = ViewBindings.findChildViewById(rootView, id);
      if (infoMWWebView == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root itself, so it is never reported as
      // missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout magicTalkList = (ConstraintLayout) rootView;

      id = R.id.pb_memo_list;
      ProgressBar pbMemoList = ViewBindings.findChildViewById(rootView, id);
      if (pbMemoList == null) {
        break missingId;
      }

      id = R.id.rl_info_magic_talk;
      ConstraintLayout rlInfoMagicTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoMagicTalk == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast again for the private
      // rootView field.
      return new FragmentMagicTalkListBinding((ConstraintLayout) rootView, btnCloseInfo,
          clButtonSection, infoMWWebView, magicTalkList, pbMemoList, rlInfoMagicTalk, rvRecords,
          tvHeadline);
    }
    // Reached only through a break. For example, if btn_close_info is found but cl_button_section
    // is not, id is R.id.cl_button_section and the message ends with its full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
