package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.selnorio.iopay.R;

public abstract class ActivityIoScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  protected ActivityIoScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView barcodeView, FrameLayout flContainer, ImageView ivClose, ImageView ivFlash, ImageView ivImage, ImageView ivSelect, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityIoScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIoScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIoScanQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_io_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIoScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIoScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityIoScanQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_io_scan_qr_code, null, false, component);
  }

  public static ActivityIoScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIoScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIoScanQrCodeBinding)bind(component, view, R.layout.activity_io_scan_qr_code);
  }
}
