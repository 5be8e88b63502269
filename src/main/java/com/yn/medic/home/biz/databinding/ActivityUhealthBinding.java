/*
 * Binds the activity_uhealth layout to a back button, the QR image view and two buttons under a
 * LinearLayoutCompat root. Inflation and binding run in one path: inflate expands the layout and
 * bind resolves ibBack, ivQrCode, btnSave and btnForward in that order. A binding is returned only
 * when all four are present; otherwise bind throws with the first missing id's name.
 */
package com.yn.medic.home.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yn.medic.home.biz.R;

/**
 * Typed references to activity_uhealth: back button, the QR image and its save and forward buttons.
 */
public final class ActivityUhealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnForward;

  /**
   * Called only from bind, after each lookup has returned non-null, so every field can be used
   * without a check.
   */
  private ActivityUhealthBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnForward) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivQrCode = ivQrCode;
    this.btnSave = btnSave;
    this.btnForward = btnForward;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root is detached.
   */
  @NonNull
  public static ActivityUhealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUhealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is the layout root that bind needs; a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_uhealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUhealthBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // Each typed local also casts the found view, so a view with this id that is not an
      // AppCompatButton throws ClassCastException here rather than being reported as missing.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnForward;
      AppCompatButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityUhealthBinding((LinearLayoutCompat) rootView, ibBack, ivQrCode, btnSave, btnForward);
    }
    // For example, with ibBack, ivQrCode and btnSave present but btnForward absent, id is
    // R.id.btnForward when the break lands here, and that name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
