/*
 * Holds typed references to the two child views of activity_health_cloud. The other bindings here
 * have LinearLayoutCompat roots, but this root is a FrameLayout. inflate builds the tree, and bind
 * looks the views up in order. bind throws with the first missing ID, or otherwise builds the
 * binding.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityHealthCloudBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final WebView mWebView;

    /**
     * Private, so instances come only from bind once both views are found.
     */
    private ActivityHealthCloudBinding(@NonNull FrameLayout rootView,
                                       @NonNull AppCompatImageView ibBack,
                                       @NonNull WebView mWebView) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.mWebView = mWebView;
    }

    /**
     * Returns the root typed as FrameLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCloudBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches, so the View returned is the layout root. attachToParent
        // true then calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_health_cloud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCloudBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.mWebView;
            // Must be the WebView class from com.tencent.smtt.sdk; another class with this ID
            // throws ClassCastException here.
            WebView mWebView = ViewBindings.findChildViewById(rootView, id);
            if (mWebView == null) {
                break missingId;
            }

            // Requires the layout root to be a FrameLayout; a LinearLayoutCompat root would throw
            // ClassCastException.
            return new ActivityHealthCloudBinding((FrameLayout) rootView, ibBack, mWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
