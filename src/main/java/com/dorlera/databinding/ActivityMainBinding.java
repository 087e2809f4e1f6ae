/*
 * Holds the main layout's CoordinatorLayout root and its two required children as non-null fields.
 * Both inflate overloads end in bind, which looks up each child id and throws before construction
 * if one is absent, so a returned instance never holds a null view.
 */
package com.dorlera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorlera.R;

/**
 * 主界面数据绑定类
 * 对应界面: activity_main.xml
 * 功能: 底部导航栏 + 内容区域
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Private, so bind is the only path to an instance and its null checks cannot be skipped.
     */
    private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BottomNavigationView bottomNav,
            @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params and the addView below
        // does the attaching; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the single throw with id still naming the failed id;
        // because lookups run in order, the first missing view is the one reported.
        missingId: {
            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null)
                break missingId;
            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null)
                break missingId;
            return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNav, contentFrame);
        }
        // The message carries the full resource name, for example one ending in id/contentFrame
        // when only the frame is missing.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
