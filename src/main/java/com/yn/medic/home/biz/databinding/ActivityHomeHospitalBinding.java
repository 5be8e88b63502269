/*
 * Wraps the activity_home_hospital layout in a binding that holds its DropDownMenu and back button
 * under a LinearLayoutCompat root. The inflate overloads expand the layout and pass the root to
 * bind. bind looks up both views and either builds the instance or throws, naming whichever view
 * is missing first.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.widget.drop.DropDownMenu;
import com.yn.medic.home.biz.R;

/**
 * Binding for activity_home_hospital: back button and the drop-down filter menu.
 */
public final class ActivityHomeHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final AppCompatImageView ibBack;

  /**
   * Reached only from bind, after both lookups have returned non-null.
   */
  private ActivityHomeHospitalBinding(@NonNull LinearLayoutCompat rootView, @NonNull DropDownMenu dropDownMenu, @NonNull AppCompatImageView ibBack) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.ibBack = ibBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since attaching is done by
   * parent.addView below.
   */
  @NonNull
  public static ActivityHomeHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so bind gets the inflated layout itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_home_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHospitalBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the failure path can name the missing view. Because
    // dropDownMenu is checked first, it alone is reported when both views are missing.
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityHomeHospitalBinding((LinearLayoutCompat) rootView, dropDownMenu, ibBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
