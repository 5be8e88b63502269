/*
 * Holds typed references to the two child views of the activity_group_question_web layout and to
 * its LinearLayoutCompat root. inflate builds the tree and calls bind, which looks the views up in
 * order and throws with the ID of the first one missing.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;
import com.tencent.smtt.sdk.WebView;

/**
 * webview组件
 */
public final class ActivityGroupQuestionWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final WebView mWebView;

    private ActivityGroupQuestionWebBinding(@NonNull LinearLayoutCompat rootView,
                                            @NonNull AppCompatImageView ibBack,
                                            @NonNull WebView mWebView) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.mWebView = mWebView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupQuestionWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller is responsible for adding getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupQuestionWebBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout root, which bind needs.
        // addView then attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_group_question_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupQuestionWebBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            // This WebView is the class imported from com.tencent.smtt.sdk, not android.webkit.
            // The layout must declare that class, or this assignment throws ClassCastException.
            id = R.id.mWebView;
            WebView mWebView = ViewBindings.findChildViewById(rootView, id);
            if (mWebView == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat throws ClassCastException here, after both
            // lookups have passed.
            return new ActivityGroupQuestionWebBinding((LinearLayoutCompat) rootView, ibBack,
                    mWebView);
        }
        // Only reached when a lookup returned null; id names that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
