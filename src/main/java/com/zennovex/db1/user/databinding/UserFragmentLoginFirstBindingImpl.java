/*
 * Concrete binding for user_fragment_login_first. It maps the ConstraintLayout root and six views
 * with ids into a seven-slot array, hands the views to the superclass in its parameter order, then
 * tags the root and invalidates. The dirty-flag methods work under the binding's lock, and the
 * only work a rebind does is clearing the flag.
 */
package com.zennovex.db1.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.user.R;

public class UserFragmentLoginFirstBindingImpl extends UserFragmentLoginFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chip_decoration, 1);
        sViewsWithIds.put(R.id.tv_greet_words, 2);
        sViewsWithIds.put(R.id.tv_country_code, 3);
        sViewsWithIds.put(R.id.v_edit_line, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.btn_next_step, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set at construction, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserFragmentLoginFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserFragmentLoginFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the registration numbers above; btnNextStep, first in the superclass
        // parameters, comes from slot 6, and vEditLine from slot 4. Each cast throws
        // ClassCastException if the view under that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.zennovex.common.widget.CustomEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zennovex.common.widget.CustomLine) bindings[4]
            );
        // The root is the view mapBindings placed at slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to one bit, replacing the all-ones start value.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
