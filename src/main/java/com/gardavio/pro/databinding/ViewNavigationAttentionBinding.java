/*
 * Gives typed access to the number TextView of the view_navigation_attention layout. inflate
 * creates the layout's views, and bind wraps a view already inflated from it. Each short overload
 * passes DataBindingUtil's default component to its long form. Both long forms call the
 * ViewDataBinding helpers with R.layout.view_navigation_attention and return the binding for that
 * layout.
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

/** Views of R.layout.view_navigation_attention that carry an id. */
public abstract class ViewNavigationAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  protected ViewNavigationAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here by the subclass constructor, which passes the TextView it mapped to slot 1.
    this.number = number;
  }

  @NonNull
  public static ViewNavigationAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new root is not added to
    // it.
    return ViewDataBinding.<ViewNavigationAttentionBinding>inflateInternal(inflater, R.layout.view_navigation_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigationAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<ViewNavigationAttentionBinding>inflateInternal(inflater, R.layout.view_navigation_attention, null, false, component);
  }

  public static ViewNavigationAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ViewNavigationAttentionBinding)bind(component, view, R.layout.view_navigation_attention);
  }
}
