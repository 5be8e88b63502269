/*
 * Binds the activity_setting_advertise layout to typed view references. inflate builds the view
 * tree and hands its root to bind; a caller may also pass an already inflated view straight to
 * bind. bind looks up the description, back and personal views by id, casts the root to
 * LinearLayoutCompat and stores all four in final fields. If any child is absent, bind throws a
 * NullPointerException that names the first absent id, so a binding never holds a null field.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorvozo.doctor.chat.R;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;

public final class ActivitySettingAdvertiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableTextView etvDesc;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final LineControllerView lcvPersonal;

  private ActivitySettingAdvertiseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableTextView etvDesc, @NonNull AppCompatImageView ibBack,
      @NonNull LineControllerView lcvPersonal) {
    this.rootView = rootView;
    this.etvDesc = etvDesc;
    this.ibBack = ibBack;
    this.lcvPersonal = lcvPersonal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_setting_advertise, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAdvertiseBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.etvDesc;
      ExpandableTextView etvDesc = ViewBindings.findChildViewById(rootView, id);
      if (etvDesc == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.lcvPersonal;
      LineControllerView lcvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (lcvPersonal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayoutCompat.
      return new ActivitySettingAdvertiseBinding((LinearLayoutCompat) rootView, etvDesc, ibBack,
          lcvPersonal);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/entry
    // name for the message; with ibBack absent, the text ends in its id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
