/*
 * Exposes the seven views of the activity_edit_booking layout as final fields: six TextViews and
 * an EditText for the note. It also provides static factories that inflate that layout or bind to
 * an existing view from it. Inflation always goes through ViewDataBinding.inflateInternal and
 * binding always goes through bind, both with R.layout.activity_edit_booking. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityEditBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView employee;

  /**
   * This is the only editable field in the layout. Its current text is read through
   * note.getText().
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView status;

  /**
   * The subclass must supply the views in this alphabetical parameter order. Each final field is
   * assigned once and never changes afterwards.
   */
  protected ActivityEditBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView date, TextView employee, EditText note, TextView save,
      TextView start, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.date = date;
    this.employee = employee;
    this.note = note;
    this.save = save;
    this.start = start;
    this.status = status;
  }

  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The result is annotated as never null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views join root. With false, a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ActivityEditBookingBinding>inflateInternal(inflater, R.layout.activity_edit_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it to a
    // window or view group.
    return ViewDataBinding.<ActivityEditBookingBinding>inflateInternal(inflater, R.layout.activity_edit_booking, null, false, component);
  }

  public static ActivityEditBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_edit_booking. The cast fails for a
    // view from any other layout.
    return (ActivityEditBookingBinding)bind(component, view, R.layout.activity_edit_booking);
  }
}
