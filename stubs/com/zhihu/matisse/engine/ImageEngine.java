/* Stand-in for Matisse's ImageEngine (see Matisse.java): the app's image loader is handed in as one. */
package com.zhihu.matisse.engine;

/**
 * Empty here; Matisse's ImageEngine declares the image-loading methods.
 */
public interface ImageEngine {
}
