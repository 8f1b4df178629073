/*
 * Data handed to a share action; every field is optional and defaults to null.
 */
package com.elrefen.web.adapter

data class ShareInfo(
    val fileName: String? = null,
    val url: String? = null,
    val recipient: String? = null,
    val subject: String? = null,
    val body: String? = null
)
