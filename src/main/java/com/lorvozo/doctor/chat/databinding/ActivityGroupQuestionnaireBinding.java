/*
 * Holds typed references to the three child views of activity_group_questionnaire, including a
 * RecyclerView and a SmartRefreshLayout, under a LinearLayoutCompat root. inflate creates the tree
 * and passes it to bind, which looks each view up in turn. bind either builds the binding from all
 * of them or throws, naming the first ID not found.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupQuestionnaireBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed out unchanged by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final RecyclerView rcvQuestion;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private: bind is the only caller, and it passes only views it has found.
     */
    private ActivityGroupQuestionnaireBinding(@NonNull LinearLayoutCompat rootView,
                                              @NonNull AppCompatImageView ibBack,
                                              @NonNull RecyclerView rcvQuestion,
                                              @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.rcvQuestion = rcvQuestion;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach; the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Attaching is kept out of the inflate call so the View returned is always the layout
        // root. When attachToParent is true, parent must not be null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_group_questionnaire, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupQuestionnaireBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // Setting id before each lookup is what lets the code after the block report which
            // view was missing. The order here decides which ID is named when several are absent.
            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.rcvQuestion;
            RecyclerView rcvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rcvQuestion == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // A view with ID refreshLayout that is not a SmartRefreshLayout throws
            // ClassCastException at this assignment rather than being reported as missing.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new ActivityGroupQuestionnaireBinding((LinearLayoutCompat) rootView, ibBack,
                    rcvQuestion, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
