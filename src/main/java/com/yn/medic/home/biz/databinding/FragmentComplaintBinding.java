/*
 * Binds the fragment_complaint layout to a refresh layout and the rcvComplaint list under a
 * LinearLayoutCompat root. inflate expands the layout and passes the root to bind. bind checks
 * refreshLayout first and rcvComplaint second, and returns a binding only if both exist; otherwise
 * it throws with the missing id's resource name.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yn.medic.home.biz.R;

/**
 * Typed references to fragment_complaint: the refreshable list of one complaint status.
 */
public final class FragmentComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rcvComplaint;

  /**
   * Private, so bind is the only way to build an instance, with both views non-null.
   */
  private FragmentComplaintBinding(@NonNull LinearLayoutCompat rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rcvComplaint) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rcvComplaint = rcvComplaint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller gets a detached root.
   */
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root for bind; when attachToParent is
    // true, parent must be non-null because attaching goes through parent.addView.
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries id, set just before the failed lookup, to the throw below.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rcvComplaint;
      RecyclerView rcvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rcvComplaint == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayoutCompat.
      return new FragmentComplaintBinding((LinearLayoutCompat) rootView, refreshLayout, rcvComplaint);
    }
    // For example, if refreshLayout is missing, rcvComplaint is never searched and the message
    // names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
