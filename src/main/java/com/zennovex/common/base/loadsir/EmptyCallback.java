/*
 * LoadSir callback whose only job is to name the layout inflated for the empty state;
 * CommonModuleInit registers it globally.
 */
package com.zennovex.common.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.zennovex.common.R;

/**
 * Empty page of the lists: a hint (tv_hint) and a reload action (tv_action) whose click the
 * screen sets through LoadService.setCallBack.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.common_layout_empty;
    }
}
