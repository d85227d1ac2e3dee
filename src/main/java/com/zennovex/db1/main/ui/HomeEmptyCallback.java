/*
 * LoadSir callback whose view is inflated from main_layout_empty when this state shows.
 */
package com.zennovex.db1.main.ui;

import com.zennovex.db1.main.R;
import com.kingja.loadsir.callback.Callback;

/**
 * <pre>
 *     desc   : 首页空页面;
 * </pre>
 */
public class HomeEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.main_layout_empty;
    }
}
