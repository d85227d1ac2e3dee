/*
 * Keeps the password-reset screen's password field and eye icon in step with two bound variables:
 * an eyes listener and an ObservableBoolean for visibility. Each setter sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose group is dirty. The ObservableBoolean is registered as local field
 * 0, so changes to its value come back through onFieldChange and set the same bit as its setter.
 * Bit 0x4 from invalidateAll belongs to both groups, so a full invalidation refreshes the
 * transformation method and the click listener together.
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

public class UserActivityPasswordResetBindingImpl extends UserActivityPasswordResetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array the constructors unpack. Slots 0 to 2 are
        // absent from this map, and slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 3);
        sViewsWithIds.put(R.id.iv_chip_decoration, 4);
        sViewsWithIds.put(R.id.tv_greet_words, 5);
        sViewsWithIds.put(R.id.tv_country_code, 6);
        sViewsWithIds.put(R.id.v_edit_line, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.v_edit_code, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.tv_send_code, 11);
        sViewsWithIds.put(R.id.v_edit_password, 12);
        sViewsWithIds.put(R.id.tv_password_tip, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl eyesListenerOnClickListener;

    /**
     * mapBindings walks root and fills a 15-element array, slots 0 to 14, which the private
     * constructor unpacks into the view fields.
     */
    public UserActivityPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserActivityPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable can be registered, the passwordVisible
        // ObservableBoolean, as id 0 in setPasswordVisible.
        super(bindingComponent, root, 1
            , (com.zennovex.common.widget.CustomEditText) bindings[10]
            , (com.zennovex.common.widget.CustomEditText) bindings[1]
            , (com.zennovex.common.widget.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.zennovex.common.widget.CustomLine) bindings[9]
            , (com.zennovex.common.widget.CustomLine) bindings[7]
            , (com.zennovex.common.widget.CustomLine) bindings[12]
            );
        // Tags are cleared once the views are mapped, and setRootTag then associates the root with
        // this binding.
        this.etPassword.setTag(null);
        this.ivPasswordVisible.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with both groups dirty, so the first executeBindings sets the transformation
        // method and the click listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bits. 0x4 alone is enough because both checks in
        // executeBindings, masks 0x5 and 0x6, include it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work, including the all-ones starting
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored. The casts throw ClassCastException if a matching id gets the wrong
        // type.
        boolean variableSet = true;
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

    /**
     * Sets bit 0x2, which the 0x6 check in executeBindings picks up to reattach the click
     * listener. The listener itself is not observed, so replacing it takes another call to this
     * setter.
     */
    public void setEyesListener(@Nullable com.zennovex.db1.user.ui.login.PasswordEyesListener EyesListener) {
        this.mEyesListener = EyesListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eyesListener);
        super.requestRebind();
    }
    public void setPasswordVisible(@Nullable androidx.databinding.ObservableBoolean PasswordVisible) {
        // Registers this ObservableBoolean as local field 0, so its later set() calls reach
        // onFieldChange.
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
        // Only local field 0 exists; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordVisible(androidx.databinding.ObservableBoolean PasswordVisible, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all. That sets bit 0x1 and returns
        // true so a rebind follows; any other field id is ignored.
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
        // The bits are read and cleared under the lock, so a setter that races with this pass
        // leaves its bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennovex.db1.user.ui.login.PasswordEyesListener eyesListener = mEyesListener;
        android.text.method.TransformationMethod passwordTransformationMethod = null;
        androidx.databinding.ObservableBoolean passwordVisible = mPasswordVisible;
        OnClickListenerImpl eyesListenerOnClick = null;
        boolean passwordVisibleValue = false;

        // Mask 0x6 combines the listener's own bit 0x2 with the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                if (eyesListener != null) {
                    // read eyesListener::onClick
                    if (eyesListenerOnClickListener == null) {
                        // One wrapper is created lazily and reused; later rebinds only swap its
                        // target through setValue.
                        eyesListenerOnClickListener = new OnClickListenerImpl();
                    }
                    eyesListenerOnClick = eyesListenerOnClickListener.setValue(eyesListener);
                }
        }
        // Mask 0x5 combines bit 0x1 (passwordVisible replaced or changed) with 0x4. For example,
        // after setPasswordVisible with a value holding true, dirtyFlags is 0x1 and 0x1 & 0x5 =
        // 0x1, so get() is read and the field shows plain text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (passwordVisible != null) {
                    // read passwordVisible.get()
                    passwordVisibleValue = passwordVisible.get();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(passwordVisibleValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // A null passwordVisible leaves the value false, so the field falls back to
            // PasswordTransformationMethod and stays masked.
            passwordTransformationMethod = passwordVisibleValue ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Goes through ViewBindingKt.setTransformationMethod rather than the view's own
            // setter, and runs only when the 0x5 block above has computed the method.
            ViewBindingKt.setTransformationMethod(this.etPassword, passwordTransformationMethod);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null eyesListener leaves eyesListenerOnClick null, which removes any click
            // listener from the eye icon.
            this.ivPasswordVisible.setOnClickListener(eyesListenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of the reusable click wrapper; one instance is shared across rebinds of a
         * binding.
         */
        private com.zennovex.db1.user.ui.login.PasswordEyesListener value;
        /**
         * Returns null for a null target, so the view gets no listener instead of a wrapper that
         * would forward to null.
         */
        public OnClickListenerImpl setValue(com.zennovex.db1.user.ui.login.PasswordEyesListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current PasswordEyesListener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordVisible
        flag 1 (0x2L): eyesListener
        flag 2 (0x4L): null
        flag 3 (0x8L): passwordVisible.get() ? HideReturnsTransformationMethod : PasswordTransformationMethod
        flag 4 (0x10L): passwordVisible.get() ? HideReturnsTransformationMethod : PasswordTransformationMethod
    flag mapping end*/
}
