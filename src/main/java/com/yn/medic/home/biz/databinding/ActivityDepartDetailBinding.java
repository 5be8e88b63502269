/*
 * Holds typed references to the department detail layout: back button, doctor list, expandable
 * intro text and a more link. bind is the single place the views are looked up, and both inflate
 * overloads finish by calling it. Any of the four ids missing under the root stops construction
 * with a NullPointerException naming that id.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.yn.medic.home.biz.R;

/**
 * Binding for activity_depart_detail: department intro and its doctors.
 */
public final class ActivityDepartDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final RecyclerView rcvDoctor;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMore;

  private ActivityDepartDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull RecyclerView rcvDoctor, @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rcvDoctor = rcvDoctor;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Same object bind received, cast once to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityDepartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for inflation here; the later addView decides whether the
    // view is really attached, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_depart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ibBack, rcvDoctor, tvContent, tvMore, and the first null one breaks out with id
    // set to it.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rcvDoctor;
      RecyclerView rcvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rcvDoctor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The intro must be an ExpandableTextView or a subclass under this id, or the assignment
      // throws ClassCastException.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Built only after all four views exist, so no public field is ever null.
      return new ActivityDepartDetailBinding((LinearLayoutCompat) rootView, ibBack, rcvDoctor, tvContent, tvMore);
    }
    // For example, a layout lacking tvMore reaches here with id equal to R.id.tvMore, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
