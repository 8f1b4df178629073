/*
 * Empty holder class for image view binding adapters, with no members.
 */
package com.elrefen.commons.ui.databind;

public class ImageViewBindingAdapter {
}
