// Stand-in for LoadSir (com.kingja.loadsir, not served by Maven Central), written from the calls
// made by the app's screens.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One registered target: a FrameLayout that holds the target and, while one is shown, a state
 * page in front of it. Each page is inflated once per target, the first time it is needed.
 */
public class LoadService<T> {

    private final FrameLayout mLoadLayout;
    private final View mContent;
    private final List<Callback> mCallbacks;
    private final Map<Class<? extends Callback>, View> mPages = new HashMap<>();

    LoadService(View target, List<Callback> callbacks) {
        mContent = target;
        mCallbacks = callbacks;
        mLoadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            parent.addView(mLoadLayout, index, params);
        } else if (params != null) {
            mLoadLayout.setLayoutParams(params);
        }
        mLoadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The wrapper that now stands where the target stood. */
    public FrameLayout getLoadLayout() {
        return mLoadLayout;
    }

    /** Shows the page of this callback class over a hidden content. */
    public void showCallback(Class<? extends Callback> callback) {
        // Runs on the calling thread; the library's showCallback posts to the main thread when
        // called from another.
        View page = page(callback);
        for (View other : mPages.values()) {
            other.setVisibility(other == page ? View.VISIBLE : View.GONE);
        }
        mContent.setVisibility(View.INVISIBLE);
    }

    /** Hides every page and brings the content back. */
    public void showSuccess() {
        for (View page : mPages.values()) {
            page.setVisibility(View.GONE);
        }
        mContent.setVisibility(View.VISIBLE);
    }

    /** Gives the page of this callback class to transport, e.g. to set its clicks. */
    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(mLoadLayout.getContext(), page(callback));
    }

    private View page(Class<? extends Callback> callbackClass) {
        View page = mPages.get(callbackClass);
        if (page == null) {
            Callback callback = null;
            for (Callback c : mCallbacks) {
                if (c.getClass() == callbackClass) {
                    callback = c;
                }
            }
            if (callback == null) {
                throw new IllegalArgumentException(callbackClass.getName() + " is not added to this LoadSir");
            }
            page = callback.inflate(mLoadLayout.getContext(), mLoadLayout);
            page.setVisibility(View.GONE);
            mLoadLayout.addView(page);
            mPages.put(callbackClass, page);
        }
        return page;
    }
}
