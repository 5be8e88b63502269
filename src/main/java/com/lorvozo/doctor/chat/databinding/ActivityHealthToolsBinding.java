/*
 * Holds typed references to the three child views of activity_health_tools, two of which are
 * LinearLayoutCompat containers, plus the LinearLayoutCompat root. inflate creates the tree and
 * hands it to bind. bind fills the fields through the private constructor only if every lookup
 * succeeds, and otherwise throws naming the first missing ID.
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

public final class ActivityHealthToolsBinding implements ViewBinding {
    /**
     * Layout root, exposed through getRoot with its concrete type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final LinearLayoutCompat llDrug;

    @NonNull
    public final LinearLayoutCompat llNotice;

    /**
     * Private constructor; bind is its only caller.
     */
    private ActivityHealthToolsBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull AppCompatImageView ibBack,
                                       @NonNull LinearLayoutCompat llDrug,
                                       @NonNull LinearLayoutCompat llNotice) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.llDrug = llDrug;
        this.llNotice = llNotice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthToolsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attach is passed as false so the returned View is the root that bind expects. The
        // explicit addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_health_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthToolsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first null. For example, if llDrug is
            // absent, llNotice is never looked up and the error names llDrug.
            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.llDrug;
            LinearLayoutCompat llDrug = ViewBindings.findChildViewById(rootView, id);
            if (llDrug == null) {
                break missingId;
            }

            id = R.id.llNotice;
            LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            // Casts the root to LinearLayoutCompat, so a different root class throws
            // ClassCastException.
            return new ActivityHealthToolsBinding((LinearLayoutCompat) rootView, ibBack, llDrug,
                    llNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
