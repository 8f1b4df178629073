package com.elrefen.messenger.util.gfx;

/**
 * The app-wide holder for EXIF rotations already read, keyed by image (the module binds it as
 * ExifRotationCache&lt;Uri, Integer&gt;). No class in the tree reads or writes it yet, so it has
 * no members beyond its construction.
 */
public class ExifRotationCache<K, V> {
}
