/*
 * Binds the fragment_patient_basic layout, whose root is a NestedScrollView, to typed fields for
 * ten child views. Two of the children are AppCompatTextViews (leAddress, ltCommunityName) and
 * eight are LineTitleViews. inflate creates the tree from the layout and passes its root to bind.
 * bind resolves the ten children by id in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. The root is not looked up: it is cast and stored
 * twice, as rootView and as nestScrollView, so both fields refer to the same object.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misanix.common.widget.line.LineTitleView;
import com.lorvozo.doctor.chat.R;

public final class FragmentPatientBasicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView leAddress;

  @NonNull
  public final LineTitleView lePhone;

  @NonNull
  public final LineTitleView ltAge;

  @NonNull
  public final AppCompatTextView ltCommunityName;

  @NonNull
  public final LineTitleView ltIdCard;

  @NonNull
  public final LineTitleView ltLonely;

  @NonNull
  public final LineTitleView ltName;

  @NonNull
  public final LineTitleView ltPerson;

  @NonNull
  public final LineTitleView ltRetire;

  @NonNull
  public final LineTitleView ltSex;

  @NonNull
  public final NestedScrollView nestScrollView;

  private FragmentPatientBasicBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView leAddress, @NonNull LineTitleView lePhone,
      @NonNull LineTitleView ltAge, @NonNull AppCompatTextView ltCommunityName,
      @NonNull LineTitleView ltIdCard, @NonNull LineTitleView ltLonely,
      @NonNull LineTitleView ltName, @NonNull LineTitleView ltPerson,
      @NonNull LineTitleView ltRetire, @NonNull LineTitleView ltSex,
      @NonNull NestedScrollView nestScrollView) {
    this.rootView = rootView;
    this.leAddress = leAddress;
    this.lePhone = lePhone;
    this.ltAge = ltAge;
    this.ltCommunityName = ltCommunityName;
    this.ltIdCard = ltIdCard;
    this.ltLonely = ltLonely;
    this.ltName = ltName;
    this.ltPerson = ltPerson;
    this.ltRetire = ltRetire;
    this.ltSex = ltSex;
    this.nestScrollView = nestScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only shapes layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_patient_basic, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientBasicBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.leAddress;
      // Ten lookups follow in this order: leAddress, lePhone, ltAge, ltCommunityName, ltIdCard,
      // ltLonely, ltName, ltPerson, ltRetire, ltSex. Only the first absent one is reported.
      AppCompatTextView leAddress = ViewBindings.findChildViewById(rootView, id);
      if (leAddress == null) {
        break missingId;
      }

      id = R.id.lePhone;
      LineTitleView lePhone = ViewBindings.findChildViewById(rootView, id);
      if (lePhone == null) {
        break missingId;
      }

      id = R.id.ltAge;
      LineTitleView ltAge = ViewBindings.findChildViewById(rootView, id);
      if (ltAge == null) {
        break missingId;
      }

      id = R.id.ltCommunityName;
      // Typed as AppCompatTextView, not LineTitleView, even though the name shares the lt prefix
      // with the LineTitleView rows.
      AppCompatTextView ltCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (ltCommunityName == null) {
        break missingId;
      }

      id = R.id.ltIdCard;
      LineTitleView ltIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ltIdCard == null) {
        break missingId;
      }

      id = R.id.ltLonely;
      LineTitleView ltLonely = ViewBindings.findChildViewById(rootView, id);
      if (ltLonely == null) {
        break missingId;
      }

      id = R.id.ltName;
      LineTitleView ltName = ViewBindings.findChildViewById(rootView, id);
      if (ltName == null) {
        break missingId;
      }

      id = R.id.ltPerson;
      LineTitleView ltPerson = ViewBindings.findChildViewById(rootView, id);
      if (ltPerson == null) {
        break missingId;
      }

      id = R.id.ltRetire;
      LineTitleView ltRetire = ViewBindings.findChildViewById(rootView, id);
      if (ltRetire == null) {
        break missingId;
      }

      id = R.id.ltSex;
      LineTitleView ltSex = ViewBindings.findChildViewById(rootView, id);
      if (ltSex == null) {
        // If only ltSex is absent, nine lookups succeed and are then discarded, and the message
        // names ltSex.
        break missingId;
      }

      // Casting the root here means a non-NestedScrollView root fails with ClassCastException
      // before the constructor runs.
      NestedScrollView nestScrollView = (NestedScrollView) rootView;

      // rootView and nestScrollView receive the same cast object, so either field can be used for
      // scrolling calls.
      return new FragmentPatientBasicBinding((NestedScrollView) rootView, leAddress, lePhone, ltAge,
          ltCommunityName, ltIdCard, ltLonely, ltName, ltPerson, ltRetire, ltSex, nestScrollView);
    }
    // id holds whichever lookup broke out. It is resolved to its full resource name so the error
    // names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
