/*
 * Concrete binding for the station procedure layout, wiring the included order_list_fresh layout
 * as a child binding. mapBindings fills three slots: the root at 0, the included binding at 1 and
 * the title bar at 2. The child is registered as local field 0, so a whole-binding change in it
 * sets bit 0x1 here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child so that both bindings rebind together.
 */
package com.zennovex.db1.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennovex.db1.order.BR;
import com.zennovex.db1.order.R;

public class OrderActivityStationProcedureBindingImpl extends OrderActivityStationProcedureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the three binding slots. setIncludes(0, ...) records
        // that the include sits under the root view in slot 0 and that its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"order_list_fresh"},
            new int[] {1},
            new int[] {R.layout.order_list_fresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbl_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrderActivityStationProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderActivityStationProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves room in the base class for one observed field, the included binding.
        super(bindingComponent, root, 1
            , (com.zennovex.db1.order.databinding.OrderListFreshBinding) bindings[1]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[2]
            );
        // Registers includeList as local field 0 so that its changes arrive in onFieldChange.
        setContainedBinding(this.includeList);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the first pass. Bit 0x1 stays reserved for changes reported by the
                // child.
                mDirtyFlags = 0x2L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here: with this binding's flags at 0 but the
        // child dirty, the method still returns true.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on keeps the child observing under this binding's lifecycle.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((com.zennovex.db1.order.databinding.OrderListFreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.zennovex.db1.order.databinding.OrderListFreshBinding IncludeList, int fieldId) {
        // Only BR._all, meaning the child was invalidated as a whole, is recorded. With flags at 0
        // this sets them to 0x1 and returns true, which makes the base class request a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding's own flags have been cleared.
        executeBindingsOn(includeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeList
        flag 1 (0x2L): null
    flag mapping end*/
}
