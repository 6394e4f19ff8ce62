/*
 * Binds the activity_settings layout to typed references for its twenty-one named children: four
 * buttons, an info container, a seek bar and fifteen text views, among them the neg1 to neg5 and
 * pos1 to pos5 rows and txtDauer. inflate turns the layout into a view tree and passes its root to
 * bind. bind finds every child by resource ID in a fixed order and builds the binding only when
 * all were found; otherwise it throws with the name of the first missing ID. getRoot returns the
 * top RelativeLayout.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

/**
 * Fields are final references taken once at bind time; they keep pointing at the same views even
 * if those views are later removed from the tree.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout after all lookups
   * pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeNeg;

  @NonNull
  public final Button btnChangePos;

  @NonNull
  public final Button btnCloseHelp;

  @NonNull
  public final Button btnEinstellungenOK;

  @NonNull
  public final RelativeLayout infoView;

  @NonNull
  public final TextView neg1;

  @NonNull
  public final TextView neg2;

  @NonNull
  public final TextView neg3;

  @NonNull
  public final TextView neg4;

  @NonNull
  public final TextView neg5;

  @NonNull
  public final TextView pos1;

  @NonNull
  public final TextView pos2;

  @NonNull
  public final TextView pos3;

  @NonNull
  public final TextView pos4;

  @NonNull
  public final TextView pos5;

  @NonNull
  public final SeekBar seekDauer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtDauer;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChangeNeg,
      @NonNull Button btnChangePos, @NonNull Button btnCloseHelp,
      @NonNull Button btnEinstellungenOK, @NonNull RelativeLayout infoView, @NonNull TextView neg1,
      @NonNull TextView neg2, @NonNull TextView neg3, @NonNull TextView neg4,
      @NonNull TextView neg5, @NonNull TextView pos1, @NonNull TextView pos2,
      @NonNull TextView pos3, @NonNull TextView pos4, @NonNull TextView pos5,
      @NonNull SeekBar seekDauer, @NonNull TextView textView1, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView txtDauer) {
    this.rootView = rootView;
    this.btnChangeNeg = btnChangeNeg;
    this.btnChangePos = btnChangePos;
    this.btnCloseHelp = btnCloseHelp;
    this.btnEinstellungenOK = btnEinstellungenOK;
    this.infoView = infoView;
    this.neg1 = neg1;
    this.neg2 = neg2;
    this.neg3 = neg3;
    this.neg4 = neg4;
    this.neg5 = neg5;
    this.pos1 = pos1;
    this.pos2 = pos2;
    this.pos3 = pos3;
    this.pos4 = pos4;
    this.pos5 = pos5;
    this.seekDauer = seekDauer;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtDauer = txtDauer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout parameters from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred (false) even when requested, so the inflater returns the layout's own
    // root for bind; passing the parent still lets it create matching layout parameters.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from activity_settings; either every field is filled or an
   * exception is thrown, never a partial binding.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id set to the ID that was just looked up, so the message
    // below names exactly the view that failed.
    missingId: {
      id = R.id.btnChangeNeg;
      // Lookups search the children of rootView; the result is cast to the variable's type, so a
      // view of the wrong class under an ID throws ClassCastException.
      Button btnChangeNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNeg == null) {
        break missingId;
      }

      id = R.id.btnChangePos;
      Button btnChangePos = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePos == null) {
        break missingId;
      }

      id = R.id.btnCloseHelp;
      Button btnCloseHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseHelp == null) {
        break missingId;
      }

      id = R.id.btnEinstellungenOK;
      Button btnEinstellungenOK = ViewBindings.findChildViewById(rootView, id);
      if (btnEinstellungenOK == null) {
        break missingId;
      }

      id = R.id.infoView;
      RelativeLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // neg1 to neg5 are checked before pos1 to pos5, so with neg3 and pos1 both absent the
      // message names neg3.
      id = R.id.neg1;
      TextView neg1 = ViewBindings.findChildViewById(rootView, id);
      if (neg1 == null) {
        break missingId;
      }

      id = R.id.neg2;
      TextView neg2 = ViewBindings.findChildViewById(rootView, id);
      if (neg2 == null) {
        break missingId;
      }

      id = R.id.neg3;
      TextView neg3 = ViewBindings.findChildViewById(rootView, id);
      if (neg3 == null) {
        break missingId;
      }

      id = R.id.neg4;
      TextView neg4 = ViewBindings.findChildViewById(rootView, id);
      if (neg4 == null) {
        break missingId;
      }

      id = R.id.neg5;
      TextView neg5 = ViewBindings.findChildViewById(rootView, id);
      if (neg5 == null) {
        break missingId;
      }

      id = R.id.pos1;
      TextView pos1 = ViewBindings.findChildViewById(rootView, id);
      if (pos1 == null) {
        break missingId;
      }

      id = R.id.pos2;
      TextView pos2 = ViewBindings.findChildViewById(rootView, id);
      if (pos2 == null) {
        break missingId;
      }

      id = R.id.pos3;
      TextView pos3 = ViewBindings.findChildViewById(rootView, id);
      if (pos3 == null) {
        break missingId;
      }

      id = R.id.pos4;
      TextView pos4 = ViewBindings.findChildViewById(rootView, id);
      if (pos4 == null) {
        break missingId;
      }

      id = R.id.pos5;
      TextView pos5 = ViewBindings.findChildViewById(rootView, id);
      if (pos5 == null) {
        break missingId;
      }

      id = R.id.seekDauer;
      // The view under seekDauer must be a SeekBar or a subclass, or this assignment fails with
      // ClassCastException.
      SeekBar seekDauer = ViewBindings.findChildViewById(rootView, id);
      if (seekDauer == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtDauer;
      TextView txtDauer = ViewBindings.findChildViewById(rootView, id);
      if (txtDauer == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root cast to RelativeLayout happens here, after
      // every child was found.
      return new ActivitySettingsBinding((RelativeLayout) rootView, btnChangeNeg, btnChangePos,
          btnCloseHelp, btnEinstellungenOK, infoView, neg1, neg2, neg3, neg4, neg5, pos1, pos2, pos3,
          pos4, pos5, seekDauer, textView1, textView3, textView4, textView5, txtDauer);
    }
    // Resolves the numeric ID to its full resource name, e.g. de.ixtenor.wingwave:id/txtDauer when
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at binding time, so a layout lacking a view fails here and not later at first use of
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
