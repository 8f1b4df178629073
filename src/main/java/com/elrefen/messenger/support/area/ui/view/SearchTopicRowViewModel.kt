/*
 * Common base type for search result rows, either the header or a topic.
 */
package com.elrefen.messenger.support.area.ui.view

abstract class SearchTopicRowViewModel
