/*
 * Pushes every SearchView query-text change into an RxJava emitter and leaves submit to the
 * SearchView's default handling.
 */
package com.elrefen.messenger.support.area.ui.view

import androidx.appcompat.widget.SearchView

import io.reactivex.ObservableEmitter

class SearchQueryTextListener(private val emitter: ObservableEmitter<String>) :
  SearchView.OnQueryTextListener {

  override fun onQueryTextSubmit(query: String): Boolean = false
  override fun onQueryTextChange(newText: String): Boolean {
    emitter.onNext(newText)
    return true
  }
}
