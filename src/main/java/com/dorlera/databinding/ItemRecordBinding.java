/*
 * Binds the item_record layout, a LinearLayout root with five required TextViews. Each inflate
 * overload creates the tree and calls bind, and bind may also be applied to a tree inflated
 * elsewhere. bind finds the views by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Otherwise it returns an instance in which every field is non-null.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlera.R;

public final class ItemRecordBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, and bind casts to that type, so item_record's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordBank;

  @NonNull
  public final TextView tvRecordMeta;

  @NonNull
  public final TextView tvRecordMode;

  @NonNull
  public final TextView tvRecordScore;

  @NonNull
  public final TextView tvRecordUser;

  /**
   * The constructor is private, so every instance has passed bind's five null checks.
   */
  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecordBank,
      @NonNull TextView tvRecordMeta, @NonNull TextView tvRecordMode,
      @NonNull TextView tvRecordScore, @NonNull TextView tvRecordUser) {
    this.rootView = rootView;
    this.tvRecordBank = tvRecordBank;
    this.tvRecordMeta = tvRecordMeta;
    this.tvRecordMode = tvRecordMode;
    this.tvRecordScore = tvRecordScore;
    this.tvRecordUser = tvRecordUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root joins parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional addView, so if a view is missing, the exception comes after the
    // root has been attached.
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup and declared outside the block, so after a break it holds the
    // id that failed.
    missingId: {
      id = R.id.tvRecordBank;
      // The search runs below rootView. tvRecordBank is checked first, so it is the one reported
      // if it and any later view are both missing.
      TextView tvRecordBank = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordBank == null) {
        break missingId;
      }

      id = R.id.tvRecordMeta;
      TextView tvRecordMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMeta == null) {
        break missingId;
      }

      id = R.id.tvRecordMode;
      TextView tvRecordMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMode == null) {
        break missingId;
      }

      id = R.id.tvRecordScore;
      TextView tvRecordScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordScore == null) {
        break missingId;
      }

      id = R.id.tvRecordUser;
      TextView tvRecordUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordUser == null) {
        break missingId;
      }

      // The cast follows all five successful lookups, so a root holding every id but of another
      // view group type fails here with a ClassCastException.
      return new ItemRecordBinding((LinearLayout) rootView, tvRecordBank, tvRecordMeta, tvRecordMode,
          tvRecordScore, tvRecordUser);
    }
    // If tvRecordMode were missing, the message would read "Missing required view with ID:
    // com.dorlera:id/tvRecordMode".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so the message carries exactly one resource name, the first
    // missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
