package com.elrefen.messenger.pendingtasks.view

/**
 * A screen that pending tasks run in the context of (see ScreenContext); it declares no operations
 * of its own.
 */
interface ScreenContextView
