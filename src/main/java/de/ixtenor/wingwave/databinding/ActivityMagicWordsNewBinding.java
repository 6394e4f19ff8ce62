/*
 * Binds the activity_magic_words_new layout, whose root must be a RelativeLayout, to typed
 * references for its text views, buttons, list, scroll view and containers. The root itself is
 * also exposed under a second name, MWrelativelayout. Either inflate overload passes the new tree
 * to bind. bind checks eleven child ids in order and returns a complete binding, or throws
 * NullPointerException for the first one missing.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class ActivityMagicWordsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout MWrelativelayout;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final Button btnMWListAbbrechen;

  /**
   * Typed ImageView, unlike the Button fields. The view under btnMWLos must be an ImageView or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnMWLos;

  @NonNull
  public final Button btnMWpositivhinzu;

  @NonNull
  public final Button btnMWstresshinzu;

  @NonNull
  public final ListView listMW;

  @NonNull
  public final LinearLayout listMWView;

  @NonNull
  public final ScrollView scrollMW;

  @NonNull
  public final LinearLayout viewMWNegativ;

  @NonNull
  public final LinearLayout viewMWPositiv;

  private ActivityMagicWordsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MWrelativelayout, @NonNull TextView TextView01,
      @NonNull TextView TextView02, @NonNull Button btnMWListAbbrechen,
      @NonNull ImageView btnMWLos, @NonNull Button btnMWpositivhinzu,
      @NonNull Button btnMWstresshinzu, @NonNull ListView listMW,
      @NonNull LinearLayout listMWView, @NonNull ScrollView scrollMW,
      @NonNull LinearLayout viewMWNegativ, @NonNull LinearLayout viewMWPositiv) {
    this.rootView = rootView;
    this.MWrelativelayout = MWrelativelayout;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.btnMWListAbbrechen = btnMWListAbbrechen;
    this.btnMWLos = btnMWLos;
    this.btnMWpositivhinzu = btnMWpositivhinzu;
    this.btnMWstresshinzu = btnMWstresshinzu;
    this.listMW = listMW;
    this.listMWView = listMWView;
    this.scrollMW = scrollMW;
    this.viewMWNegativ = viewMWNegativ;
    this.viewMWPositiv = viewMWPositiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicWordsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicWordsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself comes back, with parent only supplying layout params.
    // parent is added to only when attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_magic_words_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicWordsNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child id is present; this field gets no id check.
      RelativeLayout MWrelativelayout = (RelativeLayout) rootView;

      // id tracks the lookup in progress so the failure path can name it. E.g. if listMW is
      // missing, the six earlier lookups succeed and the message names listMW.
      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.btnMWListAbbrechen;
      Button btnMWListAbbrechen = ViewBindings.findChildViewById(rootView, id);
      if (btnMWListAbbrechen == null) {
        break missingId;
      }

      id = R.id.btnMWLos;
      ImageView btnMWLos = ViewBindings.findChildViewById(rootView, id);
      if (btnMWLos == null) {
        break missingId;
      }

      id = R.id.btnMWpositivhinzu;
      Button btnMWpositivhinzu = ViewBindings.findChildViewById(rootView, id);
      if (btnMWpositivhinzu == null) {
        break missingId;
      }

      id = R.id.btnMWstresshinzu;
      Button btnMWstresshinzu = ViewBindings.findChildViewById(rootView, id);
      if (btnMWstresshinzu == null) {
        break missingId;
      }

      id = R.id.listMW;
      // The result is cast to ListView on assignment, so a different widget under listMW fails
      // with ClassCastException rather than the missing-id message.
      ListView listMW = ViewBindings.findChildViewById(rootView, id);
      if (listMW == null) {
        break missingId;
      }

      id = R.id.listMWView;
      LinearLayout listMWView = ViewBindings.findChildViewById(rootView, id);
      if (listMWView == null) {
        break missingId;
      }

      id = R.id.scrollMW;
      ScrollView scrollMW = ViewBindings.findChildViewById(rootView, id);
      if (scrollMW == null) {
        break missingId;
      }

      id = R.id.viewMWNegativ;
      LinearLayout viewMWNegativ = ViewBindings.findChildViewById(rootView, id);
      if (viewMWNegativ == null) {
        break missingId;
      }

      id = R.id.viewMWPositiv;
      LinearLayout viewMWPositiv = ViewBindings.findChildViewById(rootView, id);
      if (viewMWPositiv == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and as MWrelativelayout.
      return new ActivityMagicWordsNewBinding((RelativeLayout) rootView, MWrelativelayout, TextView01,
          TextView02, btnMWListAbbrechen, btnMWLos, btnMWpositivhinzu, btnMWstresshinzu, listMW,
          listMWView, scrollMW, viewMWNegativ, viewMWPositiv);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
