/*
 * Declares handles for the settings screen's views, from the avatar, name and phone rows down to
 * the logout and version texts. Static factories either inflate user_activity_setting or bind an
 * existing view. The layout has no bound variables, so there are no @Bindable fields or setters.
 * The concrete subclass only hands the looked-up views to the protected constructor.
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
import androidx.databinding.ViewDataBinding;

import com.zennovex.common.widget.CircleAvatarView;
import com.zennovex.common.widget.CustomLine;
import com.zennovex.common.widget.TitleBarLayout;
import com.zennovex.db1.user.R;

public abstract class UserActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final CircleAvatarView ivAvatar;
    @NonNull
    public final ImageView ivChangePassword;
    @NonNull
    public final ImageView ivChangeRole;
    @NonNull
    public final LinearLayout llBackServe;
    @NonNull
    public final LinearLayout llChangeCompany;
    @NonNull
    public final LinearLayout llChangeRole;
    /**
     * Unlike the LinearLayout rows around it, this handle is typed CustomLine.
     */
    @NonNull
    public final CustomLine llChangeRoleCustomline;
    @NonNull
    public final LinearLayout llCompanyManage;
    @NonNull
    public final LinearLayout llUserAdd;
    @NonNull
    public final LinearLayout llUserCompany;
    @NonNull
    public final TitleBarLayout tbLayout;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPartManage;
    @NonNull
    public final TextView tvPartMore;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTitleChangePassword;
    @NonNull
    public final TextView tvTitleChangeRole;
    @NonNull
    public final TextView tvVersion;

    /**
     * Parameters are stored in order with no checks. The subclass passes views by slot index, so
     * its argument order must match this parameter order. _localFieldCount is 0 from the subclass
     * because nothing is observed.
     */
    protected UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennovex.common.widget.CircleAvatarView ivAvatar
        , ImageView ivChangePassword
        , ImageView ivChangeRole
        , LinearLayout llBackServe
        , LinearLayout llChangeCompany
        , LinearLayout llChangeRole
        , com.zennovex.common.widget.CustomLine llChangeRoleCustomline
        , LinearLayout llCompanyManage
        , LinearLayout llUserAdd
        , LinearLayout llUserCompany
        , TitleBarLayout tbLayout
        , TextView tvLogout
        , TextView tvName
        , TextView tvPartManage
        , TextView tvPartMore
        , TextView tvPhone
        , TextView tvTitleChangePassword
        , TextView tvTitleChangeRole
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivChangePassword = ivChangePassword;
        this.ivChangeRole = ivChangeRole;
        this.llBackServe = llBackServe;
        this.llChangeCompany = llChangeCompany;
        this.llChangeRole = llChangeRole;
        this.llChangeRoleCustomline = llChangeRoleCustomline;
        this.llCompanyManage = llCompanyManage;
        this.llUserAdd = llUserAdd;
        this.llUserCompany = llUserCompany;
        this.tbLayout = tbLayout;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvPartManage = tvPartManage;
        this.tvPartMore = tvPartMore;
        this.tvPhone = tvPhone;
        this.tvTitleChangePassword = tvTitleChangePassword;
        this.tvTitleChangeRole = tvTitleChangeRole;
        this.tvVersion = tvVersion;
    }
    @NonNull
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. With attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserActivitySettingBinding)inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving attachment to the caller.
        return (UserActivitySettingBinding)inflateInternal(inflater, R.layout.user_activity_setting, null, false, bindingComponent);
    }
    public static UserActivitySettingBinding bind(@NonNull View view) {
        // Binds a view already inflated from user_activity_setting, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on view and casts the result to this type.
        return (UserActivitySettingBinding)bind(bindingComponent, view, R.layout.user_activity_setting);
    }
}
