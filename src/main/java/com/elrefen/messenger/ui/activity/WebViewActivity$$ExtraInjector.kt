/*
 * Copies the UI configuration extra onto the activity field. The field is left untouched when the
 * extra is absent, and a value of another type throws.
 */
package com.elrefen.messenger.ui.activity

import com.f2prateek.dart.Dart
import com.elrefen.web.ui.WebUIConfiguration

object `WebViewActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: WebViewActivity, source: Any?) {
        val extra = finder.getExtra(source, WebViewActivity.EXTRA_UI_CONFIGURATION)
        if (extra != null) {
            target.injectedWebUIConfiguration = extra as WebUIConfiguration
        }
    }
}
