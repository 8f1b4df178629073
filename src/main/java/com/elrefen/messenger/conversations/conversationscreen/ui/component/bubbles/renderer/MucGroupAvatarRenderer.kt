/*
 * Injectable class that takes an ImageLoader at construction and declares an empty open nested
 * selector class.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer

import com.elrefen.common.imageloader.ImageLoader

import javax.inject.Inject

open class MucGroupAvatarRenderer @Inject constructor(imageLoader: ImageLoader) {

    open class MucGroupAvatarRendererSelector()
}
