/*
 * Declares the register screen's view handles and its single bindable variable, showPassword. It
 * also provides static factories that either inflate user_activity_register or bind a view already
 * inflated from it. A concrete subclass fills the view fields through the protected constructor
 * and implements setShowPassword, and callers obtain instances through inflate or bind.
 */
package com.zennovex.db1.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;

public abstract class UserActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final com.zennovex.common.widget.CustomEditText etCode;
    @NonNull
    public final com.zennovex.common.widget.CustomEditText etName;
    @NonNull
    public final com.zennovex.common.widget.CustomEditText etPassword;
    @NonNull
    public final ImageView ivChangeVisible;
    @NonNull
    public final ImageView ivChipDecoration;
    @NonNull
    public final TitleBarLayout tbLayout;
    @NonNull
    public final TextView tvActionCode;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvPasswordRequire;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvRegister;
    /**
     * Holds the ObservableBoolean for password visibility. Only the subclass's setShowPassword
     * writes it, and it stays null until that is called.
     */
    @Bindable
    protected ObservableBoolean mShowPassword;

    /**
     * Each view is stored in parameter order with no checks. The subclass passes views by slot
     * index from mapBindings, so its argument order must match this parameter order or views land
     * in the wrong fields.
     */
    protected UserActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennovex.common.widget.CustomEditText etCode
        , com.zennovex.common.widget.CustomEditText etName
        , com.zennovex.common.widget.CustomEditText etPassword
        , ImageView ivChangeVisible
        , ImageView ivChipDecoration
        , TitleBarLayout tbLayout
        , TextView tvActionCode
        , TextView tvForget
        , TextView tvHelp
        , TextView tvPasswordRequire
        , TextView tvPhoneNumber
        , TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etName = etName;
        this.etPassword = etPassword;
        this.ivChangeVisible = ivChangeVisible;
        this.ivChipDecoration = ivChipDecoration;
        this.tbLayout = tbLayout;
        this.tvActionCode = tvActionCode;
        this.tvForget = tvForget;
        this.tvHelp = tvHelp;
        this.tvPasswordRequire = tvPasswordRequire;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvRegister = tvRegister;
    }
    public abstract void setShowPassword(@Nullable ObservableBoolean showPassword);
    @Nullable
    public ObservableBoolean getShowPassword() {
        return mShowPassword;
    }
    @NonNull
    public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserActivityRegisterBinding)inflateInternal(inflater, R.layout.user_activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (UserActivityRegisterBinding)inflateInternal(inflater, R.layout.user_activity_register, null, false, bindingComponent);
    }
    public static UserActivityRegisterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from user_activity_register, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserActivityRegisterBinding)bind(bindingComponent, view, R.layout.user_activity_register);
    }
}
