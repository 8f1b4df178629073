/*
 * Static flag that SnackbarBuilder reads at construction to choose indefinite length.
 */
package com.elrefen.ui.feedback;

public class SnackBarBehaviorConfig {
    public static boolean useIndefiniteLength;
}
