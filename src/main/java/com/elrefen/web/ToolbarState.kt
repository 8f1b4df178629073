/*
 * An immutable set of optional toolbar settings. Every field defaults to null except
 * withTopBarOverride, which defaults to true.
 */
package com.elrefen.web

data class ToolbarState(
        val withTopBarOverride: Boolean? = true,
        val colorOverride: String? = null,
        val showBackButtonOverride: Boolean? = null,
        val showReloadButtonOverride: Boolean? = null,
        val fixedTitleOverride: String? = null,
        val pageTitleOverride: String? = null,
        val subtitleOverride: String? = null
)
