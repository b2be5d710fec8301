/*
 * Gives typed access to the date TextView of the date layout. The inflate overloads build
 * R.layout.view_date, attached to a parent or detached, and the bind overloads wrap a tree that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * one field is set once by the protected constructor.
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

/** Views of R.layout.view_date that carry an id. */
public abstract class ViewDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  protected ViewDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only lends layout parameters.
    return ViewDataBinding.<ViewDateBinding>inflateInternal(inflater, R.layout.view_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is built detached.
    return ViewDataBinding.<ViewDateBinding>inflateInternal(inflater, R.layout.view_date, null, false, component);
  }

  public static ViewDateBinding bind(@NonNull View view) {
    // For a tree already inflated from view_date.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_date for this cast to hold.
    return (ViewDateBinding)bind(component, view, R.layout.view_date);
  }
}
