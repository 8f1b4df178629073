/*
 * Display contract that the presenter drives: loading skeleton, load and search errors, module
 * list, search results, toast messages and search menu visibility.
 */
package com.elrefen.messenger.support.area.ui.view

import com.elrefen.support.area.domain.SupportArea

interface SupportAreaView {
  fun showLoading()
  fun hideError()
  fun hideSkeleton()
  fun showLoadError()
  fun showSearchError()
  fun showModules(supportAreaModules: SupportArea)
  fun showErrorMessage(error: String)
  fun showSearchTopics(topics: List<SearchTopicRowViewModel>)
  fun showSearchMenuItem()
}
