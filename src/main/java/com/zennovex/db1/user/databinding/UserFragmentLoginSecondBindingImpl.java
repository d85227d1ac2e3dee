/*
 * Binds a password field and its visibility icon: views are mapped into a bindings array, changes
 * to the two variables set bits in a dirty mask, and a rebind applies them. Setters and the
 * ObservableBoolean callback set bits and request a rebind; executeBindings takes and clears the
 * mask under the lock, then touches only the views whose bits are set. The visibility flag picks
 * the field's transformation method, and the eyes listener becomes the icon's click handler.
 */
package com.zennovex.db1.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.user.BR;
import com.zennovex.db1.user.R;
import com.zennovex.db1.user.ui.login.PasswordEyesListener;

public class UserFragmentLoginSecondBindingImpl extends UserFragmentLoginSecondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3–9 of the bindings array; slots 0–2 (root, password field, icon)
        // are found by tag instead, which is why those tags are nulled after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 3);
        sViewsWithIds.put(R.id.iv_chip_decoration, 4);
        sViewsWithIds.put(R.id.tv_greet_words, 5);
        sViewsWithIds.put(R.id.tv_mobile_phone, 6);
        sViewsWithIds.put(R.id.v_edit_line, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.tv_forget, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mEyesListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 passwordVisible, 0x2 eyesListener, 0x4 rebind everything. It starts at -1 (all
     * bits set) until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public UserFragmentLoginSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserFragmentLoginSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked; local field id 0 is passwordVisible,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.zennovex.common.widget.CustomEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zennovex.common.widget.CustomLine) bindings[7]
            );
        this.etPassword.setTag(null);
        this.ivPasswordVisible.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks every binding dirty because both checks in executeBindings use
                // masks that include it: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller this layout does not declare that
        // variable.
        if (BR.eyesListener == variableId) {
            setEyesListener((com.zennovex.db1.user.ui.login.PasswordEyesListener) variable);
        }
        else if (BR.passwordVisible == variableId) {
            setPasswordVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEyesListener(@Nullable com.zennovex.db1.user.ui.login.PasswordEyesListener EyesListener) {
        this.mEyesListener = EyesListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eyesListener);
        super.requestRebind();
    }
    @Override
    public void setPasswordVisible(@Nullable androidx.databinding.ObservableBoolean PasswordVisible) {
        // Moves the property listener from the previous ObservableBoolean to this one, so later
        // changes to it come back through onFieldChange with local id 0.
        updateRegistration(0, PasswordVisible);
        this.mPasswordVisible = PasswordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passwordVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordVisible(androidx.databinding.ObservableBoolean PasswordVisible, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all; returning true makes the base class
        // schedule a rebind.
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
            // Taking a snapshot and clearing it under the lock means a change made while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennovex.db1.user.ui.login.PasswordEyesListener eyesListener = mEyesListener;
        androidx.databinding.ObservableBoolean passwordVisible = mPasswordVisible;
        boolean passwordVisibleGet = false;
        android.text.method.TransformationMethod javaLangObjectNullIvPasswordVisibleAndroidTextMethodPasswordTransformationMethodAndroidTextMethodHideReturnsTransformationMethod = null;
        com.zennovex.db1.user.databinding.UserFragmentLoginSecondBindingImpl.OnClickListenerImpl eyesListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener the local stays null, so the icon's click handler is
                // cleared below; otherwise one cached wrapper is reused and repointed to the
                // current listener.
                if (eyesListener != null) {
                    // read com.zennovex.db1.user.databinding.UserFragmentLoginSecondBinding.eyesListener::onClick
                    eyesListenerOnClickAndroidViewViewOnClickListener = (((mEyesListenerOnClickAndroidViewViewOnClickListener == null) ? (mEyesListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEyesListenerOnClickAndroidViewViewOnClickListener).setValue(eyesListener));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ObservableBoolean reads as false, so the text stays masked.
                if (passwordVisible != null) {
                    // read passwordVisible.get()
                    passwordVisibleGet = passwordVisible.get();
                }
            // These branch bits live only in the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(passwordVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read passwordVisible.get() ? HideReturnsTransformationMethod : PasswordTransformationMethod
                javaLangObjectNullIvPasswordVisibleAndroidTextMethodPasswordTransformationMethodAndroidTextMethodHideReturnsTransformationMethod = (passwordVisibleGet) ? (android.text.method.HideReturnsTransformationMethod.getInstance()) : (android.text.method.PasswordTransformationMethod.getInstance());
        }
        // Example: passwordVisible true gives HideReturnsTransformationMethod and plain text;
        // false or null gives PasswordTransformationMethod and masked characters.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zennovex.db1.user.extend.ViewBindingKt.setTransformationMethod(this.etPassword, javaLangObjectNullIvPasswordVisibleAndroidTextMethodPasswordTransformationMethodAndroidTextMethodHideReturnsTransformationMethod);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivPasswordVisible.setOnClickListener(eyesListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PasswordEyesListener value;
        public OnClickListenerImpl setValue(PasswordEyesListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This wrapper is only installed as a listener while value is non-null, because
            // setValue returns null otherwise.
            this.value.onClick(view); 
        }
    }
}
