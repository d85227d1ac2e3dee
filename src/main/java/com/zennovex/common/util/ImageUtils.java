/*
 * Builds URLs that fetch a stored image by key from the server's picture-stream endpoint,
 * optionally asking for a square resize. It also binds an avatar: a letter badge with a coloured
 * background, replaced by a circular image when an image key is present. Empty keys pass through
 * unchanged, which is how showHeader tells that no image exists.
 */
package com.zennovex.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zennovex.common.R;
import com.zennovex.common.http.utils.HttpUtil;
import com.zennovex.common.imageloader.IImageLoaderFactory;

public class ImageUtils {

    public static String getBaseUrl() {
        // Ends with key=, so the argument is appended as the key value without URL encoding.
        return HttpUtil.getBaseUrl() + "blade-system/tenant/file/pictureStream?key=";
    }

    public static String getResizeImage(String url) {
        return getImageWithSize(url, 100);
    }

    public static String getImageWithMiddle(String url) {
        return getImageWithSize(url, 200);
    }

    public static String getImageWithSize(String url, int px) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // For example, key abc with 100 gives the base URL followed by
        // abc&resize=true&x=100&y=100.
        return getBaseUrl() + url + "&resize=true&x=" + px +
                "&y=" + px;
    }

    public static String getImageWithUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return getBaseUrl() + url;
    }

    public static void showHeader(ImageView ivHeader, TextView tvHeaderChar, String name, String colorStr, String url) {
        if (tvHeaderChar == null) {
            return;
        }
        tvHeaderChar.setText(name);
        String headerUrl = getResizeImage(url);
        // The cast sits outside the try, so the badge background must be a GradientDrawable; a bad
        // colour string is caught there and leaves the previous colour in place.
        GradientDrawable drawable = (GradientDrawable) tvHeaderChar.getBackground();
        try {
            if (!StringUtils.isEmpty(colorStr)){
                drawable.setColor(Color.parseColor(colorStr));
            }else {
                drawable.setColor(ColorUtils.getColor(R.color.common_color_blue));
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        if (TextUtils.isEmpty(headerUrl)) {
            tvHeaderChar.setVisibility(View.VISIBLE);
        } else {
            tvHeaderChar.setVisibility(View.GONE);
            IImageLoaderFactory.getLoader().loadCircleWithView(headerUrl, ivHeader);
        }
    }
}
