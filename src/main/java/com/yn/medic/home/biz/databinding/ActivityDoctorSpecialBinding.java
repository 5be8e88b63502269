/*
 * Holds typed references to the expert search screen: search input, back button, a
 * SmartRefreshLayout and the doctor list. Each inflate overload routes through bind, which checks
 * the four ids in order. The first missing id becomes a NullPointerException carrying its resource
 * name.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.home.biz.R;

/**
 * Binding for activity_doctor_special: expert search and list.
 */
public final class ActivityDoctorSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rcvDoctor;

  private ActivityDoctorSpecialBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ibBack, @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rcvDoctor) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ibBack = ibBack;
    this.mRefreshLayout = mRefreshLayout;
    this.rcvDoctor = rcvDoctor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The root bind was given, exposed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a binding is returned for the layout root in
    // every case. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSpecialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first view not found.
    missingId: {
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

      id = R.id.mRefreshLayout;
      // The refresh wrapper must be a SmartRefreshLayout or a subclass under this id, or the
      // assignment throws ClassCastException.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcvDoctor;
      RecyclerView rcvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoctor == null) {
        break missingId;
      }

      // Reached only if etContent, ibBack, mRefreshLayout and rcvDoctor all exist under the root.
      return new ActivityDoctorSpecialBinding((LinearLayoutCompat) rootView, etContent, ibBack, mRefreshLayout, rcvDoctor);
    }
    // For example, a layout missing rcvDoctor gets this far with id equal to R.id.rcvDoctor, and
    // the error names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
