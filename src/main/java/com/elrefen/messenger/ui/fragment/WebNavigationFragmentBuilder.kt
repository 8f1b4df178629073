/*
 * Collects arguments for a WebNavigationFragment and packs them into a Bundle under fixed keys
 * when build is called. withConfiguration and withUrlAndTitle write the same field, so the last
 * one called wins; if neither is called, a null configuration is stored.
 */
package com.elrefen.messenger.ui.fragment

import android.os.Bundle
import com.elrefen.web.ui.WebUIConfiguration
import javax.inject.Inject

class WebNavigationFragmentBuilder @Inject
internal constructor() {
    // Stays false unless withOptionsMenu is called.
    private var hasOptionsMenu: Boolean = false
    private var webUIConfiguration: WebUIConfiguration? = null

    fun withConfiguration(configuration: WebUIConfiguration): WebNavigationFragmentBuilder {
        // Keeps a copy so later changes to the given configuration do not affect the fragment
        webUIConfiguration = configuration.copy()
        return this
    }

    fun withOptionsMenu(): WebNavigationFragmentBuilder {
        hasOptionsMenu = true
        return this
    }

    fun withUrlAndTitle(initialUrl: String, title: String): WebNavigationFragmentBuilder {
        // Only the URL and bar title are given; every other setting takes the constructor's
        // defaults.
        webUIConfiguration = WebUIConfiguration(
            initialUrl,
            navigationBarTitle = title
        )

        return this
    }

    fun build(): WebNavigationFragment {
        val argsBundle = Bundle()
        argsBundle.putBoolean("has_options_menu", hasOptionsMenu)
        argsBundle.putSerializable("extra_ui_configuration", webUIConfiguration)
        return WebNavigationFragment.newInstance(argsBundle)
    }
}
