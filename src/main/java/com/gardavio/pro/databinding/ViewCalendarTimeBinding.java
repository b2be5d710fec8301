/*
 * Gives typed access to the hour TextView of the calendar time-row layout. The inflate overloads
 * build R.layout.view_calendar_time, with or without a parent, and the bind overloads wrap a tree
 * that already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The single field is set once by the protected constructor.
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

/** Views of R.layout.view_calendar_time that carry an id. */
public abstract class ViewCalendarTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView hourView;

  protected ViewCalendarTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hourView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourView = hourView;
  }

  @NonNull
  public static ViewCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and only lends layout parameters.
    return ViewDataBinding.<ViewCalendarTimeBinding>inflateInternal(inflater, R.layout.view_calendar_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the row is built detached.
    return ViewDataBinding.<ViewCalendarTimeBinding>inflateInternal(inflater, R.layout.view_calendar_time, null, false, component);
  }

  public static ViewCalendarTimeBinding bind(@NonNull View view) {
    // For a row already inflated from view_calendar_time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_calendar_time for this cast to hold.
    return (ViewCalendarTimeBinding)bind(component, view, R.layout.view_calendar_time);
  }
}
