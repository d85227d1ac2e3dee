// Stand-in for LoadSir (com.kingja.loadsir, not served by Maven Central), written from the calls
// made by the app's screens.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of state pages. register() wraps a view so that one of the pages can be shown in its
 * place. The default set is the one committed by beginBuilder()...commit().
 */
public class LoadSir {

    private static volatile LoadSir sDefault = new LoadSir(new ArrayList<>());

    private final List<Callback> mCallbacks;

    private LoadSir(List<Callback> callbacks) {
        mCallbacks = callbacks;
    }

    public static LoadSir getDefault() {
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps target: its parent (if any) gets the wrapper in target's place. */
    public LoadService<Object> register(View target) {
        return new LoadService<>(target, mCallbacks);
    }

    public static class Builder {
        private final List<Callback> mCallbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        public LoadSir build() {
            return new LoadSir(new ArrayList<>(mCallbacks));
        }

        /** Makes these pages the default set. */
        public void commit() {
            sDefault = build();
        }
    }
}
