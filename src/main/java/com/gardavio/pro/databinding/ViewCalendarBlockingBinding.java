/*
 * Gives typed access to the slot-blocking layout's two id-carrying views: a LinearLayout content
 * holder and a name TextView. The inflate overloads build R.layout.view_calendar_blocking, with or
 * without a parent, and the bind overloads wrap a tree that already exists. The overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Both fields are set once by the protected
 * constructor.
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

/** Views of R.layout.view_calendar_blocking that carry an id. */
public abstract class ViewCalendarBlockingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockingContent;

  @NonNull
  public final TextView name;

  /**
   * blockingContent comes first, then name, and a subclass must pass them in that order.
   */
  protected ViewCalendarBlockingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockingContent, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingContent = blockingContent;
    this.name = name;
  }

  @NonNull
  public static ViewCalendarBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and only lends layout parameters.
    return ViewDataBinding.<ViewCalendarBlockingBinding>inflateInternal(inflater, R.layout.view_calendar_blocking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is built detached.
    return ViewDataBinding.<ViewCalendarBlockingBinding>inflateInternal(inflater, R.layout.view_calendar_blocking, null, false, component);
  }

  public static ViewCalendarBlockingBinding bind(@NonNull View view) {
    // For a tree already inflated from view_calendar_blocking.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarBlockingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_calendar_blocking for this cast to hold.
    return (ViewCalendarBlockingBinding)bind(component, view, R.layout.view_calendar_blocking);
  }
}
