package com.elrefen.messenger.assistant.ui.view.discoverability.animation.recyclerviewanimators

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RendererViewHolder
import com.elrefen.messenger.support.ticketing.detail.ui.view.renderer.HeaderRenderer

class FadeInRightAnimator : BaseItemAnimator() {
    override fun preAnimateAdd(holder: RecyclerView.ViewHolder) {
        // Header rows keep their laid-out position and alpha, so they are not shifted or hidden
        // before their add runs.
        if (holder.isHeaderHolder()) {
            return
        }

        val view = holder.itemView
        // Other rows start a quarter of the root view's width to the right and fully transparent.
        // For example, a 1080 px root gives a 270 px offset.
        view.translationX = view.rootView.width * TRANSLATION_ADD
        view.alpha = ALPHA_DIM
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        if (holder.isHeaderHolder()) {
            ViewCompat.a(holder.itemView)
                .a(0L)
                .setListener(DefaultAddVpaListener(holder))
                .c()
        } else {
            ViewCompat.a(holder.itemView)
                .b(0f)
                .a(ALPHA_FULL)
                .a(c())
                .setInterpolator(interpolator)
                .setListener(DefaultAddVpaListener(holder))
                .b(getAddDelay(holder))
                .c()
        }
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        // Removal mirrors the add, headers included: rows move right by a quarter of the root
        // width while fading out.
        ViewCompat.a(holder.itemView)
            .b(holder.itemView.rootView.width * TRANSLATION_REMOVE)
            .a(ALPHA_NULL)
            .a(f())
            .setInterpolator(interpolator)
            .setListener(DefaultRemoveVpaListener(holder))
            .b(getRemoveDelay(holder))
            .c()
    }

    /**
     * Only RendererViewHolder instances can count as headers. Every other holder gets the slide
     * and fade.
     */
    private fun RecyclerView.ViewHolder.isHeaderHolder(): Boolean {
        return this is RendererViewHolder<*> && this.A() is HeaderRenderer
    }

    companion object {
        private const val TRANSLATION_ADD = 0.25f
        private const val TRANSLATION_REMOVE = 0.25f
        private const val ALPHA_NULL = 0f
        private const val ALPHA_DIM = 0f
        private const val ALPHA_FULL = 1f
    }
}
