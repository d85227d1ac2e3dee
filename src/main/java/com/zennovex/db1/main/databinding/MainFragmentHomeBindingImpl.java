/*
 * Concrete binding for the home fragment layout. It locates the layout's views once, hands them to
 * the abstract parent's fields and tracks whether a rebind is pending. The static id table maps
 * each view id to a slot in the array that mapBindings fills. The private constructor then casts
 * each slot to its view type, in the parent's parameter order. A single long, mDirtyFlags, guarded
 * by synchronized(this), records pending work: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.zennovex.db1.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.main.R;

public class MainFragmentHomeBindingImpl extends MainFragmentHomeBinding  {

    /**
     * Null: no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because it holds the root FrameLayout, read as bindings[0]. Every
        // other number must match the index the constructor reads. For example, R.id.chart1 goes
        // to slot 16, which is cast to BarChart and becomes chart1.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_tenant_name, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.srl_container, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_order, 6);
        sViewsWithIds.put(R.id.tv_action_order, 7);
        sViewsWithIds.put(R.id.ll_order_state, 8);
        sViewsWithIds.put(R.id.tv_number_over, 9);
        sViewsWithIds.put(R.id.tv_number_working, 10);
        sViewsWithIds.put(R.id.tv_number_undo, 11);
        sViewsWithIds.put(R.id.ll_order_state_desc, 12);
        sViewsWithIds.put(R.id.tv_number_over_desc, 13);
        sViewsWithIds.put(R.id.tv_number_working_desc, 14);
        sViewsWithIds.put(R.id.tv_number_undo_desc, 15);
        sViewsWithIds.put(R.id.chart1, 16);
        sViewsWithIds.put(R.id.ll_station, 17);
        sViewsWithIds.put(R.id.tv_action_station, 18);
        sViewsWithIds.put(R.id.tv_station_desc, 19);
        sViewsWithIds.put(R.id.tv_station_number, 20);
        sViewsWithIds.put(R.id.send_progress, 21);
        sViewsWithIds.put(R.id.ll_task_self, 22);
        sViewsWithIds.put(R.id.tv_action_task_self, 23);
        sViewsWithIds.put(R.id.ll_self_detail, 24);
        sViewsWithIds.put(R.id.fl_self_open, 25);
        sViewsWithIds.put(R.id.tv_task_self_open, 26);
        sViewsWithIds.put(R.id.fl_self_report, 27);
        sViewsWithIds.put(R.id.tv_self_out_number, 28);
        sViewsWithIds.put(R.id.ll_task_out, 29);
        sViewsWithIds.put(R.id.tv_action_task_out, 30);
        sViewsWithIds.put(R.id.ll_out_detail, 31);
        sViewsWithIds.put(R.id.fl_out_open, 32);
        sViewsWithIds.put(R.id.tv_task_out_open, 33);
        sViewsWithIds.put(R.id.fl_out_report, 34);
        sViewsWithIds.put(R.id.tv_task_out_number, 35);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1, so every bit is set and the binding reports pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MainFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 36 slots before delegating: one for the root plus the 35 ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count. Each argument's slot must match the table:
        // flOutOpen is bindings[32] because R.id.fl_out_open maps to 32.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root, which mapBindings read to identify the layout.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take, so it sees a complete update from
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding has no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here. After this, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
