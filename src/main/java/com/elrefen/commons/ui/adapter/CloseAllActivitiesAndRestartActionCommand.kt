package com.elrefen.commons.ui.adapter

/**
 * Closes every open screen and starts the app again from its main screen.
 */
interface CloseAllActivitiesAndRestartActionCommand {
    fun closeAllAndRestart()
}
