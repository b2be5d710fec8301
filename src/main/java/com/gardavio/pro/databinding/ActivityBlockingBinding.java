/*
 * Exposes the eight views of the activity_blocking layout as typed final fields and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_blocking, so
 * the concrete subclass does the view lookup. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

public abstract class ActivityBlockingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView employee;

  @NonNull
  public final TextView end;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView repeated;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView start;

  /**
   * The subclass supplies the views it found in the inflated tree in this parameter order.
   * _localFieldCount is the number of observed fields, and the subclass in this document passes
   * zero.
   */
  protected ActivityBlockingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView date, TextView employee, TextView end, EditText reason,
      TextView repeated, TextView save, TextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.date = date;
    this.employee = employee;
    this.end = end;
    this.reason = reason;
    this.repeated = repeated;
    this.save = save;
    this.start = start;
  }

  @NonNull
  public static ActivityBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies the layout params. With attachToRoot true, the inflated views
    // are also added to root.
    return ViewDataBinding.<ActivityBlockingBinding>inflateInternal(inflater, R.layout.activity_blocking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a view
    // tree itself, for example through setContentView.
    return ViewDataBinding.<ActivityBlockingBinding>inflateInternal(inflater, R.layout.activity_blocking, null, false, component);
  }

  public static ActivityBlockingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_blocking. The cast holds only when
    // view really came from that layout.
    return (ActivityBlockingBinding)bind(component, view, R.layout.activity_blocking);
  }
}
