/*
 * Single shared marker row that the search results list renders as its header.
 */
package com.elrefen.messenger.support.area.ui.view

object SearchTopicHeaderViewModel : SearchTopicRowViewModel()
