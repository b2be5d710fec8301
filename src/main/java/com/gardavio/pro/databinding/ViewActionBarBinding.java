/*
 * Gives typed access to the action bar layout's six id-carrying views: five TextViews and one
 * NavigationAttentionView. The inflate overloads build R.layout.view_action_bar, and the bind
 * overloads wrap a tree that already exists. Both reach ViewDataBinding with the caller's
 * component or DataBindingUtil.getDefaultComponent(). The protected constructor stores each view
 * once, in parameter order.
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
import com.gardavio.pro.ui.view.NavigationAttentionView;

/** Views of R.layout.view_action_bar that carry an id; the root is a RelativeLayout. */
public abstract class ViewActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView addNavigationButton;

  /**
   * The only field typed to an app view class, so callers reach its own methods without a cast.
   */
  @NonNull
  public final NavigationAttentionView attentionView;

  @NonNull
  public final TextView cancelNavigationButton;

  @NonNull
  public final TextView doneNavigationButton;

  @NonNull
  public final TextView hamburgerButton;

  /**
   * Parameters run alphabetically by field name; hamburgerButton comes last here even though its
   * id maps to slot 1.
   */
  protected ViewActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionbarTitle, TextView addNavigationButton, NavigationAttentionView attentionView,
      TextView cancelNavigationButton, TextView doneNavigationButton, TextView hamburgerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarTitle = actionbarTitle;
    this.addNavigationButton = addNavigationButton;
    this.attentionView = attentionView;
    this.cancelNavigationButton = cancelNavigationButton;
    this.doneNavigationButton = doneNavigationButton;
    this.hamburgerButton = hamburgerButton;
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, which may be null, only lends layout parameters and does not
    // receive the tree.
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is built detached.
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, null, false, component);
  }

  public static ViewActionBarBinding bind(@NonNull View view) {
    // For a view tree already inflated from view_action_bar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type; the view must come from view_action_bar.
    return (ViewActionBarBinding)bind(component, view, R.layout.view_action_bar);
  }
}
