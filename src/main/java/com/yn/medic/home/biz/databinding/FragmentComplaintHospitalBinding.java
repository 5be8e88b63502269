/*
 * Binds the fragment_complaint_hospital layout to two text views under a LinearLayoutCompat root.
 * Inflating always ends in bind, which looks up tvTitle and then tvContent. bind builds the
 * binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yn.medic.home.biz.R;

/**
 * Typed references to fragment_complaint_hospital: the hospital's name and address.
 */
public final class FragmentComplaintHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private FragmentComplaintHospitalBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, leaving placement to the caller.
   */
  @NonNull
  public static FragmentComplaintHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always yields the layout root, which bind expects; a true attachToParent
    // requires a non-null parent, because the addView below uses it.
    View root = inflater.inflate(R.layout.fragment_complaint_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintHospitalBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id still set to the lookup that failed, which skips the
    // return.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentComplaintHospitalBinding((LinearLayoutCompat) rootView, tvTitle, tvContent);
    }
    // For example, with tvTitle present and tvContent absent, id equals R.id.tvContent here, and
    // that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
