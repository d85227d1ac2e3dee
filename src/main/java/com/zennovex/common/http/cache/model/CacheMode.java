/*
 * BaseRequest maps NO_CACHE to FORCE_NETWORK; a null mode adds no cache control.
 */
package com.zennovex.common.http.cache.model;

public enum CacheMode {
    /**
     * Always asks the server, never a cached answer.
     */
    NO_CACHE
}
