/*
 * Declares a class with no members, so it adds no behaviour.
 */
package com.elrefen.messenger.ui.databind;

public class TextViewBindingAdapter {

}
