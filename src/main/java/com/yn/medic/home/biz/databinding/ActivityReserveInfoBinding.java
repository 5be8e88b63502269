/*
 * Binds the activity_reserve_info layout to a back button, a refresh layout and the rcvReserve
 * list under a LinearLayoutCompat root. Both inflate overloads end in bind, which looks the views
 * up in field order. bind returns a complete binding, or throws a NullPointerException naming the
 * first id it could not find, so holders of an instance can use every field without null checks.
 */
package com.yn.medic.home.biz.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.home.biz.R;

/**
 * Typed references to activity_reserve_info: back button and the refreshable list of the reservation's sessions.
 */
public final class ActivityReserveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rcvReserve;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all three
   * lookups succeed.
   */
  private ActivityReserveInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rcvReserve) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.refreshLayout = refreshLayout;
    this.rcvReserve = rcvReserve;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityReserveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent. Attaching
    // happens separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reserve_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break from this block leaves id set to the failed lookup, and the code after the block
    // turns that id into its resource name.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rcvReserve;
      RecyclerView rcvReserve = ViewBindings.findChildViewById(rootView, id);
      if (rcvReserve == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat throws ClassCastException if the layout root has another
      // type.
      return new ActivityReserveInfoBinding((LinearLayoutCompat) rootView, ibBack, refreshLayout, rcvReserve);
    }
    // For example, when ibBack is found but refreshLayout is not, the message names refreshLayout
    // and rcvReserve is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
