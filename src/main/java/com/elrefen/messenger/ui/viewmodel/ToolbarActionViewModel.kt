/*
 * Empty type that serves as the element of the toolbar's action list.
 */
package com.elrefen.messenger.ui.viewmodel

class ToolbarActionViewModel {
}
