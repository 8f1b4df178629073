/*
 * Declares a marker interface with no methods to implement.
 */
package com.elrefen.ui.feedback;

public interface OnSaveClickListener {}
