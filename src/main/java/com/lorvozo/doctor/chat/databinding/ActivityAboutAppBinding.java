/*
 * Builds and holds typed references to the views of the activity_about_app layout. inflate creates
 * the view tree and passes it to bind, which finds seven child views by ID and hands them to the
 * private constructor, with the root cast to LinearLayoutCompat. Every field is final, so the
 * references never change after bind returns. A missing view makes bind throw rather than return a
 * partial binding.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;

public final class ActivityAboutAppBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its type is fixed by the cast in bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LineControllerView controllerPolicy;

    @NonNull
    public final LineControllerView controllerUpdate;

    @NonNull
    public final FrameLayout flUpate;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final ImageView ivVersionRed;

    @NonNull
    public final AppCompatTextView tvAccountInfo;

    @NonNull
    public final AppCompatTextView tvVersionName;

    /**
     * Private, so a binding can only come from bind after every lookup has succeeded.
     */
    private ActivityAboutAppBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull LineControllerView controllerPolicy,
                                    @NonNull LineControllerView controllerUpdate,
                                    @NonNull FrameLayout flUpate, @NonNull AppCompatImageView ibBack,
                                    @NonNull ImageView ivVersionRed,
                                    @NonNull AppCompatTextView tvAccountInfo,
                                    @NonNull AppCompatTextView tvVersionName) {
        this.rootView = rootView;
        this.controllerPolicy = controllerPolicy;
        this.controllerUpdate = controllerUpdate;
        this.flUpate = flUpate;
        this.ibBack = ibBack;
        this.ivVersionRed = ivVersionRed;
        this.tvAccountInfo = tvAccountInfo;
        this.tvVersionName = tvVersionName;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout parameters from a container, and
        // the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so it can create layout parameters for the root.
        // Attaching happens below, and attachToParent true needs a non-null parent since addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutAppBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // id is set before each lookup so that a break leaves it holding the ID that failed.
            // Lookups run in this fixed order, so if controller_policy and tvVersionName are both
            // absent, only controller_policy is reported.
            id = R.id.controller_policy;
            LineControllerView controllerPolicy = ViewBindings.findChildViewById(rootView, id);
            if (controllerPolicy == null) {
                break missingId;
            }

            id = R.id.controller_update;
            LineControllerView controllerUpdate = ViewBindings.findChildViewById(rootView, id);
            if (controllerUpdate == null) {
                break missingId;
            }

            id = R.id.flUpate;
            FrameLayout flUpate = ViewBindings.findChildViewById(rootView, id);
            if (flUpate == null) {
                break missingId;
            }

            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ivVersionRed;
            ImageView ivVersionRed = ViewBindings.findChildViewById(rootView, id);
            if (ivVersionRed == null) {
                break missingId;
            }

            id = R.id.tvAccountInfo;
            AppCompatTextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountInfo == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat, even when all
            // seven lookups succeed.
            return new ActivityAboutAppBinding((LinearLayoutCompat) rootView, controllerPolicy,
                    controllerUpdate, flUpate, ibBack, ivVersionRed, tvAccountInfo, tvVersionName);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
