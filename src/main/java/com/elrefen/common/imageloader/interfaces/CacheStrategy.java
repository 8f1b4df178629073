package com.elrefen.common.imageloader.interfaces;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk cache strategy of a request; get() gives the loading library's own strategy.
 */
public enum CacheStrategy {
    /** Caches the original downloaded data. */
    DATA(DiskCacheStrategy.DATA);

    private final DiskCacheStrategy strategy;

    CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    public DiskCacheStrategy get() {
        return strategy;
    }
}
