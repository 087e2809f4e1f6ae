/*
 * Wraps the item_user_summary layout, whose root is a MaterialCardView, in an object with one
 * final field per required child view. inflate creates the tree and then calls bind. bind resolves
 * seven children by ID in a fixed order and builds the binding only when all of them exist;
 * otherwise it throws. Callers use the public fields to fill in the item and getRoot to place it
 * in the UI.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorlera.R;

public final class ItemUserSummaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivUserArrow;

  @NonNull
  public final LinearLayout layoutBankStats;

  @NonNull
  public final LinearLayout rowUserHeader;

  @NonNull
  public final TextView tvUserAvatar;

  @NonNull
  public final TextView tvUserAvgScore;

  @NonNull
  public final TextView tvUserMeta;

  @NonNull
  public final TextView tvUserName;

  private ItemUserSummaryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivUserArrow,
      @NonNull LinearLayout layoutBankStats, @NonNull LinearLayout rowUserHeader,
      @NonNull TextView tvUserAvatar, @NonNull TextView tvUserAvgScore,
      @NonNull TextView tvUserMeta, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserArrow = ivUserArrow;
    this.layoutBankStats = layoutBankStats;
    this.rowUserHeader = rowUserHeader;
    this.tvUserAvatar = tvUserAvatar;
    this.tvUserAvgScore = tvUserAvgScore;
    this.tvUserMeta = tvUserMeta;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself. Attaching happens
    // separately below, which lets bind receive the card in both cases.
    View root = inflater.inflate(R.layout.item_user_summary, parent, false);
    // Only safe with a non-null parent, since the parent is used without a check when attaching is
    // asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // with its ID kept in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ivUserArrow;
      // The lookup only searches descendants of rootView, so the card's own ID cannot satisfy a
      // child lookup.
      ImageView ivUserArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserArrow == null) {
        break missingId;
      }

      id = R.id.layoutBankStats;
      LinearLayout layoutBankStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankStats == null) {
        break missingId;
      }

      id = R.id.rowUserHeader;
      LinearLayout rowUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowUserHeader == null) {
        break missingId;
      }

      id = R.id.tvUserAvatar;
      TextView tvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserAvgScore;
      TextView tvUserAvgScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvgScore == null) {
        break missingId;
      }

      id = R.id.tvUserMeta;
      TextView tvUserMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMeta == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only runs after every one of the seven lookups succeeded. The cast means bind must be
      // given a MaterialCardView root, or it throws ClassCastException.
      return new ItemUserSummaryBinding((MaterialCardView) rootView, ivUserArrow, layoutBankStats,
          rowUserHeader, tvUserAvatar, tvUserAvgScore, tvUserMeta, tvUserName);
    }
    // Only the first missing ID in the order above is reported. For example, if both tvUserMeta
    // and tvUserName are missing, the message names tvUserMeta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
