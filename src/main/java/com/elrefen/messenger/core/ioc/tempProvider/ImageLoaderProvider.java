/*
 * Holds one process-wide ImageLoader in a public mutable static field.
 */
package com.elrefen.messenger.core.ioc.tempProvider;

import com.elrefen.common.imageloader.ImageLoader;

public class ImageLoaderProvider {

    public static ImageLoader imageLoader;
}
