/*
 * Binds the proof layout, which declares no variables. Thirteen view ids map to slots 1 to 13,
 * mapBindings fills a fourteen-slot array with them and the LinearLayout root, and the constructor
 * casts each slot and passes it in the superclass parameter order. A single dirty bit marks
 * pending work; the binding pass only clears it, as no view takes a bound value.
 */
package com.zennovex.db1.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.order.R;

/**
 * Implementation with no variables that maps thirteen id views plus the root.
 */
public class OrderActivityProveBindingImpl extends OrderActivityProveBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, from the title bar at 1 to the confirm text at 13; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.tb_layout, 1);
        sViewsWithIds.put(R.id.ll_content_top, 2);
        sViewsWithIds.put(R.id.tv_production_number_already, 3);
        sViewsWithIds.put(R.id.ll_count, 4);
        sViewsWithIds.put(R.id.tv_number_end, 5);
        sViewsWithIds.put(R.id.et_number_end, 6);
        sViewsWithIds.put(R.id.tv_number_report, 7);
        sViewsWithIds.put(R.id.ll_count_no, 8);
        sViewsWithIds.put(R.id.tv_number_procedure, 9);
        sViewsWithIds.put(R.id.et_number, 10);
        sViewsWithIds.put(R.id.tv_image_title, 11);
        sViewsWithIds.put(R.id.iv_get, 12);
        sViewsWithIds.put(R.id.tv_sure, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderActivityProveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the root plus thirteen id slots; index 13 is the last one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderActivityProveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: the two EditTexts
        // (slots 10 and 6) come first, then the ImageView (12), the three LinearLayouts (2, 4, 8),
        // the title bar (1) and the six TextViews (11, 5, 9, 7, 3, 13). A slot whose view has
        // another type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root, held privately because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and schedules the first pass.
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
            // True until executeBindings runs after construction or after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock completes the pass; no view values are written.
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
