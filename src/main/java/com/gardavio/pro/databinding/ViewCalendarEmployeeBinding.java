/*
 * Gives typed access to the employee header layout's two id-carrying views: an avatar ImageView
 * and a name TextView. The inflate overloads build R.layout.view_calendar_employee, and the bind
 * overloads wrap a tree that already exists. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent(). The protected constructor fills both fields once.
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

/** Views of R.layout.view_calendar_employee that carry an id. */
public abstract class ViewCalendarEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView employeeName;

  /**
   * avatarImage comes first and employeeName second, and a subclass passes them in that order.
   */
  protected ViewCalendarEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView employeeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.employeeName = employeeName;
  }

  @NonNull
  public static ViewCalendarEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return ViewDataBinding.<ViewCalendarEmployeeBinding>inflateInternal(inflater, R.layout.view_calendar_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is built detached.
    return ViewDataBinding.<ViewCalendarEmployeeBinding>inflateInternal(inflater, R.layout.view_calendar_employee, null, false, component);
  }

  public static ViewCalendarEmployeeBinding bind(@NonNull View view) {
    // For a tree already inflated from view_calendar_employee.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_calendar_employee for this cast to hold.
    return (ViewCalendarEmployeeBinding)bind(component, view, R.layout.view_calendar_employee);
  }
}
