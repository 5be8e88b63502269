/*
 * Typed access to the file viewer layout. Both inflate overloads load activity_file_viewer and
 * hand its root to bind, which finds flReader, ibBack and tvTitle by ID and builds the binding
 * from them. The fields keep those references. A missing ID raises NullPointerException naming its
 * resource, and a root that is not a LinearLayoutCompat fails the cast.
 */
package com.misanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.R;

/**
 * Holds the views of the activity_file_viewer layout: the title bar and the frame the file reader
 * draws into.
 */
public final class ActivityFileViewerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout flReader;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityFileViewerBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull FrameLayout flReader,
                                      @NonNull AppCompatImageView ibBack,
                                      @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flReader = flReader;
        this.ibBack = ibBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // This call always passes false, so inflate returns the layout root itself and not the
        // parent. The parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_file_viewer, parent, false);
        if (attachToParent) {
            // This line runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileViewerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still holding
        // the ID that was not found.
        missingId:
        {
            id = R.id.flReader;
            FrameLayout flReader = ViewBindings.findChildViewById(rootView, id);
            if (flReader == null) {
                break missingId;
            }

            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityFileViewerBinding((LinearLayoutCompat) rootView, flReader, ibBack,
                    tvTitle);
        }
        // getResourceName gives the ID's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
