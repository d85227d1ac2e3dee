/*
 * Exposes the views of the user_activity_user_add layout as typed fields. It also provides static
 * factories that either inflate that layout or wrap a copy that is already inflated. Every factory
 * reaches a ViewDataBinding helper keyed by R.layout.user_activity_user_add. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views in the hierarchy and hands them to the protected constructor, which only stores them.
 */
package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;

public abstract class UserActivityUserAddBinding extends ViewDataBinding {
  /**
   * The seven view fields are final and are assigned once in the constructor, so each keeps
   * pointing at a view of the same inflated hierarchy for the whole life of the binding.
   */
  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final LinearLayout llBackServe;

  @NonNull
  public final LinearLayout llUserAdd;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvPartManage;

  @NonNull
  public final TextView tvPartMore;

  @NonNull
  public final TextView tvTitleChangePassword;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass in this
   * package passes 0.
   */
  protected UserActivityUserAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChangePassword, LinearLayout llBackServe, LinearLayout llUserAdd,
      TitleBarLayout tbLayout, TextView tvPartManage, TextView tvPartMore,
      TextView tvTitleChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangePassword = ivChangePassword;
    this.llBackServe = llBackServe;
    this.llUserAdd = llUserAdd;
    this.tbLayout = tbLayout;
    this.tvPartManage = tvPartManage;
    this.tvPartMore = tvPartMore;
    this.tvTitleChangePassword = tvTitleChangePassword;
  }

  @NonNull
  public static UserActivityUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so a component registered
    // through DataBindingUtil.setDefaultComponent is used here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}}.
   */
  @Deprecated
  @NonNull
  public static UserActivityUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; the type argument only fixes the static return type.
    return ViewDataBinding.<UserActivityUserAddBinding>inflateInternal(inflater, R.layout.user_activity_user_add, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #inflate(LayoutInflater)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #inflate(LayoutInflater)}}.
   */
  @Deprecated
  @NonNull
  public static UserActivityUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<UserActivityUserAddBinding>inflateInternal(inflater, R.layout.user_activity_user_add, null, false, component);
  }

  public static UserActivityUserAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use USE
   * {@link #bind(View)}} for default binding.
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)}} and {@link
   * #bind(View)}}.
   */
  @Deprecated
  public static UserActivityUserAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_user_add.
    return (UserActivityUserAddBinding)bind(component, view, R.layout.user_activity_user_add);
  }
}
