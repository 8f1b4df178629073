/*
 * Fills the terms screen's title, summary and URL fields from the extras of the given source. It
 * reads the same keys that the screen's createIntent writes.
 */
package com.elrefen.explore.termsandconditions.ui.view

import com.f2prateek.dart.Dart

// Dart looks this class up by name and calls the static inject method.
object `ExploreTermsAndConditionsActivity$$ExtraInjector` {

    @JvmStatic
    fun inject(binder: Dart.Finder, target: ExploreTermsAndConditionsActivity, source: Any) {
        // Each extra is required. A missing key throws IllegalStateException before the cast, and
        // a present value that is not a String fails the cast. Fields are assigned in order title,
        // summary, url, so a failure leaves the later ones unset.
        target.title = (binder.getExtra(source, "extra_explore_terms_and_conditions_title")
                ?: throw IllegalStateException("Required extra with key 'extra_explore_terms_and_conditions_title' for field 'title' was not found. If this extra is optional add '@Nullable' annotation.")) as String
        target.summary = (binder.getExtra(source, "extra_explore_terms_and_conditions_summary")
                ?: throw IllegalStateException("Required extra with key 'extra_explore_terms_and_conditions_summary' for field 'summary' was not found. If this extra is optional add '@Nullable' annotation.")) as String
        target.url = (binder.getExtra(source, "extra_explore_terms_and_conditions_url")
                ?: throw IllegalStateException("Required extra with key 'extra_explore_terms_and_conditions_url' for field 'url' was not found. If this extra is optional add '@Nullable' annotation.")) as String
    }
}
