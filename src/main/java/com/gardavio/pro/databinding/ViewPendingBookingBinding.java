/*
 * Gives typed access to the five TextViews of the view_pending_booking layout: customer, date,
 * employee, service and time. The views come either from inflate, which creates the layout's
 * views, or from bind, which attaches to a view already inflated from it. The short overloads pass
 * DataBindingUtil's default component to the long ones, which call the ViewDataBinding helpers
 * with R.layout.view_pending_booking.
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

/** Views of R.layout.view_pending_booking that carry an id. */
public abstract class ViewPendingBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView time;

  /**
   * Parameters come in name order, not in the slot order of the subclass's id table, so the
   * subclass passes slots 3, 1, 5, 4, 2. A change to either order must keep the two in step.
   */
  protected ViewPendingBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerName, TextView date, TextView employeeName, TextView serviceName,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.date = date;
    this.employeeName = employeeName;
    this.serviceName = serviceName;
    this.time = time;
  }

  @NonNull
  public static ViewPendingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPendingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it; a
    // RecyclerView needs that, because it adds rows itself.
    return ViewDataBinding.<ViewPendingBookingBinding>inflateInternal(inflater, R.layout.view_pending_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPendingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPendingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one.
    return ViewDataBinding.<ViewPendingBookingBinding>inflateInternal(inflater, R.layout.view_pending_booking, null, false, component);
  }

  public static ViewPendingBookingBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPendingBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_pending_booking.
    return (ViewPendingBookingBinding)bind(component, view, R.layout.view_pending_booking);
  }
}
