/*
 * LoadSir callback that supplies the loading layout; CommonModuleInit registers it next to the
 * empty page.
 */
package com.zennovex.common.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.zennovex.common.R;

/**
 * Loading page: a progress indicator shown in place of the content.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.common_layout_loading;
    }
}
