/*
 * Builds the task-add form's binding by mapping 21 slots from the inflated tree and handing 20 of
 * them to the abstract parent's fields. Slot 0, the root ConstraintLayout, is kept privately.
 * Tracking of pending rebinds works as in the other implementations: one dirty-flag word is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. No data is bound, so a
 * rebind changes no view.
 */
package com.zennovex.db1.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.order.R;

public class OrderActivityProcedureTaskAddBindingImpl extends OrderActivityProcedureTaskAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbl_bar, 1);
        sViewsWithIds.put(R.id.cl_line, 2);
        sViewsWithIds.put(R.id.sv_area, 3);
        sViewsWithIds.put(R.id.ll_fields, 4);
        sViewsWithIds.put(R.id.tv_procedure_name_label, 5);
        sViewsWithIds.put(R.id.tv_producer_switch, 6);
        sViewsWithIds.put(R.id.tv_procedure_name, 7);
        sViewsWithIds.put(R.id.tv_new_procedure, 8);
        sViewsWithIds.put(R.id.tv_label_number, 9);
        sViewsWithIds.put(R.id.cet_product_num, 10);
        sViewsWithIds.put(R.id.tv_label_work_station, 11);
        sViewsWithIds.put(R.id.tv_work_station, 12);
        sViewsWithIds.put(R.id.tv_label_executor, 13);
        sViewsWithIds.put(R.id.cet_executor, 14);
        sViewsWithIds.put(R.id.tv_label_time, 15);
        sViewsWithIds.put(R.id.et_time, 16);
        sViewsWithIds.put(R.id.tv_time_unit, 17);
        sViewsWithIds.put(R.id.tv_label_attach, 18);
        sViewsWithIds.put(R.id.et_attach_content, 19);
        sViewsWithIds.put(R.id.tv_save, 20);
    }
    /**
     * The root has no field in the parent, so this class holds it to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderActivityProcedureTaskAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the root slot plus the twenty ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OrderActivityProcedureTaskAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers. For example, cet_executor is
        // slot 14, so bindings[14] becomes cetExecutor, the first argument. cl_line is slot 2 and
        // becomes clLine, the third argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.zennovex.common.widget.CustomEditText) bindings[10]
            , (com.zennovex.common.widget.CustomLine) bindings[2]
            , (com.zennovex.common.widget.CustomEditText) bindings[19]
            , (com.zennovex.common.widget.CustomEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.zennovex.db1.common.widget.sw.SwitchTextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // The cast to ConstraintLayout fails at runtime if the layout's root is another type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first rebind.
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
        // The read takes the same lock that executeBindings holds while resetting the flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
