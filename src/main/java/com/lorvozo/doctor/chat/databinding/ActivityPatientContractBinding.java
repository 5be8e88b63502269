/*
 * Holds typed references to the views of activity_patient_contract. Both inflate overloads create
 * the layout unattached, add it to the parent only on request, and finish in bind. bind looks up
 * the six required children by ID in a fixed order and builds the holder only when every one is
 * found. The first missing view ends the lookup with a NullPointerException naming its resource,
 * so a layout that drops or renames an ID fails at bind time instead of later at a field access.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvozo.doctor.chat.R;
import com.misanix.common.widget.line.LineTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_patient_contract; the root is the refresh layout, bound a second time as refreshLayout.
 */
public final class ActivityPatientContractBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnSign;

  @NonNull
  public final LineTitleView ltDoctor;

  @NonNull
  public final LineTitleView ltDoctorNum;

  @NonNull
  public final LineTitleView ltRemark;

  @NonNull
  public final LineTitleView ltTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvStatus;

  private ActivityPatientContractBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppCompatButton btnSign, @NonNull LineTitleView ltDoctor, @NonNull LineTitleView ltDoctorNum, @NonNull LineTitleView ltRemark, @NonNull LineTitleView ltTime, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.ltDoctor = ltDoctor;
    this.ltDoctorNum = ltDoctorNum;
    this.ltRemark = ltRemark;
    this.ltTime = ltTime;
    this.refreshLayout = refreshLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from that
    // parent while staying detached until the explicit addView.
    View root = inflater.inflate(R.layout.activity_patient_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientContractBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the ID that was not found.
    int id;
    // A break out of this block skips construction and reaches the throw; the return inside is the
    // one way out with a binding.
    missingId: {
      id = R.id.btnSign;
      AppCompatButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ltDoctor;
      LineTitleView ltDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ltDoctor == null) {
        break missingId;
      }

      id = R.id.ltDoctorNum;
      LineTitleView ltDoctorNum = ViewBindings.findChildViewById(rootView, id);
      if (ltDoctorNum == null) {
        break missingId;
      }

      id = R.id.ltRemark;
      LineTitleView ltRemark = ViewBindings.findChildViewById(rootView, id);
      if (ltRemark == null) {
        break missingId;
      }

      id = R.id.ltTime;
      LineTitleView ltTime = ViewBindings.findChildViewById(rootView, id);
      if (ltTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root itself is the refresh layout and is not among the children searched above, so it
      // comes from a cast; a root of any other type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
      return new ActivityPatientContractBinding(refreshLayout, btnSign, ltDoctor, ltDoctorNum, ltRemark, ltTime, refreshLayout, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
