/*
 * Binds the item_bank_stat layout: a LinearLayout root with five required TextViews. The inflate
 * overloads create the tree from the layout and call bind on its root. bind checks the five ids in
 * declaration order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns an instance whose fields all point into that tree.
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

public final class ItemBankStatBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot; bind casts it to LinearLayout, so item_bank_stat's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankStatAccuracy;

  @NonNull
  public final TextView tvBankStatAvg;

  @NonNull
  public final TextView tvBankStatBest;

  @NonNull
  public final TextView tvBankStatExamCount;

  @NonNull
  public final TextView tvBankStatName;

  /**
   * The constructor is reachable only from bind, which has already checked each TextView for null.
   */
  private ItemBankStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankStatAccuracy, @NonNull TextView tvBankStatAvg,
      @NonNull TextView tvBankStatBest, @NonNull TextView tvBankStatExamCount,
      @NonNull TextView tvBankStatName) {
    this.rootView = rootView;
    this.tvBankStatAccuracy = tvBankStatAccuracy;
    this.tvBankStatAvg = tvBankStatAvg;
    this.tvBankStatBest = tvBankStatBest;
    this.tvBankStatExamCount = tvBankStatExamCount;
    this.tvBankStatName = tvBankStatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankStatBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; it is added to parent below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankStatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed check skip the return and reach the error code, with id
    // holding the failing value.
    missingId: {
      id = R.id.tvBankStatAccuracy;
      // Lookups search below rootView, and their order decides which id is reported when several
      // are missing; tvBankStatAccuracy, checked first, would be named ahead of the others.
      TextView tvBankStatAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatAccuracy == null) {
        break missingId;
      }

      id = R.id.tvBankStatAvg;
      TextView tvBankStatAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatAvg == null) {
        break missingId;
      }

      id = R.id.tvBankStatBest;
      TextView tvBankStatBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatBest == null) {
        break missingId;
      }

      id = R.id.tvBankStatExamCount;
      TextView tvBankStatExamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatExamCount == null) {
        break missingId;
      }

      id = R.id.tvBankStatName;
      TextView tvBankStatName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankStatName == null) {
        break missingId;
      }

      // The root is cast only after all five TextViews are found, so a root of another view group
      // type fails here with a ClassCastException.
      return new ItemBankStatBinding((LinearLayout) rootView, tvBankStatAccuracy, tvBankStatAvg,
          tvBankStatBest, tvBankStatExamCount, tvBankStatName);
    }
    // The message gives the full resource name, for example "Missing required view with ID:
    // com.dorlera:id/tvBankStatAvg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
