package com.elrefen.common.imageloader.interfaces;

/**
 * Request priority independent of the loading library (GlideMapper maps it by ordinal).
 */
public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
