/*
 * Gives typed access to the five id-carrying TextViews of the side-menu layout, and creates or
 * attaches a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_side_menu. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The fields are set once, by the protected
 * constructor, which a subclass calls after it finds the views.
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

/** Views of R.layout.fragment_side_menu that carry an id. */
public abstract class FragmentSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendar;

  @NonNull
  public final TextView callSupport;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView pendingBookings;

  @NonNull
  public final TextView uploadPhoto;

  /**
   * Parameters follow alphabetical field order, not layout order, so a caller must hand each view
   * to its named slot.
   */
  protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendar, TextView callSupport, TextView logout, TextView pendingBookings,
      TextView uploadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.callSupport = callSupport;
    this.logout = logout;
    this.pendingBookings = pendingBookings;
    this.uploadPhoto = uploadPhoto;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and only lends layout parameters; when true,
    // the new tree is added to root.
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is built detached.
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, null, false, component);
  }

  public static FragmentSideMenuBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_side_menu instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSideMenuBinding)bind(component, view, R.layout.fragment_side_menu);
  }
}
