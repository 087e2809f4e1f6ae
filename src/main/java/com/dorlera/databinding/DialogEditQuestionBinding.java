/*
 * Binds an edit form whose root is a NestedScrollView, exposing two MaterialButtons, three
 * TextInputEditTexts, a LinearLayout and a TextView as public final fields. Inflating and binding
 * an existing tree both go through bind, which resolves the seven ids one after another and throws
 * on the first one not found. Callers can therefore use every field without null checks. Instances
 * hold these view references and no other state.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dorlera.R;

/**
 * 编辑题目对话框数据绑定类
 * 对应界面: dialog_edit_question.xml
 * 功能: 编辑题目内容、选项、答案和解析
 */
public final class DialogEditQuestionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as NestedScrollView rather than plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnEditCancel;

    @NonNull
    public final MaterialButton btnEditSave;

    @NonNull
    public final TextInputEditText etEditAnswer;

    @NonNull
    public final TextInputEditText etEditContent;

    @NonNull
    public final TextInputEditText etEditExplanation;

    @NonNull
    public final LinearLayout layoutEditOptions;

    @NonNull
    public final TextView tvEditTitle;

    /**
     * Receives views that bind has already checked; nothing here validates them again.
     */
    private DialogEditQuestionBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnEditCancel,
            @NonNull MaterialButton btnEditSave,
            @NonNull TextInputEditText etEditAnswer,
            @NonNull TextInputEditText etEditContent,
            @NonNull TextInputEditText etEditExplanation,
            @NonNull LinearLayout layoutEditOptions,
            @NonNull TextView tvEditTitle) {
        this.rootView = rootView;
        this.btnEditCancel = btnEditCancel;
        this.btnEditSave = btnEditSave;
        this.etEditAnswer = etEditAnswer;
        this.etEditContent = etEditContent;
        this.etEditExplanation = etEditExplanation;
        this.layoutEditOptions = layoutEditOptions;
        this.tvEditTitle = tvEditTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the caller to attach the returned root later.
     */
    @NonNull
    public static DialogEditQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would return parent instead of the new root, so bind
        // would search the wrong tree; attaching separately keeps bind on this layout's own root.
        View root = inflater.inflate(R.layout.dialog_edit_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup so that, when the result is null, the break leaves
        // the failed id for the exception message.
        missingId: {
            id = R.id.btnEditCancel;
            MaterialButton btnEditCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnEditCancel == null)
                break missingId;
            id = R.id.btnEditSave;
            MaterialButton btnEditSave = ViewBindings.findChildViewById(rootView, id);
            if (btnEditSave == null)
                break missingId;
            id = R.id.etEditAnswer;
            TextInputEditText etEditAnswer = ViewBindings.findChildViewById(rootView, id);
            if (etEditAnswer == null)
                break missingId;
            id = R.id.etEditContent;
            TextInputEditText etEditContent = ViewBindings.findChildViewById(rootView, id);
            if (etEditContent == null)
                break missingId;
            id = R.id.etEditExplanation;
            TextInputEditText etEditExplanation = ViewBindings.findChildViewById(rootView, id);
            if (etEditExplanation == null)
                break missingId;
            id = R.id.layoutEditOptions;
            LinearLayout layoutEditOptions = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditOptions == null)
                break missingId;
            // The last check; reaching the return below means all seven views were found.
            id = R.id.tvEditTitle;
            TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEditTitle == null)
                break missingId;
            // The root itself is not looked up, only cast, so a root that is not a
            // NestedScrollView throws ClassCastException.
            return new DialogEditQuestionBinding((NestedScrollView) rootView, btnEditCancel, btnEditSave,
                    etEditAnswer, etEditContent, etEditExplanation, layoutEditOptions, tvEditTitle);
        }
        // Example: if only etEditExplanation is absent, the first four lookups succeed, id holds
        // R.id.etEditExplanation, and its resource name ends the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
