/*
 * Binds the search_view layout: a LinearLayout root holding a RelativeLayout, an edit field and an
 * icon, exposed as typed fields. inflate creates the views and calls bind. bind finds the three
 * children by id before building the holder, so once a binding is returned its fields need no null
 * checks.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RelativeLayout searchView;

  private SearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchEdit, @NonNull AppCompatImageView searchIcon,
      @NonNull RelativeLayout searchView) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and layout attributes on the root that depend on a
    // parent are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.search_edit;
      AppCompatEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view;
      // search_view is looked up like the other ids rather than taken from the root, because the
      // root is a LinearLayout while this field is a RelativeLayout.
      RelativeLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchViewBinding((LinearLayout) rootView, searchEdit, searchIcon, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
