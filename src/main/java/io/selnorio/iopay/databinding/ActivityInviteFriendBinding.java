/*
 * Exposes two ImageViews and three TextViews of activity_invite_friend as final view fields, and
 * creates the binding by inflating that layout or by binding an existing view of it. Each overload
 * without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin asks ViewDataBinding for the binding of
 * R.layout.activity_invite_friend and casts it to this type.
 */
package io.selnorio.iopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.selnorio.iopay.R;

public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCopyInviteCode;

  @NonNull
  public final android.widget.ImageView ivCopyUserId;

  @NonNull
  public final android.widget.TextView tvInviteCode;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvUserId;

  /**
   * The fields are assigned once here and never change; the concrete subclass passes them from
   * bindings[1] to bindings[5] in parameter order.
   */
  protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCopyInviteCode, android.widget.ImageView ivCopyUserId, android.widget.TextView tvInviteCode, android.widget.TextView tvShare, android.widget.TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyInviteCode = ivCopyInviteCode;
    this.ivCopyUserId = ivCopyUserId;
    this.tvInviteCode = tvInviteCode;
    this.tvShare = tvShare;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInviteFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ActivityInviteFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
  }

  public static ActivityInviteFriendBinding bind(@NonNull View view) {
    // Works only on a view of this layout; the result is cast to ActivityInviteFriendBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteFriendBinding)bind(component, view, R.layout.activity_invite_friend);
  }
}
