/*
 * Exposes the takePhoto, chooseFromGallery and leave text views of
 * R.layout.dialog_fragment_upload_photo as final fields and provides static factories that inflate
 * the layout or bind a view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which pass the
 * layout id to inflateInternal or the inherited bind.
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

/** Views of R.layout.dialog_fragment_upload_photo that carry an id. */
public abstract class DialogFragmentUploadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseFromGallery;

  @NonNull
  public final TextView leave;

  @NonNull
  public final TextView takePhoto;

  /**
   * Parameter order is chooseFromGallery, leave, takePhoto, which differs from the order in which
   * the layout's view map numbers them.
   */
  protected DialogFragmentUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseFromGallery, TextView leave, TextView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseFromGallery = chooseFromGallery;
    this.leave = leave;
    this.takePhoto = takePhoto;
  }

  @NonNull
  public static DialogFragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentUploadPhotoBinding>inflateInternal(inflater, R.layout.dialog_fragment_upload_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogFragmentUploadPhotoBinding>inflateInternal(inflater, R.layout.dialog_fragment_upload_photo, null, false, component);
  }

  public static DialogFragmentUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of R.layout.dialog_fragment_upload_photo,
    // since the base bind returns a ViewDataBinding.
    return (DialogFragmentUploadPhotoBinding)bind(component, view, R.layout.dialog_fragment_upload_photo);
  }
}
