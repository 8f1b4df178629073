/*
 * Declares an empty class with no members and no behavior of its own.
 */
package com.elrefen.ui.feedback.tooltip

class TooltipPresentationMode
