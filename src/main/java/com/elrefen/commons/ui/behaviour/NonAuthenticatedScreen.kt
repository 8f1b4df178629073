package com.elrefen.commons.ui.behaviour

/**
 * Marks a screen that opens without a logged account: authentication is not ensured for it.
 */
interface NonAuthenticatedScreen
