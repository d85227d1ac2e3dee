/*
 * Concrete binding for user_activity_user_add_detail. It maps the layout's six id-bearing views
 * plus the ConstraintLayout root into a seven-slot array and forwards them to the superclass. The
 * constructor finishes by tagging the root and calling invalidateAll, which sets the dirty bit and
 * requests a rebind. executeBindings then clears the bit, since no binding expressions are
 * generated here.
 */
package com.zennovex.db1.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.user.R;

public class UserActivityUserAddDetailBindingImpl extends UserActivityUserAddDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings places the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 1);
        sViewsWithIds.put(R.id.ll_edit_layout, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.tv_country_code, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.tv_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at construction means hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserActivityUserAddDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityUserAddDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position; etName is slot 5 and etPhone slot 3. A view of
        // another type under any of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.zennovex.common.widget.CustomEditText) bindings[5]
            , (com.zennovex.common.widget.CustomEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        // Associates root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves one dirty bit set and asks for a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a rebind is clearing the flag, so hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
}
