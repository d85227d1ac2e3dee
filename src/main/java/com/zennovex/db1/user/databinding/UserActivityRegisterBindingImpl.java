/*
 * Connects the register screen's password field to one bound ObservableBoolean, showPassword.
 * setShowPassword registers the observable as local field 0, sets dirty bit 0x1 and requests a
 * rebind, and later changes to its value come back through onFieldChange and set the same bit.
 * executeBindings takes and clears the bits under the lock. When bit 0x1 or the full-invalidate
 * bit 0x2 is set, it switches etPassword between plain and masked text. No other view is updated
 * by binding.
 */
package com.zennovex.db1.user.databinding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.user.BR;
import com.zennovex.db1.user.R;
import com.zennovex.db1.user.extend.ViewBindingKt;

public class UserActivityRegisterBindingImpl extends UserActivityRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 come from these ids. Slot 0 is the root ScrollView, and slot 1 is absent
        // from the map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 2);
        sViewsWithIds.put(R.id.tv_phone_number, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_action_code, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.iv_change_visible, 7);
        sViewsWithIds.put(R.id.tv_password_require, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.tv_forget, 10);
        sViewsWithIds.put(R.id.tv_help, 11);
        sViewsWithIds.put(R.id.iv_chip_decoration, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    /**
     * mapBindings fills a 13-element array, slots 0 to 12, for the private constructor to unpack.
     */
    public UserActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that showPassword uses.
        super(bindingComponent, root, 1
            , (com.zennovex.common.widget.CustomEditText) bindings[4]
            , (com.zennovex.common.widget.CustomEditText) bindings[6]
            , (com.zennovex.common.widget.CustomEditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.etPassword.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply a transformation method even if
        // setShowPassword is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it falls inside the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, meaning this binding ignored the value.
        if (BR.showPassword == variableId) {
            setShowPassword((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowPassword(@Nullable androidx.databinding.ObservableBoolean ShowPassword) {
        // Registers the new ObservableBoolean as local field 0, so its set() calls reach
        // onFieldChange.
        updateRegistration(0, ShowPassword);
        this.mShowPassword = ShowPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showPassword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowPassword((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowPassword(androidx.databinding.ObservableBoolean ShowPassword, int fieldId) {
        // An ObservableBoolean change arrives with BR._all. That sets bit 0x1 and returns true, so
        // the library schedules a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing while the lock is held means a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.method.TransformationMethod passwordTransformationMethod = null;
        androidx.databinding.ObservableBoolean showPassword = mShowPassword;
        boolean showPasswordValue = false;

        // For example, right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2. With no
        // showPassword set the value stays false, so etPassword gets PasswordTransformationMethod.
        if ((dirtyFlags & 0x3L) != 0) {
                if (showPassword != null) {
                    // read showPassword.get()
                    showPasswordValue = showPassword.get();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showPasswordValue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // True picks HideReturnsTransformationMethod, which shows the characters; false picks
            // PasswordTransformationMethod, which masks them.
            passwordTransformationMethod = showPasswordValue ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied through ViewBindingKt.setTransformationMethod rather than directly on the
            // view.
            ViewBindingKt.setTransformationMethod(this.etPassword, passwordTransformationMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPassword
        flag 1 (0x2L): null
        flag 2 (0x4L): showPassword.get() ? HideReturnsTransformationMethod : PasswordTransformationMethod
        flag 3 (0x8L): showPassword.get() ? HideReturnsTransformationMethod : PasswordTransformationMethod
    flag mapping end*/
}
