/*
 * Holds the id-bearing views of R.layout.activity_login as final fields and offers static ways to
 * obtain an instance, either by inflating that layout or by binding a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated twins, which pass the layout id to inflateInternal or to the
 * inherited bind. The fields are set once, by ActivityLoginBindingImpl through the protected
 * constructor.
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

/** Views of R.layout.activity_login that carry an id. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Spinner countriesSpinner;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox rememberMe;

  @NonNull
  public final EditText username;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * ActivityLoginBindingImpl passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner countriesSpinner, TextView login, EditText password, CheckBox rememberMe,
      EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesSpinner = countriesSpinner;
    this.login = login;
    this.password = password;
    this.rememberMe = rememberMe;
    this.username = username;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent group, the layout is inflated with a null root and attachToRoot false, so the
    // caller must place the returned binding's root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
