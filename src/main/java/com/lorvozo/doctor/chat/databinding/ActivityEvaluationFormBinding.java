/*
 * Gives typed access to the views of the activity_evaluation_form layout. inflate builds the tree,
 * and bind finds seven child views by ID, among them a RatingHorBar and a RecyclerView. The
 * private constructor stores them with the LinearLayoutCompat root. All fields are final and set
 * once, so one binding always refers to the views of one inflated tree. bind either returns a
 * binding with all seven views present or throws.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.widget.RatingHorBar;
import com.lorvozo.doctor.chat.R;

public final class ActivityEvaluationFormBinding implements ViewBinding {
    /**
     * Root of the bound tree, reached through getRoot; bind casts it to LinearLayoutCompat before
     * it is stored here.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final RatingHorBar ratingStar;

    @NonNull
    public final RecyclerView rcvRating;

    @NonNull
    public final AppCompatTextView tvResult;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only stores what bind found and does no checks itself, which is why it stays private.
     */
    private ActivityEvaluationFormBinding(@NonNull LinearLayoutCompat rootView,
                                          @NonNull AppCompatButton btnSubmit,
                                          @NonNull AppCompatEditText etContent,
                                          @NonNull AppCompatImageView ibBack,
                                          @NonNull RatingHorBar ratingStar,
                                          @NonNull RecyclerView rcvRating,
                                          @NonNull AppCompatTextView tvResult,
                                          @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.ibBack = ibBack;
        this.ratingStar = ratingStar;
        this.rcvRating = rcvRating;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvaluationFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the result is detached, and its root has no
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaluationFormBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent is passed to the inflater as false and addView is called separately. This
        // way bind always receives the layout root, not the parent the inflater would return when
        // attaching.
        View root = inflater.inflate(R.layout.activity_evaluation_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere, provided it has these IDs and view classes.
     */
    @NonNull
    public static ActivityEvaluationFormBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // Each step records the ID first and then looks it up. A null result breaks out with
            // id still naming that view, so the first missing one in this order is the one
            // reported.
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etContent;
            AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ratingStar;
            // The lookup's generic type is checked at this assignment. A view with ID ratingStar
            // that is not a RatingHorBar throws ClassCastException instead of being treated as
            // missing.
            RatingHorBar ratingStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar == null) {
                break missingId;
            }

            id = R.id.rcvRating;
            RecyclerView rcvRating = ViewBindings.findChildViewById(rootView, id);
            if (rcvRating == null) {
                break missingId;
            }

            id = R.id.tvResult;
            AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityEvaluationFormBinding((LinearLayoutCompat) rootView, btnSubmit,
                    etContent, ibBack, ratingStar, rcvRating, tvResult, tvTitle);
        }
        // Reached only by a break, with id holding the failed lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
