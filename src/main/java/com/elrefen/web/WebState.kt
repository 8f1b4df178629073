/*
 * Pairs a screen status with toolbar state, starting as loading.
 */
package com.elrefen.web

data class WebState(val status: Status = Status.LOADING, val toolbarState: ToolbarState = ToolbarState())
