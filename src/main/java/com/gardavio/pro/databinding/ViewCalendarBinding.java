/*
 * Exposes the nine id-carrying views of the calendar layout. These are a corner view, scroll views
 * for employees, times and slots, and holders for employee, time, slot and slot-blocking content.
 * The inflate overloads build R.layout.view_calendar, and the bind overloads wrap an existing
 * tree. Each reaches ViewDataBinding with the caller's component or
 * DataBindingUtil.getDefaultComponent(). Only view references are kept, and the protected
 * constructor sets each final field once.
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;
import com.gardavio.pro.ui.view.boilerplate.ObservableHorizontalScrollView;
import com.gardavio.pro.ui.view.boilerplate.ObservableScrollView;

/** Views of R.layout.view_calendar that carry an id. */
public abstract class ViewCalendarBinding extends ViewDataBinding {
  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View cornerView;

  /**
   * Same type as slotsHorizontalScrollView.
   */
  @NonNull
  public final ObservableHorizontalScrollView employeeScrollView;

  @NonNull
  public final LinearLayout employeesContentHolder;

  @NonNull
  public final FrameLayout slotBlockingsContentHolder;

  /**
   * A GridLayout, unlike the LinearLayout holders for employees and times.
   */
  @NonNull
  public final GridLayout slotsContentHolder;

  @NonNull
  public final ObservableHorizontalScrollView slotsHorizontalScrollView;

  /**
   * Same type as timesScrollView.
   */
  @NonNull
  public final ObservableScrollView slotsScrollView;

  @NonNull
  public final LinearLayout timesContentHolder;

  @NonNull
  public final ObservableScrollView timesScrollView;

  /**
   * Parameters are alphabetical by field, so their order differs from the ids' layout order; the
   * subclass pairs them by slot number.
   */
  protected ViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cornerView, ObservableHorizontalScrollView employeeScrollView,
      LinearLayout employeesContentHolder, FrameLayout slotBlockingsContentHolder,
      GridLayout slotsContentHolder, ObservableHorizontalScrollView slotsHorizontalScrollView,
      ObservableScrollView slotsScrollView, LinearLayout timesContentHolder,
      ObservableScrollView timesScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerView = cornerView;
    this.employeeScrollView = employeeScrollView;
    this.employeesContentHolder = employeesContentHolder;
    this.slotBlockingsContentHolder = slotBlockingsContentHolder;
    this.slotsContentHolder = slotsContentHolder;
    this.slotsHorizontalScrollView = slotsHorizontalScrollView;
    this.slotsScrollView = slotsScrollView;
    this.timesContentHolder = timesContentHolder;
    this.timesScrollView = timesScrollView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the calendar tree is added to root; with false, root only lends
    // layout parameters and may be null.
    return ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the calendar tree starts detached.
    return ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, null, false, component);
  }

  public static ViewCalendarBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from view_calendar without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must come from view_calendar for this cast to hold.
    return (ViewCalendarBinding)bind(component, view, R.layout.view_calendar);
  }
}
