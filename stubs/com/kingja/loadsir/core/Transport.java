// Stand-in for LoadSir (com.kingja.loadsir, not served by Maven Central), written from the calls
// made by the app's screens.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Hands a state page's view to the caller, which sets up its texts and clicks. */
public interface Transport {
    void order(Context context, View view);
}
