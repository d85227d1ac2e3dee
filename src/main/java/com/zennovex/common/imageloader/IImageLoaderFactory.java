/*
 * Lazily creates one shared GlideLoader on the first getLoader call, re-checking under a class
 * lock so that later calls return that same instance.
 */
package com.zennovex.common.imageloader;

public class IImageLoaderFactory {
    private static GlideLoader loader;

    public static GlideLoader getLoader() {
        if (loader == null) {
            synchronized (IImageLoaderFactory.class) {
                if (loader == null) {
                    loader = new GlideLoader();
                }
            }
        }
        return loader;
    }
}
