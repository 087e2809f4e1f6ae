/*
 * Binds the item_wrong_question layout to typed fields: a LinearLayout root, one ImageView, one
 * nested LinearLayout and eight TextViews. The inflate methods produce the root and pass it to
 * bind. bind finds the ten required children in a set order and hands them to the private
 * constructor. If any child is missing, it throws instead of returning a partly filled binding.
 * The public fields are final and non-null, so code using a binding needs no null checks.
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

import com.dorlera.R;

public final class ItemWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvFullContent;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView tvWrongUsers;

  @NonNull
  public final TextView tvWrongUsersDetail;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ItemWrongQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout layoutDetail, @NonNull TextView tvAnswer,
      @NonNull TextView tvExplanation, @NonNull TextView tvFullContent,
      @NonNull TextView tvOptions, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvWrongCount, @NonNull TextView tvWrongUsers,
      @NonNull TextView tvWrongUsersDetail) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.layoutDetail = layoutDetail;
    this.tvAnswer = tvAnswer;
    this.tvExplanation = tvExplanation;
    this.tvFullContent = tvFullContent;
    this.tvOptions = tvOptions;
    this.tvQuestionContent = tvQuestionContent;
    this.tvWrongCount = tvWrongCount;
    this.tvWrongUsers = tvWrongUsers;
    this.tvWrongUsersDetail = tvWrongUsersDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent can supply layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is always
    // this item's LinearLayout. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_wrong_question, parent, false);
    // Callers asking to attach must pass a non-null parent; addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out
    // with its ID kept in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ivExpand;
      // Searches rootView's children and their descendants but not rootView itself. A child found
      // in a nested group still counts.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tvFullContent;
      TextView tvFullContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFullContent == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvWrongCount;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.tvWrongUsers;
      TextView tvWrongUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongUsers == null) {
        break missingId;
      }

      id = R.id.tvWrongUsersDetail;
      TextView tvWrongUsersDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongUsersDetail == null) {
        break missingId;
      }

      // All ten children were found to reach this point. The cast requires the layout's root
      // element to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemWrongQuestionBinding((LinearLayout) rootView, ivExpand, layoutDetail,
          tvAnswer, tvExplanation, tvFullContent, tvOptions, tvQuestionContent, tvWrongCount,
          tvWrongUsers, tvWrongUsersDetail);
    }
    // id still holds the ID of the lookup that failed; it is turned into a resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks stop at the first missing child, so a layout missing several views needs one run
    // per view to find them all. For example, missing tvOptions and tvAnswer reports tvAnswer
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
