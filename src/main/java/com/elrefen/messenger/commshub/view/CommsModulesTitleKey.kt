/*
 * Keys for the two module titles that CommsModulesTitleProvider hands out.
 */
package com.elrefen.messenger.commshub.view

enum class CommsModulesTitleKey {
    CONVERSATIONS, CHANNELS
}
