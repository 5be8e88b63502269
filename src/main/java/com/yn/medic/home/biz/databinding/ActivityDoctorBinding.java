/*
 * Holds typed references to the doctor search screen: a drop-down menu, the search input and the
 * back button. Both inflate overloads inflate without attaching, add to the parent only when
 * asked, and then call bind. bind looks up the three children in order and throws on the first one
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.widget.drop.DropDownMenu;
import com.yn.medic.home.biz.R;

/**
 * Binding for activity_doctor: name search and the department/sort drop-down menu.
 */
public final class ActivityDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ibBack;

  private ActivityDoctorBinding(@NonNull LinearLayoutCompat rootView, @NonNull DropDownMenu dropDownMenu, @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ibBack) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.etContent = etContent;
    this.ibBack = ibBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Gives back the root typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the explicit addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block with id naming the view that was not
    // found.
    missingId: {
      id = R.id.dropDownMenu;
      // The layout must declare DropDownMenu or a subclass under this id, or the assignment throws
      // ClassCastException.
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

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

      return new ActivityDoctorBinding((LinearLayoutCompat) rootView, dropDownMenu, etContent, ibBack);
    }
    // Missing both etContent and ibBack reports only etContent, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
