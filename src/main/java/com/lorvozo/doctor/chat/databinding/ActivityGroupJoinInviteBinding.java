/*
 * Binds the activity_group_join_invite layout to five typed view fields. inflate creates the tree
 * and calls bind, which checks each required child in a fixed order. The binding is built only
 * when all are found; otherwise bind throws with the missing ID. The root must be a
 * LinearLayoutCompat, because bind casts it.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvozo.doctor.chat.R;

/**
 * 群聊邀请
 */
public final class ActivityGroupJoinInviteBinding implements ViewBinding {
    /**
     * Holds the layout root; only getRoot reads it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnJoin;

    @NonNull
    public final AppCompatImageView ibBack;

    @NonNull
    public final RoundedImageView ivPhoto;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, which passes views already checked to be non-null.
     */
    private ActivityGroupJoinInviteBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull AppCompatButton btnJoin,
                                           @NonNull AppCompatImageView ibBack,
                                           @NonNull RoundedImageView ivPhoto,
                                           @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnJoin = btnJoin;
        this.ibBack = ibBack;
        this.ivPhoto = ivPhoto;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupJoinInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupJoinInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater is never told to attach, so the returned View is this layout's root. With
        // attachToParent true, the parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_group_join_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupJoinInviteBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // id always holds the ID being looked up, so after a break it identifies the first
            // missing view in this sequence.
            id = R.id.btnJoin;
            AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnJoin == null) {
                break missingId;
            }

            id = R.id.ibBack;
            AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            // The layout must declare ivPhoto as a RoundedImageView; any other class fails with
            // ClassCastException at this assignment.
            RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat.
            return new ActivityGroupJoinInviteBinding((LinearLayoutCompat) rootView, btnJoin,
                    ibBack, ivPhoto, tvName, tvTitle);
        }
        // Converts the ID to its resource name for the message; for example, a missing tvName is
        // reported by that entry name rather than by its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
