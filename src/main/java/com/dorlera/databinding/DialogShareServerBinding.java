/*
 * Binds a LinearLayout root holding a second LinearLayout and an AppCompatSpinner, exposing both
 * as non-null public fields. inflate feeds bind, which requires both ids and throws on the first
 * absent one, so no half-bound instance can be returned.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlera.R;

/**
 * 分享到服务器对话框数据绑定类
 * 对应界面: dialog_share_server.xml
 * 功能: 选择题库并显示二维码
 */
public final class DialogShareServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutQrContainer;

    /**
     * Declared as AppCompatSpinner, so a view under this id that is not one fails the cast in bind
     * with ClassCastException.
     */
    @NonNull
    public final AppCompatSpinner spinnerBank;

    private DialogShareServerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutQrContainer,
            @NonNull AppCompatSpinner spinnerBank) {
        this.rootView = rootView;
        this.layoutQrContainer = layoutQrContainer;
        this.spinnerBank = spinnerBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_server, parent, false);
        // Attaching only after inflating keeps bind on this layout's LinearLayout root;
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareServerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutQrContainer;
            LinearLayout layoutQrContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutQrContainer == null)
                break missingId;
            id = R.id.spinnerBank;
            AppCompatSpinner spinnerBank = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBank == null)
                break missingId;
            // Both lookups succeeded; the root must itself be a LinearLayout for this cast to
            // hold.
            return new DialogShareServerBinding((LinearLayout) rootView, layoutQrContainer, spinnerBank);
        }
        // If spinnerBank is missing, id was set to R.id.spinnerBank just before the failed lookup,
        // so the message names it.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
