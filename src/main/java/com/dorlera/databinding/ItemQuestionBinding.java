/*
 * Binds the item_question layout, a MaterialCardView root with nine required children, to typed
 * final fields. The inflate overloads build the card, optionally add it to a parent, and pass it
 * to bind. bind runs nine lookups in a fixed order; the first one that returns null ends binding
 * with a NullPointerException naming that id. If none fails, bind builds the instance through the
 * private constructor, so no field of a returned binding is null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorlera.R;

public final class ItemQuestionBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root; bind casts it to MaterialCardView, so item_question's top
   * element must be of that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDeleteQuestion;

  @NonNull
  public final MaterialButton btnEditQuestion;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * The constructor is private so that instances exist only after bind's checks; it copies the
   * references it is given without checking them.
   */
  private ItemQuestionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDeleteQuestion, @NonNull MaterialButton btnEditQuestion,
      @NonNull LinearLayout layoutOptions, @NonNull TextView tvAnswer,
      @NonNull TextView tvDifficulty, @NonNull TextView tvExplanation,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionIndex,
      @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.btnDeleteQuestion = btnDeleteQuestion;
    this.btnEditQuestion = btnEditQuestion;
    this.layoutOptions = layoutOptions;
    this.tvAnswer = tvAnswer;
    this.tvDifficulty = tvDifficulty;
    this.tvExplanation = tvExplanation;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionType = tvQuestionType;
  }

  /**
   * getRoot returns the card passed to bind; the nine public views all lie beneath it.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the card's layout_ attributes, because there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the card's layout params, but the inflater never attaches it; the
    // check below does that.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, in which case parent must be
      // non-null.
      parent.addView(root);
    }
    // The card is bound after it may already have been added, so a missing child throws with the
    // card still in parent.
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id lives outside this block so that, after a break, it identifies the view that was missing.
    missingId: {
      id = R.id.btnDeleteQuestion;
      // The search looks below the card. Because the order is fixed, if btnEditQuestion and
      // tvQuestionType were both absent, the error would name btnEditQuestion, the earlier of the
      // two.
      MaterialButton btnDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteQuestion == null) {
        break missingId;
      }

      id = R.id.btnEditQuestion;
      MaterialButton btnEditQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnEditQuestion == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvDifficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvQuestionIndex;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tvQuestionType;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a root that holds every id but is not a
      // MaterialCardView fails here with a ClassCastException.
      return new ItemQuestionBinding((MaterialCardView) rootView, btnDeleteQuestion,
          btnEditQuestion, layoutOptions, tvAnswer, tvDifficulty, tvExplanation, tvQuestionContent,
          tvQuestionIndex, tvQuestionType);
    }
    // If tvExplanation were absent, the message would end with "com.dorlera:id/tvExplanation".
    String missingId = rootView.getResources().getResourceName(id);
    // A break always leads here, so each failure reports one id; an id with no resource name would
    // make getResourceName throw Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
