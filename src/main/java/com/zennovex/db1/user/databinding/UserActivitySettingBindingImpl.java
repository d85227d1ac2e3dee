/*
 * Implements the settings screen binding for a layout with no variables and no observed fields.
 * The constructor maps 20 view slots and passes them to the base class. After that, the only state
 * is one dirty bit: invalidateAll sets it and executeBindings clears it without touching any view.
 * Binding here therefore only supplies view references.
 */
package com.zennovex.db1.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.user.R;

public class UserActivitySettingBindingImpl extends UserActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 come from these ids. Slot 0 is the root LinearLayout, so mapBindings is
        // given a size of 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_part_manage, 5);
        sViewsWithIds.put(R.id.ll_user_add, 6);
        sViewsWithIds.put(R.id.ll_user_company, 7);
        sViewsWithIds.put(R.id.ll_company_manage, 8);
        sViewsWithIds.put(R.id.ll_back_serve, 9);
        sViewsWithIds.put(R.id.tv_part_more, 10);
        sViewsWithIds.put(R.id.ll_change_company, 11);
        sViewsWithIds.put(R.id.tv_title_change_password, 12);
        sViewsWithIds.put(R.id.iv_change_password, 13);
        sViewsWithIds.put(R.id.ll_change_role_customline, 14);
        sViewsWithIds.put(R.id.ll_change_role, 15);
        sViewsWithIds.put(R.id.tv_title_change_role, 16);
        sViewsWithIds.put(R.id.iv_change_role, 17);
        sViewsWithIds.put(R.id.tv_logout, 18);
        sViewsWithIds.put(R.id.tv_version, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so no registered field can trigger
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.zennovex.common.widget.CircleAvatarView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zennovex.common.widget.CustomLine) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing; the result is true whatever id and value are passed.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; no view is updated by binding here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
