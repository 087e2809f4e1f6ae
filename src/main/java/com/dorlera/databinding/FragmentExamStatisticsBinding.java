/*
 * Gives callers typed references to ten views of the fragment_exam_statistics layout together with
 * its CoordinatorLayout root. Either inflate overload creates the view tree and forwards its root
 * to bind. bind searches for the ten ids in a fixed sequence and constructs the binding only when
 * every one resolves. The first absent view stops the sequence and is named in a
 * NullPointerException, so returned instances never hold a null field, and their fields are final.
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

public final class FragmentExamStatisticsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Both containers are plain LinearLayouts; this class only hands them out and adds or removes no
   * children.
   */
  @NonNull
  public final LinearLayout questionStatsContainer;

  @NonNull
  public final LinearLayout studentScoreContainer;

  @NonNull
  public final TextView tvAvgScore;

  @NonNull
  public final TextView tvExamMeta;

  @NonNull
  public final TextView tvExcellentRate;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvMinScore;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing views it has already checked, so the constructor stores the
   * references without testing them.
   */
  private FragmentExamStatisticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout questionStatsContainer,
      @NonNull LinearLayout studentScoreContainer, @NonNull TextView tvAvgScore,
      @NonNull TextView tvExamMeta, @NonNull TextView tvExcellentRate, @NonNull TextView tvMaxScore,
      @NonNull TextView tvMinScore, @NonNull TextView tvPassRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.questionStatsContainer = questionStatsContainer;
    this.studentScoreContainer = studentScoreContainer;
    this.tvAvgScore = tvAvgScore;
    this.tvExamMeta = tvExamMeta;
    this.tvExcellentRate = tvExcellentRate;
    this.tvMaxScore = tvMaxScore;
    this.tvMinScore = tvMinScore;
    this.tvPassRate = tvPassRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and the view
    // starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent, so bind
    // searches and casts the right view; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_exam_statistics, parent, false);
    if (attachToParent) {
      // attachToParent true with parent null throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Ten lookups in this order: if tvMaxScore and tvTitle are both missing, the error names
      // tvMaxScore alone, since the later lookups are skipped.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.questionStatsContainer;
      LinearLayout questionStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionStatsContainer == null) {
        break missingId;
      }

      id = R.id.studentScoreContainer;
      LinearLayout studentScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentScoreContainer == null) {
        break missingId;
      }

      id = R.id.tvAvgScore;
      TextView tvAvgScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgScore == null) {
        break missingId;
      }

      id = R.id.tvExamMeta;
      TextView tvExamMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMeta == null) {
        break missingId;
      }

      id = R.id.tvExcellentRate;
      TextView tvExcellentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellentRate == null) {
        break missingId;
      }

      id = R.id.tvMaxScore;
      TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tvMinScore;
      TextView tvMinScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMinScore == null) {
        break missingId;
      }

      id = R.id.tvPassRate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; otherwise a ClassCastException is thrown here
      // rather than the missing-view error below.
      return new FragmentExamStatisticsBinding((CoordinatorLayout) rootView, btnBack,
          questionStatsContainer, studentScoreContainer, tvAvgScore, tvExamMeta, tvExcellentRate,
          tvMaxScore, tvMinScore, tvPassRate, tvTitle);
    }
    // Names the view by its full resource name, for example "com.dorlera:id/tvPassRate", so the
    // message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial object keeps the @NonNull annotations on every
    // public field accurate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
