/*
 * Binds the activity_main layout, a LinearLayout root, to its BottomNavigationView and
 * FragmentContainerView. inflate creates the tree and passes the root to bind. bind finds both
 * children by id and builds the binding, or throws NullPointerException naming the first id it
 * cannot find; bn_main is checked before fl_main_content.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.ixtenor.wingwave.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnMain;

  @NonNull
  public final FragmentContainerView flMainContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bnMain, @NonNull FragmentContainerView flMainContent) {
    this.rootView = rootView;
    this.bnMain = bnMain;
    this.flMainContent = flMainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bn_main;
      BottomNavigationView bnMain = ViewBindings.findChildViewById(rootView, id);
      if (bnMain == null) {
        break missingId;
      }

      id = R.id.fl_main_content;
      FragmentContainerView flMainContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException. Both children
      // are non-null at this point.
      return new ActivityMainBinding((LinearLayout) rootView, bnMain, flMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
