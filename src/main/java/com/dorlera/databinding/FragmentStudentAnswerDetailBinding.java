/*
 * Binds the student answer detail layout by finding four child views under its root: an answer
 * container, a back control, and two text views. Both inflate methods build the tree and call
 * bind, which checks the IDs in order and either returns the filled object or throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlera.R;

/**
 * Each field is set once by the private constructor, and bind calls it only after all four views
 * were found.
 */
public final class FragmentStudentAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout answerContainer;

  /**
   * Typed as ImageView here, so bind for this layout needs an ImageView under btnBack; the score
   * ranking binding types its own btnBack as MaterialButton.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvStudentInfo;

  @NonNull
  public final TextView tvTitle;

  private FragmentStudentAnswerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout answerContainer, @NonNull ImageView btnBack,
      @NonNull TextView tvStudentInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.btnBack = btnBack;
    this.tvStudentInfo = tvStudentInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps size the root's layout params but does not receive it here; the following
    // lines attach it only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_student_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAnswerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's ID.
    int id;
    // Lookups run from answerContainer to tvTitle; if answerContainer is missing, the block ends
    // at once and id holds R.id.answerContainer.
    missingId: {
      id = R.id.answerContainer;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvStudentInfo;
      TextView tvStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a CoordinatorLayout, or this cast throws even though all four children
      // were found.
      return new FragmentStudentAnswerDetailBinding((CoordinatorLayout) rootView, answerContainer,
          btnBack, tvStudentInfo, tvTitle);
    }
    // getResourceName maps the saved id to its name for the message; an id the resources don't
    // know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
