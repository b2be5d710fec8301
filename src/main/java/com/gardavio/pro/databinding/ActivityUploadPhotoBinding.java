/*
 * Holds the four id-carrying views of R.layout.activity_upload_photo as final fields: a photo
 * image, a description field and two text views. It also offers static factories that inflate the
 * layout or bind an existing view of it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which pass the
 * layout id to inflateInternal or to the inherited bind.
 */
package com.gardavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.R;

/** Views of R.layout.activity_upload_photo that carry an id. */
public abstract class ActivityUploadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final EditText description;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView upload;

  /**
   * Parameters follow the field declaration order, description first and upload last, whatever
   * slot each view has in the layout's view array.
   */
  protected ActivityUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText description, ImageView photo, TextView service, TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.photo = photo;
    this.service = service;
    this.upload = upload;
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadPhotoBinding>inflateInternal(inflater, R.layout.activity_upload_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the returned root view is not attached, and the caller must add
    // it to a container.
    return ViewDataBinding.<ActivityUploadPhotoBinding>inflateInternal(inflater, R.layout.activity_upload_photo, null, false, component);
  }

  public static ActivityUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadPhotoBinding)bind(component, view, R.layout.activity_upload_photo);
  }
}
