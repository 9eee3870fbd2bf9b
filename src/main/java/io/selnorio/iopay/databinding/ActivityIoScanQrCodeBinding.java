/*
 * Binds the scan-code screen's layout (R.layout.activity_io_scan_qr_code) to a typed object with
 * one final field for each view the screen uses. Callers get an instance by inflating the layout
 * through one of the inflate overloads, or by wrapping an already inflated root with bind. Both
 * paths go through the androidx ViewDataBinding machinery and cast the result to this type. Code
 * then reaches the scanner, the result frame and the buttons through the public fields, with no
 * findViewById lookups.
 */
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

/**
 * Abstract, so every instance comes from ViewDataBinding's inflate or bind lookup for this layout
 * id and never from a direct constructor call.
 */
public abstract class ActivityIoScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivAlbum;

  /**
   * Declared with the fully qualified android.widget.TextView, which is the same type as the
   * imported TextView used by tvType and tvContent.
   */
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvContent;

  /**
   * The base class receives the binding component, the root view and the number of observable
   * local fields it must track. The view references are assigned once here and stay fixed for the
   * life of the binding because the fields are final.
   */
  protected ActivityIoScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView barcodeScanner, FrameLayout resultLayout, ImageView ivBack, ImageView ivFlash, ImageView ivAlbum, android.widget.TextView btnConfirm, TextView tvType, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScanner = barcodeScanner;
    this.resultLayout = resultLayout;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivAlbum = ivAlbum;
    this.btnConfirm = btnConfirm;
    this.tvType = tvType;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityIoScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil holds as the process-wide default, so most callers
    // never deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIoScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because the library returns the binding class registered for this
    // layout id; passing any other layout id here would fail the cast.
    return (ActivityIoScanQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_io_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIoScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it delegates to the overload that inflates without attaching to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIoScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without layout
    // params from a parent; the caller must add it to a hierarchy.
    return (ActivityIoScanQrCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_io_scan_qr_code, null, false, component);
  }

  public static ActivityIoScanQrCodeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view should be the root of
    // activity_io_scan_qr_code, so the lookup resolves to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIoScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id so the library returns the matching
    // binding for the given root view.
    return (ActivityIoScanQrCodeBinding)bind(component, view, R.layout.activity_io_scan_qr_code);
  }
}
