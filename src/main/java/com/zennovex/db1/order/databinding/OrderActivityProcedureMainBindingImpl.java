/*
 * Binds an inflated view tree to typed fields and tracks whether a rebind is pending. The static
 * id table gives seven views fixed slots, and the library's mapBindings fills an eight-slot array
 * from the tree. The private constructor then passes each slot, cast to its widget type, to the
 * abstract parent. One dirty-flag word is shared by invalidateAll, hasPendingBindings and
 * executeBindings. Nothing here is bound to data, so executeBindings only clears that word.
 */
package com.zennovex.db1.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.order.R;

public class OrderActivityProcedureMainBindingImpl extends OrderActivityProcedureMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * ids take slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbl_bar, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.v_scan_qr_code, 3);
        sViewsWithIds.put(R.id.iv_setting, 4);
        sViewsWithIds.put(R.id.tl_tabs, 5);
        sViewsWithIds.put(R.id.vp_view, 6);
        sViewsWithIds.put(R.id.fab_new, 7);
    }

    public OrderActivityProcedureMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus the seven ids above. mapBindings walks root and
        // returns the filled array, which the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderActivityProcedureMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each cast must match the type at that position in
        // the parent constructor, so the array index and the argument order have to change
        // together.
        super(bindingComponent, root, 0
            , (com.zennovex.db1.order.widget.HomePageLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the tag on the mapped root view now that mapping is done, before setRootTag
        // stores this binding on root.
        this.clParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1. The field initializer has
        // already run because super has returned.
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

    /**
     * Stores nothing and returns true for any id, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Trace: the constructor sets the flags to 1, and hasPendingBindings returns true. This pass
     * resets them to 0, after which it returns false; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
