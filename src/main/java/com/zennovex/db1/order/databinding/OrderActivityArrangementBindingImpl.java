/*
 * Concrete arrangement binding that maps the root, the included list binding and two views into
 * the parent's fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on includeList, so the included layout is refreshed, observed and reported
 * together with this one. A change the nested binding reports as local field 0 sets a flag that
 * marks this binding dirty.
 */
package com.zennovex.db1.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.order.BR;
import com.zennovex.db1.order.R;

public class OrderActivityArrangementBindingImpl extends OrderActivityArrangementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching mapBindings below. The include is registered under the root at
        // index 0, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"order_list_fresh"},
            new int[] {1},
            new int[] {R.layout.order_list_fresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbl_bar, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OrderActivityArrangementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root RelativeLayout, 1 the included list, 2 the title bar and 3 the hint
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderActivityArrangementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zennovex.db1.order.databinding.OrderListFreshBinding) bindings[1]
            , (com.zennovex.common.widget.TitleBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation. Bit 0 is set separately when the included
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so both refresh on the next pass.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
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
        // Forwards the owner so the included layout observes the same lifecycle as this one.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeList, the only observed field; any other id falls
                // through to false.
                return onChangeIncludeList((com.zennovex.db1.order.databinding.OrderListFreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.zennovex.db1.order.databinding.OrderListFreshBinding includeList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only an _all notification sets bit 0. Other field ids return false and
                        // leave the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the nested binding's pending work, so the included
        // list is updated in the same pass.
        executeBindingsOn(includeList);
    }
}
