/*
 * Binds the inflated view_doctor_sort layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up the one required child, the RecyclerView with id rcvSort. bind
 * returns a binding holding that child and the root. If the child is absent, bind throws with the
 * missing id's resource name instead of returning a partly filled binding.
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
 * Binding for view_doctor_sort: the sort options.
 */
public final class ViewDoctorSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvSort;

  private ViewDoctorSortBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rcvSort) {
    this.rootView = rootView;
    this.rcvSort = rcvSort;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoctorSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. The view is added by hand below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_doctor_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoctorSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvSort;
      RecyclerView rcvSort = ViewBindings.findChildViewById(rootView, id);
      if (rcvSort == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ViewDoctorSortBinding((LinearLayoutCompat) rootView, rcvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
