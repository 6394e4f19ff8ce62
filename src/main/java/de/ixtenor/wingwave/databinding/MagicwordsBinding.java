/*
 * Inflates or wraps the magicwords layout and exposes typed references to its buttons, list, text
 * views, web view and nested layouts. Both inflate overloads hand the inflated view to bind, which
 * looks up each child by id in a fixed order, stops at the first one missing and reports its
 * resource name through a NullPointerException. One reference, magicWords, is the root
 * RelativeLayout itself rather than a child, so the root must be a RelativeLayout or the casts
 * fail.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class MagicwordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final Button btnCloseMusicHelp;

  @NonNull
  public final Button btnEinstellungen;

  @NonNull
  public final Button btnMWListAbbrechen;

  /**
   * Typed as ImageView, not Button, although it sits among the buttons; callers must treat it as
   * an image view.
   */
  @NonNull
  public final ImageView btnMWLos;

  @NonNull
  public final Button btnMWmusikauswahl;

  @NonNull
  public final Button btnMWpositivhinzu;

  @NonNull
  public final Button btnMWstresshinzu;

  @NonNull
  public final Button btnMeineMW;

  /**
   * Looked up like any other child; the lookup is generic, so an id that matches a view of another
   * class fails with ClassCastException at this assignment rather than at the null check.
   */
  @NonNull
  public final WebView infoMWWebView;

  @NonNull
  public final RelativeLayout infoView;

  @NonNull
  public final ListView listMW;

  @NonNull
  public final LinearLayout listMWView;

  /**
   * Set to the root view, so this field and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout magicWords;

  @NonNull
  public final ScrollView scrollMW;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout viewMWMusik;

  @NonNull
  public final LinearLayout viewMWNegativ;

  @NonNull
  public final LinearLayout viewMWPositiv;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private MagicwordsBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextView01,
      @NonNull TextView TextView02, @NonNull Button btnCloseMusicHelp,
      @NonNull Button btnEinstellungen, @NonNull Button btnMWListAbbrechen,
      @NonNull ImageView btnMWLos, @NonNull Button btnMWmusikauswahl,
      @NonNull Button btnMWpositivhinzu, @NonNull Button btnMWstresshinzu,
      @NonNull Button btnMeineMW, @NonNull WebView infoMWWebView,
      @NonNull RelativeLayout infoView, @NonNull ListView listMW,
      @NonNull LinearLayout listMWView, @NonNull RelativeLayout magicWords,
      @NonNull ScrollView scrollMW, @NonNull TextView textView2,
      @NonNull LinearLayout viewMWMusik, @NonNull LinearLayout viewMWNegativ,
      @NonNull LinearLayout viewMWPositiv) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.TextView02 = TextView02;
    this.btnCloseMusicHelp = btnCloseMusicHelp;
    this.btnEinstellungen = btnEinstellungen;
    this.btnMWListAbbrechen = btnMWListAbbrechen;
    this.btnMWLos = btnMWLos;
    this.btnMWmusikauswahl = btnMWmusikauswahl;
    this.btnMWpositivhinzu = btnMWpositivhinzu;
    this.btnMWstresshinzu = btnMWstresshinzu;
    this.btnMeineMW = btnMeineMW;
    this.infoMWWebView = infoMWWebView;
    this.infoView = infoView;
    this.listMW = listMW;
    this.listMWView = listMWView;
    this.magicWords = magicWords;
    this.scrollMW = scrollMW;
    this.textView2 = textView2;
    this.viewMWMusik = viewMWMusik;
    this.viewMWNegativ = viewMWNegativ;
    this.viewMWPositiv = viewMWPositiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding is built from a detached tree; parent, if any,
    // still supplies layout parameters, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.magicwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicwordsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; each break leaves it on the id that was not found,
    // which the code after the block turns into an error message.
    int id;
    // Labeled block: a break jumps past the return to the error path, so the return inside is
    // reached only when all nineteen lookups succeed.
    missingId: {
      id = R.id.TextView01;
      // Lookup order decides which id is reported when several are missing: with both TextView02
      // and scrollMW absent, the break at TextView02 fires first and only that name appears in the
      // message.
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.btnCloseMusicHelp;
      Button btnCloseMusicHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMusicHelp == null) {
        break missingId;
      }

      id = R.id.btnEinstellungen;
      Button btnEinstellungen = ViewBindings.findChildViewById(rootView, id);
      if (btnEinstellungen == null) {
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

      id = R.id.btnMWmusikauswahl;
      Button btnMWmusikauswahl = ViewBindings.findChildViewById(rootView, id);
      if (btnMWmusikauswahl == null) {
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

      id = R.id.btnMeineMW;
      Button btnMeineMW = ViewBindings.findChildViewById(rootView, id);
      if (btnMeineMW == null) {
        break missingId;
      }

      id = R.id.infoMWWebView;
      WebView infoMWWebView = ViewBindings.findChildViewById(rootView, id);
      if (infoMWWebView == null) {
        break missingId;
      }

      id = R.id.infoView;
      RelativeLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.listMW;
      ListView listMW = ViewBindings.findChildViewById(rootView, id);
      if (listMW == null) {
        break missingId;
      }

      id = R.id.listMWView;
      LinearLayout listMWView = ViewBindings.findChildViewById(rootView, id);
      if (listMWView == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is this view, so id still holds
      // R.id.listMWView, which was already found, and nothing can break at this step.
      RelativeLayout magicWords = (RelativeLayout) rootView;

      id = R.id.scrollMW;
      ScrollView scrollMW = ViewBindings.findChildViewById(rootView, id);
      if (scrollMW == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.viewMWMusik;
      LinearLayout viewMWMusik = ViewBindings.findChildViewById(rootView, id);
      if (viewMWMusik == null) {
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

      return new MagicwordsBinding((RelativeLayout) rootView, TextView01, TextView02,
          btnCloseMusicHelp, btnEinstellungen, btnMWListAbbrechen, btnMWLos, btnMWmusikauswahl,
          btnMWpositivhinzu, btnMWstresshinzu, btnMeineMW, infoMWWebView, infoView, listMW,
          listMWView, magicWords, scrollMW, textView2, viewMWMusik, viewMWNegativ, viewMWPositiv);
    }
    // Converts the failed numeric id into its resource name so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
