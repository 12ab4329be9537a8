/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry serves: the members SplashActivity calls.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    /** Reads the cache only when the request fails. */
    REQUEST_FAILED_READ_CACHE
}
