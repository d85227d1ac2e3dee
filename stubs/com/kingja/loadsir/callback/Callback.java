// Stand-in for LoadSir (com.kingja.loadsir, not served by Maven Central), written from the calls
// made by the app's own callbacks and screens.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state page (empty, loading, ...) that a LoadService can show in place of its content.
 * Subclasses name the page's layout.
 */
public abstract class Callback {

    /** The layout of this page. */
    protected abstract int onCreateView();

    /** Inflates a new copy of this page for one registered target. */
    public View inflate(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }
}
