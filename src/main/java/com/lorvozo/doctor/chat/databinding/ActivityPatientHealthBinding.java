/*
 * Collects the views of activity_patient_health into final fields: one LineTitleView and six
 * LineRadioView rows. inflate inflates the layout without attaching, adds the root to the parent
 * only when attachToParent is true, then calls bind. bind resolves the IDs alphabetically by field
 * name and constructs the binding only when all seven are present; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view in that order.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvozo.doctor.chat.R;
import com.misanix.common.widget.line.LineRadioView;
import com.misanix.common.widget.line.LineTitleView;

/**
 * Views of activity_patient_health: the chronic-disease switch row and one radio row per disease.
 */
public final class ActivityPatientHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LineRadioView ltApoplexy;

  @NonNull
  public final LineTitleView ltChronicDisease;

  @NonNull
  public final LineRadioView ltCopd;

  @NonNull
  public final LineRadioView ltCoronaryDisease;

  @NonNull
  public final LineRadioView ltDiabetes;

  @NonNull
  public final LineRadioView ltHypertension;

  @NonNull
  public final LineRadioView ltKidneyDisease;

  /**
   * Only bind calls this, so each argument has been checked non-null before a binding exists.
   */
  private ActivityPatientHealthBinding(@NonNull LinearLayoutCompat rootView, @NonNull LineRadioView ltApoplexy, @NonNull LineTitleView ltChronicDisease, @NonNull LineRadioView ltCopd, @NonNull LineRadioView ltCoronaryDisease, @NonNull LineRadioView ltDiabetes, @NonNull LineRadioView ltHypertension, @NonNull LineRadioView ltKidneyDisease) {
    this.rootView = rootView;
    this.ltApoplexy = ltApoplexy;
    this.ltChronicDisease = ltChronicDisease;
    this.ltCopd = ltCopd;
    this.ltCoronaryDisease = ltCoronaryDisease;
    this.ltDiabetes = ltDiabetes;
    this.ltHypertension = ltHypertension;
    this.ltKidneyDisease = ltKidneyDisease;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; the parent only supplies layout params here, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_patient_health, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientHealthBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the failure message can name it.
    int id;
    missingId: {
      id = R.id.ltApoplexy;
      LineRadioView ltApoplexy = ViewBindings.findChildViewById(rootView, id);
      if (ltApoplexy == null) {
        break missingId;
      }

      // This one row is a LineTitleView, not a LineRadioView; the layout's view class must match
      // the declared type, otherwise this assignment throws ClassCastException.
      id = R.id.ltChronicDisease;
      LineTitleView ltChronicDisease = ViewBindings.findChildViewById(rootView, id);
      if (ltChronicDisease == null) {
        break missingId;
      }

      id = R.id.ltCopd;
      LineRadioView ltCopd = ViewBindings.findChildViewById(rootView, id);
      if (ltCopd == null) {
        break missingId;
      }

      id = R.id.ltCoronaryDisease;
      LineRadioView ltCoronaryDisease = ViewBindings.findChildViewById(rootView, id);
      if (ltCoronaryDisease == null) {
        break missingId;
      }

      id = R.id.ltDiabetes;
      LineRadioView ltDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (ltDiabetes == null) {
        break missingId;
      }

      id = R.id.ltHypertension;
      LineRadioView ltHypertension = ViewBindings.findChildViewById(rootView, id);
      if (ltHypertension == null) {
        break missingId;
      }

      id = R.id.ltKidneyDisease;
      LineRadioView ltKidneyDisease = ViewBindings.findChildViewById(rootView, id);
      if (ltKidneyDisease == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to LinearLayoutCompat and
      // kept as the result of getRoot.
      return new ActivityPatientHealthBinding((LinearLayoutCompat) rootView, ltApoplexy, ltChronicDisease, ltCopd, ltCoronaryDisease, ltDiabetes, ltHypertension, ltKidneyDisease);
    }
    // id still holds the failed lookup's ID, resolved here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
