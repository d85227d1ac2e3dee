/*
 * Loads remote pictures into ImageViews with Glide, either plain or cropped to a circle. Both load
 * methods build their request through getUrlWithHeader, so one override there changes every
 * request this class makes.
 */
package com.zennovex.common.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * Loads pictures with Glide. Subclasses add request headers through getUrlWithHeader or change how
 * an address is resolved in loadImage.
 */
public class GlideLoader implements com.zhihu.matisse.engine.ImageEngine {

    public void loadImage(String url, ImageView target) {
        // Glide.with on the view's context ties the request to that context's lifecycle.
        Glide.with(target.getContext()).load(getUrlWithHeader(url)).into(target);
    }

    /** Loads the picture cropped to a circle, as for avatars. */
    public void loadCircleWithView(String url, ImageView target) {
        Glide.with(target.getContext()).load(getUrlWithHeader(url)).circleCrop().into(target);
    }

    /** The request for url; this one carries no extra headers. */
    public GlideUrl getUrlWithHeader(String url) {
        return new GlideUrl(url);
    }
}
