/*
 * Binds a screen whose root is a CoordinatorLayout, exposing a Toolbar, five MaterialButtons, two
 * LinearLayouts and five TextViews as public final fields. Callers get an instance through inflate
 * or bind; inflate builds the tree and passes its root to bind. bind resolves the thirteen ids in
 * order and throws a NullPointerException naming the first missing one. Every field is therefore
 * non-null once construction returns, and the object keeps no state beyond these references.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlera.R;

/**
 * 题库详情 Fragment 数据绑定类
 * 对应界面: fragment_bank_detail.xml
 * 功能: 展示题库基本信息和题目列表
 */
public final class FragmentBankDetailBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnAddMoreQuestions;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnClearExamRecords;

    @NonNull
    public final MaterialButton btnFeedback;

    @NonNull
    public final MaterialButton btnPrintQuestions;

    /**
     * emptyQuestions and questionListContainer are both required ids; the binding itself never
     * changes their visibility or contents.
     */
    @NonNull
    public final LinearLayout emptyQuestions;

    @NonNull
    public final LinearLayout questionListContainer;

    /**
     * Declared as the androidx.appcompat Toolbar, so a view under this id whose class does not
     * extend it fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBankDetailCount;

    @NonNull
    public final TextView tvBankDetailDesc;

    @NonNull
    public final TextView tvBankDetailName;

    @NonNull
    public final TextView tvBankDetailSubject;

    @NonNull
    public final TextView tvBankDetailTotalCount;

    /**
     * Parameter order must match the argument order in bind; several neighbours share a type, so a
     * swap would compile yet bind the wrong views.
     */
    private FragmentBankDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnAddMoreQuestions,
            @NonNull MaterialButton btnBack,
            @NonNull MaterialButton btnClearExamRecords,
            @NonNull MaterialButton btnFeedback,
            @NonNull MaterialButton btnPrintQuestions,
            @NonNull LinearLayout emptyQuestions,
            @NonNull LinearLayout questionListContainer,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvBankDetailCount,
            @NonNull TextView tvBankDetailDesc,
            @NonNull TextView tvBankDetailName,
            @NonNull TextView tvBankDetailSubject,
            @NonNull TextView tvBankDetailTotalCount) {
        this.rootView = rootView;
        this.btnAddMoreQuestions = btnAddMoreQuestions;
        this.btnBack = btnBack;
        this.btnClearExamRecords = btnClearExamRecords;
        this.btnFeedback = btnFeedback;
        this.btnPrintQuestions = btnPrintQuestions;
        this.emptyQuestions = emptyQuestions;
        this.questionListContainer = questionListContainer;
        this.toolbar = toolbar;
        this.tvBankDetailCount = tvBankDetailCount;
        this.tvBankDetailDesc = tvBankDetailDesc;
        this.tvBankDetailName = tvBankDetailName;
        this.tvBankDetailSubject = tvBankDetailSubject;
        this.tvBankDetailTotalCount = tvBankDetailTotalCount;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root rather than parent,
        // which is what bind and the root cast expect.
        View root = inflater.inflate(R.layout.fragment_bank_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBankDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks to the single throw, with id still holding the id
        // just searched.
        missingId: {
            id = R.id.btnAddMoreQuestions;
            MaterialButton btnAddMoreQuestions = ViewBindings.findChildViewById(rootView, id);
            if (btnAddMoreQuestions == null)
                break missingId;
            id = R.id.btnBack;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null)
                break missingId;
            id = R.id.btnClearExamRecords;
            MaterialButton btnClearExamRecords = ViewBindings.findChildViewById(rootView, id);
            if (btnClearExamRecords == null)
                break missingId;
            id = R.id.btnFeedback;
            MaterialButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null)
                break missingId;
            id = R.id.btnPrintQuestions;
            MaterialButton btnPrintQuestions = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintQuestions == null)
                break missingId;
            id = R.id.emptyQuestions;
            LinearLayout emptyQuestions = ViewBindings.findChildViewById(rootView, id);
            if (emptyQuestions == null)
                break missingId;
            id = R.id.questionListContainer;
            LinearLayout questionListContainer = ViewBindings.findChildViewById(rootView, id);
            if (questionListContainer == null)
                break missingId;
            // The toolbar is checked after the two LinearLayouts and before the TextViews, so if
            // it and a TextView are both missing, the toolbar is the one reported.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null)
                break missingId;
            id = R.id.tvBankDetailCount;
            TextView tvBankDetailCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetailCount == null)
                break missingId;
            id = R.id.tvBankDetailDesc;
            TextView tvBankDetailDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetailDesc == null)
                break missingId;
            id = R.id.tvBankDetailName;
            TextView tvBankDetailName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetailName == null)
                break missingId;
            id = R.id.tvBankDetailSubject;
            TextView tvBankDetailSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetailSubject == null)
                break missingId;
            id = R.id.tvBankDetailTotalCount;
            TextView tvBankDetailTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetailTotalCount == null)
                break missingId;
            // All thirteen lookups succeeded; a root that is not a CoordinatorLayout throws
            // ClassCastException here.
            return new FragmentBankDetailBinding((CoordinatorLayout) rootView, btnAddMoreQuestions, btnBack,
                    btnClearExamRecords, btnFeedback, btnPrintQuestions, emptyQuestions, questionListContainer,
                    toolbar, tvBankDetailCount, tvBankDetailDesc, tvBankDetailName, tvBankDetailSubject,
                    tvBankDetailTotalCount);
        }
        // Example: if only tvBankDetailSubject is absent, the first eleven lookups succeed, id
        // holds R.id.tvBankDetailSubject, and tvBankDetailTotalCount is never looked up.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
