/*
 * A chat category record in which key and text are required and icon may be null.
 */
package com.elrefen.support.chat.data

data class ChatCategoryData(val key: String, val text: String, val icon: String?)
