/*
 * Holds typed references to the two child views of activity_health_service; one of them is a
 * LinearLayoutCompat nested under a root of the same class. inflate builds the tree and calls
 * bind, which finds the views by ID in order. bind throws naming the first one missing, so a
 * returned binding always has both.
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

public final class ActivityHealthServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final LinearLayoutCompat llService;

    /**
     * Only bind calls this, after both lookups return non-null views.
     */
    private ActivityHealthServiceBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull AppCompatImageView ibBack,
                                         @NonNull LinearLayoutCompat llService) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.llService = llService;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must place getRoot in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with attach false keeps the returned View as the layout root. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_health_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthServiceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            // findChildViewById searches below rootView, so llService is looked up as a descendant
            // even though it has the same class as the root.
            id = R.id.llService;
            LinearLayoutCompat llService = ViewBindings.findChildViewById(rootView, id);
            if (llService == null) {
                break missingId;
            }

            return new ActivityHealthServiceBinding((LinearLayoutCompat) rootView, ibBack,
                    llService);
        }
        // Runs only after a break; id then holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
