/*
 * Loads images into an ImageView through Glide, centre-cropped over a grey placeholder. A request
 * header carrying the stored user's access token is attached when one exists. Values containing
 * "http" load as given; any other value is first passed through ImageUtils.getImageWithMiddle and
 * the result is loaded.
 */
package com.zennovex.db1.common.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.zennovex.common.imageloader.GlideLoader
import com.zennovex.common.util.ImageUtils
import com.zennovex.db1.common.utils.UserUtil
import com.zennovex.db1.common_module.R
import com.king.zxing.util.LogUtils

class ToolsImageLoader :GlideLoader() {
    override fun loadImage(url: String?, target: ImageView) {
        // A null or empty url leaves the target untouched, with no placeholder set.
        if (url.isNullOrEmpty()) {
            return
        }
        // Matches "http" anywhere in the string, not only as a prefix.
        if (url.contains("http")) {
            Glide.with(target.context).load(getUrlWithHeader(url)).centerCrop()
                .placeholder(R.color.color_dddddd)
                .into(target)
            LogUtils.e("image$url")
        }else {
            ImageUtils.getImageWithMiddle(url).let {
                Glide.with(target.context).load(getUrlWithHeader(it)).centerCrop()
                    .placeholder(R.color.color_dddddd)
                    .into(target)
                LogUtils.e("image$it")
            }
        }
    }

    override fun getUrlWithHeader(url: String?): GlideUrl {
        val userInfo = UserUtil.getUserInfo()
        // The header is built only when both the user info and its token are non-null. The token
        // is sent bare, without the "bearer " prefix that PutHeaderInterceptor adds.
        val lazyHeader = if (userInfo != null) {
            val token = userInfo.accessToken
            if (token != null) {
                LazyHeaders.Builder()
                    .addHeader("Blade-Auth", token)
                    .build()
            }else{
                null
            }
        }else{
            null
        }
        return GlideUrl(url, lazyHeader)
    }
}
