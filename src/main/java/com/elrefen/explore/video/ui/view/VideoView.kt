/*
 * A card view that inflates its own layout into itself, exposes the thumbnail image and texture
 * surface found there, and draws with no elevation.
 */
package com.elrefen.explore.video.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.elrefen.explore.R

open class VideoView : CardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    val thumbnail: ImageView
    val textureView: TextureView

    /**
     * Inflation attaches the layout to this card, so both lookups must follow it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.explore_video_view, this, true)
        thumbnail = findViewById(R.id.explore_video_view_thumbnail)
        textureView = findViewById(R.id.explore_video_view_texture)
        // Set after the super constructor, so it overrides any elevation given through attributes.
        elevation = 0f
    }
}
