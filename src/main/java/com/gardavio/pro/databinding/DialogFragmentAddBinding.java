/*
 * Exposes the block and leave text views of R.layout.dialog_fragment_add as final fields, with
 * static factories that inflate the layout or bind a view already inflated from it. Overloads
 * without a component take DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions, which hand the layout id to inflateInternal or to the inherited bind. The protected
 * constructor is the only place the two fields are set.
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

/** Views of R.layout.dialog_fragment_add that carry an id. */
public abstract class DialogFragmentAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView block;

  @NonNull
  public final TextView leave;

  protected DialogFragmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView block, TextView leave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.leave = leave;
  }

  @NonNull
  public static DialogFragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAddBinding>inflateInternal(inflater, R.layout.dialog_fragment_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAddBinding>inflateInternal(inflater, R.layout.dialog_fragment_add, null, false, component);
  }

  public static DialogFragmentAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds when the view is the root of
    // R.layout.dialog_fragment_add.
    return (DialogFragmentAddBinding)bind(component, view, R.layout.dialog_fragment_add);
  }
}
