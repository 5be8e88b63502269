/*
 * Exposes the three text views and the RecyclerView of the view_note_famous_detail layout, whose
 * root is a LinearLayoutCompat. It can be created through inflate, or by
 * FragmentFamousDoctorIntroBinding.bind, which passes an included root straight to bind here. In
 * that second case, a missing child in this layout surfaces as an exception from the outer bind
 * call. bind checks tvTag, tvMajor, tvName and rcvDepart in that order.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yn.medic.discover.biz.R;

/**
 * 名医简介：标签、擅长、医院与科室
 */
public final class ViewNoteFamousDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvMajor;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final RecyclerView rcvDepart;

  private ViewNoteFamousDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvMajor, @NonNull AppCompatTextView tvName, @NonNull RecyclerView rcvDepart) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvMajor = tvMajor;
    this.tvName = tvName;
    this.rcvDepart = rcvDepart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteFamousDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteFamousDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching afterwards dereferences parent, so attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.view_note_famous_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteFamousDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. If the last check fails, for example, it is
    // R.id.rcvDepart, and it is read after the block to build the message.
    int id;
    missingId: {
      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      AppCompatTextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.rcvDepart;
      RecyclerView rcvDepart = ViewBindings.findChildViewById(rootView, id);
      if (rcvDepart == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. When bound as an include, this is
      // the included layout's root, not the outer FrameLayout.
      return new ViewNoteFamousDetailBinding((LinearLayoutCompat) rootView, tvTag, tvMajor, tvName, rcvDepart);
    }
    // Only reached through a break, so id names a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
