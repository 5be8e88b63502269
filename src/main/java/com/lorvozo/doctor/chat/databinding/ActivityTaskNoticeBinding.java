/*
 * Binds the activity_task_notice layout, which has a back button, a RecyclerView and a
 * SmartRefreshLayout, to typed fields. Both inflate overloads end in bind. bind also accepts a
 * view inflated elsewhere, as long as the view's root is a LinearLayoutCompat. bind checks the
 * three children in a fixed order and builds the object only when all three are found. The first
 * one missing stops the lookup and makes bind throw a NullPointerException with that view's
 * resource name.
 */
package com.lorvozo.doctor.chat.databinding;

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

import com.lorvozo.doctor.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaskNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final RecyclerView rcvTask;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityTaskNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ibBack, @NonNull RecyclerView rcvTask,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rcvTask = rcvTask;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The inflater then only borrows parent for layout params,
    // and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_task_notice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNoticeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rcvTask;
      RecyclerView rcvTask = ViewBindings.findChildViewById(rootView, id);
      // The block stops at the first failure. If ibBack is found but rcvTask and refreshLayout are
      // both absent, only rcvTask is reported.
      if (rcvTask == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All lookups succeeded. Casting the root throws ClassCastException if it is not a
      // LinearLayoutCompat.
      return new ActivityTaskNoticeBinding((LinearLayoutCompat) rootView, ibBack, rcvTask,
          refreshLayout);
    }
    // id still holds the failed lookup's id, which is resolved to a readable package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
