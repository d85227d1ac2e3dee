/*
 * Declares the typed view holder for the user list layout: a RecyclerView for entries, an IndexBar
 * beside it, a hint TextView and the title bar. With no bound variables, the class holds only
 * final view references plus inflate and bind entry points. These name R.layout.user_activity_list
 * to the data binding runtime, which constructs the concrete subclass.
 */
package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.common.widget.index.widget.IndexBar;
import com.zennovex.db1.user.R;

public abstract class UserActivityListBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar ibName;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TitleBarLayout tbLayout;

  @NonNull
  public final TextView tvBarHint;

  /**
   * ibName, rvUser, tbLayout and tvBarHint are each assigned once here and stay non-null for the
   * life of the binding.
   */
  protected UserActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar ibName, RecyclerView rvUser, TitleBarLayout tbLayout, TextView tvBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibName = ibName;
    this.rvUser = rvUser;
    this.tbLayout = tbLayout;
    this.tvBarHint = tvBarHint;
  }

  @NonNull
  public static UserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the deprecated two-argument form, and both are keyed to
   * R.layout.user_activity_list.
   */
  @NonNull
  @Deprecated
  public static UserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityListBinding>inflateInternal(inflater, R.layout.user_activity_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with root null and attachToRoot false, so the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static UserActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityListBinding>inflateInternal(inflater, R.layout.user_activity_list, null, false, component);
  }

  /**
   * The view must come from user_activity_list, because the result is cast to this type.
   */
  public static UserActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityListBinding)bind(component, view, R.layout.user_activity_list);
  }
}
