/*
 * Gives callers typed references to the root ConstraintLayout of the fragment_main_shop_order
 * layout, to a FrameLayout and to six text views. The inflate overloads inflate the layout and
 * feed its root to bind. bind looks up the seven ids in declaration order and returns an instance
 * only if each is present. Otherwise it throws naming the first missing one. getRoot returns the
 * root view that bind received.
 */
package com.hl.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.hxb.R;

public final class FragmentMainShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout must carry this id; a view of another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout frOrder;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCancled;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvHaveOrder;

  @NonNull
  public final AppCompatTextView tvNoOrderReceiving;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Private constructor, called only from bind once every view has been found.
   */
  private FragmentMainShopOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frOrder, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvCancled, @NonNull AppCompatTextView tvCompleted,
      @NonNull AppCompatTextView tvHaveOrder, @NonNull AppCompatTextView tvNoOrderReceiving,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.frOrder = frOrder;
    this.tvAll = tvAll;
    this.tvCancled = tvCancled;
    this.tvCompleted = tvCompleted;
    this.tvHaveOrder = tvHaveOrder;
    this.tvNoOrderReceiving = tvNoOrderReceiving;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not the parent, while a given parent
    // still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_main_shop_order, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShopOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below, with id left at the value that failed.
    missingId: {
      id = R.id.frOrder;
      FrameLayout frOrder = rootView.findViewById(id);
      if (frOrder == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCancled;
      AppCompatTextView tvCancled = rootView.findViewById(id);
      if (tvCancled == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvHaveOrder;
      AppCompatTextView tvHaveOrder = rootView.findViewById(id);
      if (tvHaveOrder == null) {
        break missingId;
      }

      id = R.id.tvNoOrderReceiving;
      AppCompatTextView tvNoOrderReceiving = rootView.findViewById(id);
      if (tvNoOrderReceiving == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root handed to bind must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentMainShopOrderBinding((ConstraintLayout) rootView, frOrder, tvAll, tvCancled,
          tvCompleted, tvHaveOrder, tvNoOrderReceiving, tvSearch);
    }
    // Example: if frOrder, tvAll and tvCancled are found but tvCompleted is not, id is
    // R.id.tvCompleted and its full resource name goes into the message; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
