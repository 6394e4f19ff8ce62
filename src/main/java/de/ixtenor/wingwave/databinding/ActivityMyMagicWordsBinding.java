/*
 * Connects the activity_my_magic_words layout to typed references for its fifteen named child
 * views: seven buttons, two list views, two radio buttons and four container layouts. Either
 * inflate overload turns the layout resource into a view tree and hands its root to bind. bind
 * looks up every child by resource ID and passes them all to the private constructor. Callers may
 * also call bind directly on a tree inflated elsewhere. Once an instance exists, every field holds
 * a found view, and getRoot returns the top-level RelativeLayout that contains them.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

/**
 * All fields are final and set once by the constructor, so a binding refers to one view tree for
 * its whole life; a newly inflated tree needs a new bind call.
 */
public final class ActivityMyMagicWordsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseHelp;

  @NonNull
  public final Button btnMWCategoriesAbbrechen;

  @NonNull
  public final Button btnMyMWCategoryHinzu;

  @NonNull
  public final Button btnMyMWDelete;

  @NonNull
  public final Button btnMyMWEdit;

  @NonNull
  public final Button btnMyMWMove;

  @NonNull
  public final Button btnMyMWWortHinzu;

  @NonNull
  public final RelativeLayout infoView;

  @NonNull
  public final ListView listMWCategories;

  @NonNull
  public final LinearLayout listMWCategoriesView;

  @NonNull
  public final ListView listMeineMW;

  @NonNull
  public final RadioButton radioMyMWPositiv;

  @NonNull
  public final RadioButton radioMyMWStress;

  @NonNull
  public final LinearLayout radioView;

  @NonNull
  public final LinearLayout topMenuView;

  private ActivityMyMagicWordsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseHelp,
      @NonNull Button btnMWCategoriesAbbrechen, @NonNull Button btnMyMWCategoryHinzu,
      @NonNull Button btnMyMWDelete, @NonNull Button btnMyMWEdit, @NonNull Button btnMyMWMove,
      @NonNull Button btnMyMWWortHinzu, @NonNull RelativeLayout infoView,
      @NonNull ListView listMWCategories, @NonNull LinearLayout listMWCategoriesView,
      @NonNull ListView listMeineMW, @NonNull RadioButton radioMyMWPositiv,
      @NonNull RadioButton radioMyMWStress, @NonNull LinearLayout radioView,
      @NonNull LinearLayout topMenuView) {
    this.rootView = rootView;
    this.btnCloseHelp = btnCloseHelp;
    this.btnMWCategoriesAbbrechen = btnMWCategoriesAbbrechen;
    this.btnMyMWCategoryHinzu = btnMyMWCategoryHinzu;
    this.btnMyMWDelete = btnMyMWDelete;
    this.btnMyMWEdit = btnMyMWEdit;
    this.btnMyMWMove = btnMyMWMove;
    this.btnMyMWWortHinzu = btnMyMWWortHinzu;
    this.infoView = infoView;
    this.listMWCategories = listMWCategories;
    this.listMWCategoriesView = listMWCategoriesView;
    this.listMeineMW = listMeineMW;
    this.radioMyMWPositiv = radioMyMWPositiv;
    this.radioMyMWStress = radioMyMWStress;
    this.radioView = radioView;
    this.topMenuView = topMenuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must put getRoot() into a hierarchy itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityMyMagicWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMagicWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // Attaching is deferred (false) and done by hand below, so inflate returns the layout's own
    // root, not the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_magic_words, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. Lookups stop at the first absent ID and an
   * exception is thrown, so a partly bound object is never returned.
   */
  @NonNull
  public static ActivityMyMagicWordsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block works as a jump target: any break lands after it with id still holding the
    // ID being looked up, which is how the exception names the right view. Lookups run in field
    // order, so if btnCloseHelp and topMenuView are both absent, only btnCloseHelp is reported.
    missingId: {
      id = R.id.btnCloseHelp;
      // findChildViewById searches the children of rootView, not rootView itself. Its result type
      // is inferred from the variable, so a non-Button view under this ID fails with
      // ClassCastException instead of yielding null.
      Button btnCloseHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseHelp == null) {
        break missingId;
      }

      id = R.id.btnMWCategoriesAbbrechen;
      Button btnMWCategoriesAbbrechen = ViewBindings.findChildViewById(rootView, id);
      if (btnMWCategoriesAbbrechen == null) {
        break missingId;
      }

      id = R.id.btnMyMWCategoryHinzu;
      Button btnMyMWCategoryHinzu = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMWCategoryHinzu == null) {
        break missingId;
      }

      id = R.id.btnMyMWDelete;
      Button btnMyMWDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMWDelete == null) {
        break missingId;
      }

      id = R.id.btnMyMWEdit;
      Button btnMyMWEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMWEdit == null) {
        break missingId;
      }

      id = R.id.btnMyMWMove;
      Button btnMyMWMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMWMove == null) {
        break missingId;
      }

      id = R.id.btnMyMWWortHinzu;
      Button btnMyMWWortHinzu = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMWWortHinzu == null) {
        break missingId;
      }

      id = R.id.infoView;
      RelativeLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.listMWCategories;
      ListView listMWCategories = ViewBindings.findChildViewById(rootView, id);
      if (listMWCategories == null) {
        break missingId;
      }

      id = R.id.listMWCategoriesView;
      LinearLayout listMWCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (listMWCategoriesView == null) {
        break missingId;
      }

      id = R.id.listMeineMW;
      ListView listMeineMW = ViewBindings.findChildViewById(rootView, id);
      if (listMeineMW == null) {
        break missingId;
      }

      id = R.id.radioMyMWPositiv;
      RadioButton radioMyMWPositiv = ViewBindings.findChildViewById(rootView, id);
      if (radioMyMWPositiv == null) {
        break missingId;
      }

      id = R.id.radioMyMWStress;
      RadioButton radioMyMWStress = ViewBindings.findChildViewById(rootView, id);
      if (radioMyMWStress == null) {
        break missingId;
      }

      id = R.id.radioView;
      LinearLayout radioView = ViewBindings.findChildViewById(rootView, id);
      if (radioView == null) {
        break missingId;
      }

      id = R.id.topMenuView;
      LinearLayout topMenuView = ViewBindings.findChildViewById(rootView, id);
      if (topMenuView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast happens here, after the
      // child checks.
      return new ActivityMyMagicWordsBinding((RelativeLayout) rootView, btnCloseHelp,
          btnMWCategoriesAbbrechen, btnMyMWCategoryHinzu, btnMyMWDelete, btnMyMWEdit,
          btnMyMWMove, btnMyMWWortHinzu, infoView, listMWCategories, listMWCategoriesView,
          listMeineMW, radioMyMWPositiv, radioMyMWStress, radioView, topMenuView);
    }
    // getResourceName turns the numeric ID into its full name for the message, e.g.
    // de.ixtenor.wingwave:id/btnMyMWEdit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at binding time with a readable name, instead of later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
