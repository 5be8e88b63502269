/*
 * Binds the activity_note_video_detail layout, holding rcvTiktok, ibBack and ivReport under a
 * FrameLayout root. inflate creates the tree and calls bind. bind looks up the three ids, starting
 * with rcvTiktok, and builds the binding only if none is missing.
 */
package com.yn.medic.discover.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yn.medic.discover.biz.R;

/** Typed references to the views of activity_note_video_detail. */
public final class ActivityNoteVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvTiktok;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ivReport;

  private ActivityNoteVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcvTiktok, @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView ivReport) {
    this.rootView = rootView;
    this.rcvTiktok = rcvTiktok;
    this.ibBack = ibBack;
    this.ivReport = ivReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityNoteVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before ibBack and ivReport, so if rcvTiktok and any other view are both absent,
      // the exception names rcvTiktok.
      id = R.id.rcvTiktok;
      RecyclerView rcvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rcvTiktok == null) {
        break missingId;
      }

      // Uses the id from com.misanix.common.R, not this package's R, so the layout's ibBack view
      // has to carry that shared id.
      id = com.misanix.common.R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivReport;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      return new ActivityNoteVideoDetailBinding((FrameLayout) rootView, rcvTiktok, ibBack, ivReport);
    }
    // Runs only after a break. For an absent ivReport, id is R.id.ivReport, and getResourceName
    // turns it into the name ending in id/ivReport that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
