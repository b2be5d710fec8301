/*
 * Wraps the activity_booking layout: eleven TextViews, one EditText-free detail set and an
 * ImageView for calling the customer, all exposed as final fields. It also provides factories that
 * inflate the layout or attach to an existing view from it. Inflation always goes through
 * ViewDataBinding.inflateInternal and binding always goes through bind, both with
 * R.layout.activity_booking. The short overloads add DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

public abstract class ActivityBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingId;

  /**
   * This is the only non-TextView field. The subclass casts its slot to ImageView, so the layout
   * must keep an ImageView under this id.
   */
  @NonNull
  public final ImageView callCustomer;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView forPayment;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalValue;

  /**
   * The fields are listed alphabetically and assigned once. The subclass must pass the views in
   * this same order.
   */
  protected ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingId, ImageView callCustomer, TextView confirm, TextView customerName,
      TextView date, TextView edit, TextView employeeName, TextView forPayment, TextView note,
      TextView promoCode, TextView serviceName, TextView time, TextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingId = bookingId;
    this.callCustomer = callCustomer;
    this.confirm = confirm;
    this.customerName = customerName;
    this.date = date;
    this.edit = edit;
    this.employeeName = employeeName;
    this.forPayment = forPayment;
    this.note = note;
    this.promoCode = promoCode;
    this.serviceName = serviceName;
    this.time = time;
    this.totalValue = totalValue;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated hierarchy is added to root. Otherwise root, if not
    // null, only provides layout params.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached until the caller adds it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, null, false, component);
  }

  public static ActivityBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_booking.
    return (ActivityBookingBinding)bind(component, view, R.layout.activity_booking);
  }
}
