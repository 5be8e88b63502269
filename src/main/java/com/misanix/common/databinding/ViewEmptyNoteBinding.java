/*
 * Typed access to the empty-state layout. inflate loads view_empty_note and passes the root to
 * bind, which looks up tvContent and wraps it with the root. A missing tvContent raises
 * NullPointerException carrying its resource name, and the root must be a LinearLayoutCompat.
 */
package com.misanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.R;

/**
 * Holds the views of the view_empty_note layout, the empty state shown by lists: a picture and a
 * line of text that callers may change.
 */
public final class ViewEmptyNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    private ViewEmptyNoteBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyNoteBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the layout root. The parent
        // only supplies layout params. The root is added to the parent below when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_empty_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyNoteBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Breaking out skips the return and reaches the throw with id set to tvContent's ID.
        missingId:
        {
            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ViewEmptyNoteBinding((LinearLayoutCompat) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
