/*
 * Connects the task detail layout to the view fields of OrderActivityTaskDetailBinding.
 * mapBindings collects 38 views by id into a 39-slot array, with slot 0 holding the root
 * FrameLayout. The private constructor casts each slot to its widget class, including a
 * RecyclerView, a SmartRefreshLayout and a ScrollView, before passing them up. The layout declares
 * no variables, so the dirty flag only records that a rebind was requested and executeBindings
 * writes nothing.
 */
package com.zennovex.db1.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.order.R;

/**
 * Implementation with no variables that maps thirty-eight id views plus the root.
 */
public class OrderActivityTaskDetailBindingImpl extends OrderActivityTaskDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 38 and slot 0 is kept for the root, which is why mapBindings is
        // given 39. A new id needs a fresh slot, a higher count and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_layout, 1);
        sViewsWithIds.put(R.id.tv_action_top, 2);
        sViewsWithIds.put(R.id.srl_container, 3);
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_task_detail, 6);
        sViewsWithIds.put(R.id.tv_no, 7);
        sViewsWithIds.put(R.id.tv_name_product, 8);
        sViewsWithIds.put(R.id.tv_name_procedure, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.tv_number_top, 11);
        sViewsWithIds.put(R.id.tv_time_start, 12);
        sViewsWithIds.put(R.id.tv_station_title, 13);
        sViewsWithIds.put(R.id.tv_time_title, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.ll_attach, 16);
        sViewsWithIds.put(R.id.tv_attach_title, 17);
        sViewsWithIds.put(R.id.tv_attach_content, 18);
        sViewsWithIds.put(R.id.ll_number_start, 19);
        sViewsWithIds.put(R.id.tv_number_start_title, 20);
        sViewsWithIds.put(R.id.tv_number_start, 21);
        sViewsWithIds.put(R.id.iv_edit_number_start, 22);
        sViewsWithIds.put(R.id.ll_position, 23);
        sViewsWithIds.put(R.id.tv_position_title, 24);
        sViewsWithIds.put(R.id.tv_position_name, 25);
        sViewsWithIds.put(R.id.ll_executor, 26);
        sViewsWithIds.put(R.id.tv_executor_title, 27);
        sViewsWithIds.put(R.id.tv_executor, 28);
        sViewsWithIds.put(R.id.iv_add, 29);
        sViewsWithIds.put(R.id.iv_remove, 30);
        sViewsWithIds.put(R.id.ll_reporter, 31);
        sViewsWithIds.put(R.id.tv_reporter, 32);
        sViewsWithIds.put(R.id.ll_record, 33);
        sViewsWithIds.put(R.id.tv_record_title, 34);
        sViewsWithIds.put(R.id.rv_record, 35);
        sViewsWithIds.put(R.id.tv_action_hint, 36);
        sViewsWithIds.put(R.id.tv_action_new, 37);
        sViewsWithIds.put(R.id.tv_action, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OrderActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once; an id listed in the table but absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private OrderActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are passed in the superclass parameter order, not slot order. The first four are
        // ImageViews from slots 29, 10, 22 and 30 (iv_add, iv_edit, iv_edit_number_start,
        // iv_remove). Reordering either side pairs the wrong views with no error unless their
        // classes differ, in which case ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag, and setRootTag then records this binding on the root view
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds all ones from its initializer, which Java runs right
        // after the super call; invalidateAll narrows it to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag and stands for a full
                // rebind with no variable behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; returning false tells the caller the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; no view is updated.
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
