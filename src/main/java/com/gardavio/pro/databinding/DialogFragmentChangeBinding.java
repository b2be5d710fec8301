/*
 * Exposes the change, delete and leave text views of R.layout.dialog_fragment_change as final
 * fields and provides static factories that inflate the layout or bind a view already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated versions, which give the layout id to inflateInternal or to the inherited bind.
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

/** Views of R.layout.dialog_fragment_change that carry an id. */
public abstract class DialogFragmentChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView change;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView leave;

  /**
   * Views arrive already found, in field order change, delete, leave; the local field count goes
   * straight to the base class.
   */
  protected DialogFragmentChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change, TextView delete, TextView leave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.delete = delete;
    this.leave = leave;
  }

  @NonNull
  public static DialogFragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the inflated view is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChangeBinding>inflateInternal(inflater, R.layout.dialog_fragment_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChangeBinding>inflateInternal(inflater, R.layout.dialog_fragment_change, null, false, component);
  }

  public static DialogFragmentChangeBinding bind(@NonNull View view) {
    // Uses the default component, matching what inflate passes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentChangeBinding)bind(component, view, R.layout.dialog_fragment_change);
  }
}
