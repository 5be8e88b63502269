/*
 * Holds typed references to the complaint detail layout: back button, type label, reason text, a
 * content group, the result hint, the result text and an image list. Every inflate goes through
 * bind, which checks the seven children in the order the fields are declared. A layout missing any
 * of them therefore fails as soon as it is inflated, not when the field is first used.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.yn.medic.home.biz.R;

/**
 * Typed references to activity_complaint_info: type, reason, the result block and the image grid.
 */
public final class ActivityComplaintInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final ExpandableTextView tvReason;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvResultHit;

  @NonNull
  public final ExpandableTextView tvResult;

  @NonNull
  public final RecyclerView rcvImage;

  private ActivityComplaintInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull AppCompatTextView tvType, @NonNull ExpandableTextView tvReason, @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvResultHit, @NonNull ExpandableTextView tvResult, @NonNull RecyclerView rcvImage) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvType = tvType;
    this.tvReason = tvReason;
    this.llContent = llContent;
    this.tvResultHit = tvResultHit;
    this.tvResult = tvResult;
    this.rcvImage = rcvImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view comes back detached and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding the view afterwards keeps root the inflated layout
    // itself. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only way to reach the exception, and id then
    // holds the lookup that failed.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvReason;
      // tvReason and tvResult must be ExpandableTextView or a subclass in the layout; a plain
      // TextView under this id would throw ClassCastException on assignment.
      ExpandableTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvResultHit;
      AppCompatTextView tvResultHit = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHit == null) {
        break missingId;
      }

      id = R.id.tvResult;
      ExpandableTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, and the cast holds only if the layout
      // root is a LinearLayoutCompat.
      return new ActivityComplaintInfoBinding((LinearLayoutCompat) rootView, ibBack, tvType, tvReason, llContent, tvResultHit, tvResult, rcvImage);
    }
    // getResourceName turns the failing int id back into its package:type/entry name, so the
    // message names the view, for example R.id.rcvImage, instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
