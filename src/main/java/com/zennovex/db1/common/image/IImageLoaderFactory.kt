/*
 * Builds a ToolsImageLoader only on the first getLoader call, then returns that same instance to
 * every caller.
 */
package com.zennovex.db1.common.image

import com.zennovex.common.imageloader.GlideLoader

/**
 * The app's one image loader: picture keys become server addresses and requests carry the
 * user's token (ToolsImageLoader).
 */
object IImageLoaderFactory {
    private val loader by lazy { ToolsImageLoader() }

    fun getLoader(): GlideLoader = loader
}
