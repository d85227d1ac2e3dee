/*
 * Binds the procedure add layout with no variables. Seven view ids map to slots 1 to 7,
 * mapBindings fills an eight-slot array with them and the FrameLayout root, and the constructor
 * passes the id slots to the superclass in parameter order. A single dirty bit records whether a
 * pass is pending; the pass only clears it.
 */
package com.zennovex.db1.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.order.R;

/**
 * Implementation with no variables that maps seven id views plus the root.
 */
public class OrderActivityProcedureAddBindingImpl extends OrderActivityProcedureAddBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, from the main title bar at 1 to save at 7, with slot 0 left
        // for the root.
        sViewsWithIds.put(R.id.tb_layout, 1);
        sViewsWithIds.put(R.id.tv_procedure_add, 2);
        sViewsWithIds.put(R.id.ll_content_top, 3);
        sViewsWithIds.put(R.id.ll_child, 4);
        sViewsWithIds.put(R.id.tb_layout_child, 5);
        sViewsWithIds.put(R.id.ll_content_top_child, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OrderActivityProcedureAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderActivityProcedureAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: child panel (4), top content
        // (3), child content (6), main title bar (1), child title bar (5), add (2) and save (7).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[1]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root here is a FrameLayout. It is kept privately because the superclass has no field
        // for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's marker tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x1 and schedules the first pass.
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
            // Reports true until executeBindings clears the bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
