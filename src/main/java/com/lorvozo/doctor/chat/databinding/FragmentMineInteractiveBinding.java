/*
 * Binds the fragment_mine_interactive layout, a LinearLayoutCompat root holding a
 * SmartRefreshLayout and a RecyclerView, to typed fields. inflate creates the tree from the layout
 * and forwards its root to bind. bind checks mRefreshLayout first and then rcvNote. It returns a
 * binding only when both are present; otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.lorvozo.doctor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvozo.doctor.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineInteractiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rcvNote;

  private FragmentMineInteractiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rcvNote) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rcvNote = rcvNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_mine_interactive, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineInteractiveBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        // If mRefreshLayout is absent, the error names it even when rcvNote is also absent,
        // because rcvNote is never looked up.
        break missingId;
      }

      id = R.id.rcvNote;
      RecyclerView rcvNote = ViewBindings.findChildViewById(rootView, id);
      if (rcvNote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a LinearLayoutCompat.
      return new FragmentMineInteractiveBinding((LinearLayoutCompat) rootView, mRefreshLayout,
          rcvNote);
    }
    // Resolves the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
