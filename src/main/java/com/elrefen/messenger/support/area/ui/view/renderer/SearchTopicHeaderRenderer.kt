/*
 * Renders the search header row by inflating its layout without attaching it to the parent. It
 * binds no views, hooks no listeners and updates nothing in render, so the header looks the same
 * for every view model.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.view.SearchTopicHeaderViewModel

class SearchTopicHeaderRenderer : Renderer<SearchTopicHeaderViewModel>() {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.support_area_search_header_row, parent, false)
    }

    override fun setUpView(view: View) {
    }

    override fun hookListeners(view: View) {
    }

    override fun render() {
    }
}
