/*
 * Gives typed access to the activity_mine_fans layout: an image view, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayoutCompat root. Both inflate overloads end in bind, which looks
 * the three views up by id and throws on the first one missing, so a returned binding has no null
 * fields.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的粉丝
 */
public final class ActivityMineFansBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the three child views are public final fields fixed at
   * construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rcvNote;

  /**
   * Arguments follow field order, and only bind calls this, after every one has passed its null
   * check.
   */
  private ActivityMineFansBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ibBack, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView rcvNote) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.mRefreshLayout = mRefreshLayout;
    this.rcvNote = rcvNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here; a true attachToParent with a null
    // parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_mine_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go ibBack, mRefreshLayout, rcvNote; if the refresh layout and the list are both
    // absent, the message names mRefreshLayout.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcvNote;
      RecyclerView rcvNote = ViewBindings.findChildViewById(rootView, id);
      if (rcvNote == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a LinearLayoutCompat.
      return new ActivityMineFansBinding((LinearLayoutCompat) rootView, ibBack, mRefreshLayout,
          rcvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
