/*
 * Lists the two avatar shapes used by the view models: rounded and squared.
 */
package com.elrefen.messenger.shared.viewmodel

enum class AvatarStyle {
    ROUNDED, SQUARED
}
