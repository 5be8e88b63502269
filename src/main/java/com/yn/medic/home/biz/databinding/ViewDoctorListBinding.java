/*
 * Binds the view_doctor_list layout, a SmartRefreshLayout root around a single RecyclerView. bind
 * checks only rcvDoctor, the one child it needs, and reuses the root as refreshLayout. A missing
 * rcvDoctor is the only case that reaches the NullPointerException below.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.home.biz.R;

public final class ViewDoctorListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvDoctor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewDoctorListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcvDoctor, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcvDoctor = rcvDoctor;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoctorListBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, after a break, the exit code can name the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.rcvDoctor;
      RecyclerView rcvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoctor == null) {
        break missingId;
      }

      // refreshLayout and the root are the same object, so no id lookup is needed. A root of
      // another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ViewDoctorListBinding((SmartRefreshLayout) rootView, rcvDoctor, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
