/*
 * Gives typed access to the seven child views of the activity_login_phone layout under its
 * LinearLayoutCompat root. Either inflate overload ends in bind, which resolves each view by id in
 * field order and throws on the first one it cannot find, so a binding exists only for a complete
 * layout.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * Only this root view is private; the seven child views are public final fields that callers
   * read directly after bind has checked them.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatTextView btnSendVerificationCode;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText etInputPhoneNumber;

  @NonNull
  public final AppCompatEditText etInputVerificationCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Stores the views exactly as bind found them; being private, the constructor is reached only
   * through bind, which checks every argument for null first.
   */
  private ActivityLoginPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatTextView btnSendVerificationCode,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatEditText etInputPhoneNumber,
      @NonNull AppCompatEditText etInputVerificationCode, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.checkBox = checkBox;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.etInputVerificationCode = etInputVerificationCode;
    this.ivClose = ivClose;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a caller asking for attachToParent must also pass a non-null
    // parent, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips the return and falls to the error code, where id still holds the lookup that
    // failed; if both etInputPhoneNumber and ivClose are absent, only etInputPhoneNumber is
    // reported because the checks stop at the first gap.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sendVerificationCode;
      AppCompatTextView btnSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etInputPhoneNumber;
      AppCompatEditText etInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etInputVerificationCode;
      AppCompatEditText etInputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayoutCompat, since getRoot
      // promises that type.
      return new ActivityLoginPhoneBinding((LinearLayoutCompat) rootView, btnLogin,
          btnSendVerificationCode, checkBox, etInputPhoneNumber, etInputVerificationCode, ivClose,
          tvAgreement);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id of the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
