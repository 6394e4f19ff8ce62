/*
 * Binds the activity_exercise layout, a LinearLayout root holding one WebView, to typed fields.
 * inflate creates the tree and passes the root to bind. bind returns a binding only if the WebView
 * with id webUebungenAnzeige is found under it, and otherwise throws NullPointerException naming
 * that id.
 */
package de.ixtenor.wingwave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.ixtenor.wingwave.R;

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webUebungenAnzeige;

  private ActivityExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webUebungenAnzeige) {
    this.rootView = rootView;
    this.webUebungenAnzeige = webUebungenAnzeige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked, so the binding always
    // wraps the inflated root, not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.webUebungenAnzeige;
      WebView webUebungenAnzeige = ViewBindings.findChildViewById(rootView, id);
      if (webUebungenAnzeige == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the WebView
      // check has already passed.
      return new ActivityExerciseBinding((LinearLayout) rootView, webUebungenAnzeige);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
