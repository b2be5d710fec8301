/*
 * Exposes the RecyclerView with id bookings from R.layout.activity_pending_bookings and provides
 * static factories that inflate that layout or bind a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass the layout id to inflateInternal or the inherited bind.
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavio.pro.R;

/** Views of R.layout.activity_pending_bookings that carry an id. */
public abstract class ActivityPendingBookingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookings;

  /**
   * The RecyclerView arrives already found by the subclass; this constructor only stores it.
   */
  protected ActivityPendingBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookings = bookings;
  }

  @NonNull
  public static ActivityPendingBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // takes its layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingBookingsBinding>inflateInternal(inflater, R.layout.activity_pending_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingBookingsBinding>inflateInternal(inflater, R.layout.activity_pending_bookings, null, false, component);
  }

  public static ActivityPendingBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from R.layout.activity_pending_bookings, since the
    // base bind returns a plain ViewDataBinding.
    return (ActivityPendingBookingsBinding)bind(component, view, R.layout.activity_pending_bookings);
  }
}
