package com.elrefen.commons.ui.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * A scroll listener that runs the block on every scroll of the list.
 */
fun onScroll(block: () -> Unit): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        block()
    }
}
