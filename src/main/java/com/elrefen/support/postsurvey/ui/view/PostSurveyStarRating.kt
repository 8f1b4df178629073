/*
 * Turns five star ImageViews inside the survey form into a one-to-five rating control.
 * Construction gives every star the same kind of click listener and prepares one filled-star
 * drawable tinted with the theme accent colour. A click maps the tapped view to its 1-based
 * position. It then fills the stars up to that position, resets the rest to the unfilled image,
 * announces the rating for accessibility and passes the position to onRated.
 */
package com.elrefen.support.postsurvey.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.elrefen.ioc.ForActivity
import com.elrefen.support.R

internal class PostSurveyStarRating constructor(
  @ForActivity
  private val context: Context,
  private val postSurveyFormView: View,
  private val onRated: (rating: Int) -> Unit = {}
) {

  // The order of this array sets each star's value: index 0 is one star, index 4 is five.
  private val starsViews = arrayOf(
    postSurveyFormView.findViewById<ImageView>(R.id.iv_rating_star_one),
    postSurveyFormView.findViewById(R.id.iv_rating_star_two),
    postSurveyFormView.findViewById(R.id.iv_rating_star_three),
    postSurveyFormView.findViewById(R.id.iv_rating_star_four),
    postSurveyFormView.findViewById(R.id.iv_rating_star_five)
  )

  private val wrappedDrawable: Drawable

  init {
    starsViews.forEach { starView -> starView.setOnClickListener(StarClickListener()) }

    val filledStarDrawable =
      ContextCompat.getDrawable(context, R.drawable.icn_survey_rating_star_filled)
    // mutate() keeps the tint from changing other drawables loaded from the same resource. The !!
    // throws if the filled-star resource cannot be loaded.
    wrappedDrawable = DrawableCompat.wrap(filledStarDrawable!!.mutate())

    // Theme accent color resolved from the colorAccent attribute
    val themeAccentColor: Int = MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorAccent)
    DrawableCompat.setTint(wrappedDrawable, themeAccentColor)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
  }

  private inner class StarClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
      // indexOf is zero-based, so tapping the third star gives index 2 and a rating of 3.
      val starClicked = starsViews.indexOf(v) + 1
      markStarsAsClicked(starClicked)
    }

    private fun markStarsAsClicked(starClicked: Int) {
      for (star in 0 until starsViews.size) {
        val starView = starsViews[star]
        val starDrawable: Drawable?
        when (star) {
          in 0..starClicked - 1 -> {
            // For a rating of 3, indices 0 to 2 land here. Each gets its own drawable built from
            // the wrapped drawable's constant state instead of sharing one instance.
            starDrawable = wrappedDrawable.constantState!!.newDrawable()
          }
          else -> starDrawable = context.getDrawable(R.drawable.icn_survey_rating_star_unfilled)
        }
        starView.setImageDrawable(starDrawable)
      }
      markStarsGroupAsChecked()
      // The callback runs only after the images and the accessibility announcement are updated.
      onRated.invoke(starClicked)
    }

    private fun markStarsGroupAsChecked() {
      postSurveyFormView.findViewById<View>(R.id.rg_start_rating)
        .announceForAccessibility(context.getString(R.string.support_rating_stars_rated))
    }
  }

}
