// Stand-in for Glide's DiskCacheStrategy; ALL is the strategy the code passes.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
