/*
 * Binding for view_load_nodata, whose root is the only view. bind wraps the root itself, cast to
 * AppCompatTextView, and looks up no children. inflate attaches the root to parent only when
 * asked.
 */
package com.misanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.misanix.common.R;

/**
 * Holds the view_load_nodata layout, the "no more data" footer of lists. The layout is a single
 * text view with no child views.
 */
public final class ViewLoadNodataBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private ViewLoadNodataBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadNodataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadNodataBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the layout root and not the parent reaches bind. A
        // non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.view_load_nodata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadNodataBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException.
        return new ViewLoadNodataBinding((AppCompatTextView) rootView);
    }
}
