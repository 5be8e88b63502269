/*
 * Typed access to the web viewer layout. inflate loads activity_web_viewer and hands its root to
 * bind, which looks up ibBack, ivMore, mWebView and tvTitle in that order and builds the binding
 * from them. The first view that is not found raises NullPointerException naming its resource. The
 * root must be a LinearLayoutCompat for the final cast.
 */
package com.misanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds the views of the activity_web_viewer layout: back, title and share in the title bar and
 * the X5 web view below.
 */
public final class ActivityWebViewerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final WebView mWebView;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private ActivityWebViewerBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull AppCompatImageView ibBack,
                                     @NonNull AppCompatImageView ivMore, @NonNull WebView mWebView,
                                     @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ivMore = ivMore;
        this.mWebView = mWebView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a root that is left detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled below rather than here, so this call returns the inflated root
        // instead of the parent.
        View root = inflater.inflate(R.layout.activity_web_viewer, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A failed lookup breaks to the throw below, where id names the view that was missing.
        missingId:
        {
            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.mWebView;
            // findChildViewById is generic, so a view with this ID that is not the Tencent WebView
            // fails here with ClassCastException rather than the missing-view error.
            WebView mWebView = ViewBindings.findChildViewById(rootView, id);
            if (mWebView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityWebViewerBinding((LinearLayoutCompat) rootView, ibBack, ivMore,
                    mWebView, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
