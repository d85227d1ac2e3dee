/*
 * Typed binding for main_activity_main: it exposes the layout's views by id and holds the
 * MainViewModel, while the Impl subclass does the actual rebinding. The static inflate and bind
 * methods all end in ViewDataBinding's shared helpers with this layout id, and the mapper then
 * builds the Impl after checking the root's tag.
 */
package com.zennovex.db1.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zennovex.db1.main.R;
import com.zennovex.db1.main.vm.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final PageNavigationView pnvView;

  @NonNull
  public final TextView tvTenantName;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is how many observed values the subclass tracks; the Impl passes 1 for the
   * tenant name LiveData.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSetting, PageNavigationView pnvView, TextView tvTenantName,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.pnvView = pnvView;
    this.tvTenantName = tvTenantName;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The undeprecated inflate and bind overloads forward with DataBindingUtil's default component.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  /**
   * bind expects a view inflated from main_activity_main whose root still carries the layout tag;
   * otherwise the mapper throws.
   */
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
