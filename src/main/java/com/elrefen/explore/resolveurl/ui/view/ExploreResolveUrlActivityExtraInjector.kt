/*
 * Copies intent extras into the fields of ExploreResolveUrlActivity through the given Dart finder.
 * The params extra is required and the card extra is optional.
 */
package com.elrefen.explore.resolveurl.ui.view

import com.f2prateek.dart.Dart
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.resolveurl.ui.view.ExploreResolveUrlActivity.Companion.EXTRA_EXPLORE_RESOLVE_URL_CARD
import com.elrefen.explore.resolveurl.ui.view.ExploreResolveUrlActivity.Companion.EXTRA_EXPLORE_RESOLVE_URL_PARAMS

// Name and static inject method are what Dart looks up for the activity
object `ExploreResolveUrlActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: ExploreResolveUrlActivity, source: Any) {
    // A missing params extra throws IllegalStateException. A value of another type fails the
    // String cast with ClassCastException.
    target.params = (finder.getExtra(source, EXTRA_EXPLORE_RESOLVE_URL_PARAMS) ?: throw IllegalStateException("Required extra with key '$EXTRA_EXPLORE_RESOLVE_URL_PARAMS' for field 'params' was not found. If this extra is optional add '@Nullable' annotation.")) as String
    finder.getExtra(source, EXTRA_EXPLORE_RESOLVE_URL_CARD)?.let { target.card = it as CardData }
  }
}
