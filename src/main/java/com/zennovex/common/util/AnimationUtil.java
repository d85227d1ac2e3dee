/*
 * Loads the slide_show_down and slide_hide_up animation resources for a context; each call returns
 * a freshly inflated Animation, so callers never share one instance.
 */
package com.zennovex.common.util;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zennovex.common.R;

public class AnimationUtil {

    public static Animation getShowDown(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_show_down);
    }

    public static Animation getHideUp(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_hide_up);
    }

}
