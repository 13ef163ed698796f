/*
 * Holds the two views of the activity_web layout, title navigation and a WebView, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up qsTitleNavi, then web, and returns the instance only when both exist. Otherwise it
 * throws naming the first missing id.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;
import com.hl.hxb.views.QSTitleNavigationView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * The platform WebView under the web id; bind guarantees it is non-null.
   */
  @NonNull
  public final WebView web;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull QSTitleNavigationView qsTitleNavi, @NonNull WebView web) {
    this.rootView = rootView;
    this.qsTitleNavi = qsTitleNavi;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs, while still using parent for layout params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.qsTitleNavi;
      QSTitleNavigationView qsTitleNavi = rootView.findViewById(id);
      if (qsTitleNavi == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Throws ClassCastException if the top-level view is not a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, qsTitleNavi, web);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
