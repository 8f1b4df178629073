/*
 * Enumerates the three title values a module model can carry.
 */
package com.elrefen.messenger.commshub.view

enum class CommsModuleTitle {
    CONVERSATIONS,
    CHANNELS,
    EMPTY
}
