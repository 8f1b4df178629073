/*
 * Holds the settings for showing one web page: its URL plus flags for external browser, top bar,
 * closing, back handling, titles and entry animation.
 */
package com.elrefen.web.ui

import com.elrefen.web.WebNavigationStack
import java.io.Serializable

/**
 * Serializable so the whole value can travel as an Intent extra, so a set navigationCoordinator
 * must be serializable as well.
 */
data class WebUIConfiguration(
        val url: String,
        val openInExternalBrowser: Boolean = false,
        val navigationBarTitle: String? = null,
        val shouldShowNavigationBarSubtitle: Boolean = false,
        val navigationCoordinator: WebNavigationStack? = null,
        val canClose: Boolean = false,
        val withTopBar: Boolean = true,
        val hasExternalBrowserOptions: Boolean = false,
        val closeOnBack: Boolean = false,
        val isTopLevelPresentation: Boolean = false,
        val disableEntryAnimation: Boolean = false,
        val titleFromSettings: String? = null
) : Serializable
