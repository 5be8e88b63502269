/*
 * Binds the view_doctor_fliter_menu layout to two RecyclerViews and a divider view under a
 * LinearLayoutCompat root. inflate expands the layout and passes its root to bind. bind looks up
 * rcvChild, then rcvParent, then viewLine. It returns a binding only when all three exist, and
 * otherwise throws a NullPointerException naming the first absent id.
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

import com.yn.medic.home.biz.R;

/**
 * Binding for view_doctor_fliter_menu: parent and child department columns.
 */
public final class ViewDoctorFliterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final RecyclerView rcvParent;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, which keeps all three fields non-null.
   */
  private ViewDoctorFliterMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rcvChild, @NonNull RecyclerView rcvParent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rcvChild = rcvChild;
    this.rcvParent = rcvParent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached root.
   */
  @NonNull
  public static ViewDoctorFliterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorFliterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_doctor_fliter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoctorFliterMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.rcvChild;
      // rcvChild is searched before rcvParent, so if both are missing only rcvChild is reported.
      RecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.rcvParent;
      RecyclerView rcvParent = ViewBindings.findChildViewById(rootView, id);
      if (rcvParent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ViewDoctorFliterMenuBinding((LinearLayoutCompat) rootView, rcvChild, rcvParent, viewLine);
    }
    // For example, with both lists present but no viewLine, id is R.id.viewLine when control lands
    // here, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
