/*
 * Holds typed references to the fourteen views of the activity_blocking_repetition layout: seven
 * day checkboxes, an interval field with its holder, a days holder, labels and two action texts.
 * It also provides factories that inflate the layout or bind an existing view from it. Both
 * inflate routes reach ViewDataBinding.inflateInternal with R.layout.activity_blocking_repetition.
 * Both bind routes reach bind with the same layout id. Every overload that takes no component
 * fills in DataBindingUtil.getDefaultComponent().
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

public abstract class ActivityBlockingRepetitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * Container views are exposed beside their children, for example intervalHolder around interval,
   * so a caller can toggle a whole group at once.
   */
  @NonNull
  public final LinearLayout daysHolder;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final CheckBox friday;

  @NonNull
  public final EditText interval;

  @NonNull
  public final LinearLayout intervalHolder;

  @NonNull
  public final CheckBox monday;

  @NonNull
  public final TextView repetition;

  @NonNull
  public final CheckBox saturday;

  @NonNull
  public final TextView save;

  @NonNull
  public final CheckBox sunday;

  @NonNull
  public final CheckBox thursday;

  @NonNull
  public final CheckBox tuesday;

  @NonNull
  public final CheckBox wednesday;

  /**
   * The parameters are in alphabetical field order, and the subclass must pass views in exactly
   * this order. The fields are final and assigned once here, so a binding never changes which view
   * it refers to.
   */
  protected ActivityBlockingRepetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout daysHolder, TextView endDate,
      CheckBox friday, EditText interval, LinearLayout intervalHolder, CheckBox monday,
      TextView repetition, CheckBox saturday, TextView save, CheckBox sunday, CheckBox thursday,
      CheckBox tuesday, CheckBox wednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.daysHolder = daysHolder;
    this.endDate = endDate;
    this.friday = friday;
    this.interval = interval;
    this.intervalHolder = intervalHolder;
    this.monday = monday;
    this.repetition = repetition;
    this.saturday = saturday;
    this.save = save;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @NonNull
  public static ActivityBlockingRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The result is never null, because the layout is always
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockingRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBlockingRepetitionBinding>inflateInternal(inflater, R.layout.activity_blocking_repetition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockingRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockingRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with null root, so the caller attaches getRoot() afterwards.
    return ViewDataBinding.<ActivityBlockingRepetitionBinding>inflateInternal(inflater, R.layout.activity_blocking_repetition, null, false, component);
  }

  public static ActivityBlockingRepetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockingRepetitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_blocking_repetition. A view
    // from another layout makes the cast fail.
    return (ActivityBlockingRepetitionBinding)bind(component, view, R.layout.activity_blocking_repetition);
  }
}
