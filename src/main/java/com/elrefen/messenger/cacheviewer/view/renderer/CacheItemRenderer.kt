/*
 * Renders one cache item as a one-line header row of monospace cells plus a collapsible key/value
 * section built in code. setUpView creates the section once for each row view and appends it to
 * the root. render clears and rebuilds both the header cells and the section each time it binds,
 * so nothing from the previously bound item remains. Titles stack vertically, and a barrier at
 * their end edge lines all values up in a second column. Tapping the header shows or hides the
 * section.
 */
package com.elrefen.messenger.cacheviewer.view.renderer

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.pedrogomez.renderers.Renderer
import com.elrefen.assistant.ui.ViewIdGenerator
import com.elrefen.messenger.R
import com.elrefen.messenger.cacheviewer.viewmodel.CacheItemViewModel
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class CacheItemRenderer @Inject constructor() : Renderer<CacheItemViewModel>() {

  private lateinit var dataSetView: ConstraintLayout
  private lateinit var layoutHeader: ViewGroup

  override fun setUpView(rootView: View) {
    // This runs once for each created row view. The section needs a generated id because the
    // ConstraintSet refers to it by id, and it starts hidden.
    dataSetView = ConstraintLayout(context).apply {
      id = ViewIdGenerator.generateViewId()
      setPadding(context.resources.getDimension(R.dimen.space_20dp).toInt(), paddingTop, paddingRight, paddingBottom)
      visibility = View.GONE
    }
    layoutHeader = rootView.findViewById(R.id.layoutRow)
    (rootView as ViewGroup).addView(dataSetView)
  }

  override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View =
    inflater.inflate(R.layout.item_chat_cache_viewer, parent, false)

  override fun hookListeners(rootView: View) {
    // Listeners are set on each render
  }

  override fun render() {
    // Row views are recycled, so everything the previous render added is removed and the section
    // is collapsed again before the new item is bound.
    layoutHeader.removeAllViews()
    dataSetView.removeAllViews()
    dataSetView.visibility = View.GONE

    content.headers.forEach { header ->
      layoutHeader.addView(
        createTextView().apply {
          setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
          typeface = Typeface.create("monospace", Typeface.NORMAL)
          context.resources.getDimension(R.dimen.space_4dp).toInt().also { dimen ->
            setPadding(dimen, dimen, dimen, dimen)
          }

          // Equal minEms and maxEms of 10 give every header cell the same width, so the columns
          // line up across rows. Longer text is cut to a single line that ends in an ellipsis.
          maxEms = 10
          minEms = 10
          ellipsize = TextUtils.TruncateAt.END
          setLines(1)
          text = header
        }
      )
    }

    // Ids of the created title and value views
    val titlesDataI = mutableListOf<Int>()
    val valuesDataI = mutableListOf<Int>()
    // Each pair adds a title view ending in a colon and then its value view. Their ids are kept in
    // matching order, so both views of pair i can be anchored under title i-1. With two pairs, the
    // second title and the second value both hang from the bottom of the first title.
    content.dataSet.forEach { (titleDataS, valueDataS) ->
      val titleTextView =
        createTextView()
          .applyTextStyle()
          .apply {
            text = "$titleDataS:"
          }
      titlesDataI.add(titleTextView.id)
      dataSetView.addView(titleTextView)

      val valueTextView =
        createTextView()
          .applyTextStyle()
          .apply {
            text = valueDataS
          }
      valuesDataI.add(valueTextView.id)
      dataSetView.addView(valueTextView)
    }

    // The barrier sits at the end edge of the widest title, so every value starts at the same x
    // position whatever the length of its title.
    val valueGuide = Barrier(context).apply {
      id = ViewIdGenerator.generateViewId()
      type = Barrier.END
      referencedIds = titlesDataI.toIntArray()
    }
    dataSetView.addView(valueGuide)

    ConstraintSet().also { constraintSet ->
      constraintSet.clone(dataSetView)

      // The first title anchors to the section's top, and each later title anchors to the bottom
      // of the title before it.
      titlesDataI.forEachIndexed { index, titleId ->
        constraintSet.connect(
          titleId,
          ConstraintSet.TOP,
          if (index == 0) dataSetView.id else titlesDataI[index - 1],
          if (index == 0) ConstraintSet.TOP else ConstraintSet.BOTTOM,
          0
        )
      }

      valuesDataI.forEachIndexed { index, valueId ->
        constraintSet.connect(
          valueId,
          ConstraintSet.LEFT,
          valueGuide.id,
          ConstraintSet.LEFT,
          0
        )
        // The value shares its title's anchor, so the tops of each title and its value line up.
        constraintSet.connect(
          valueId,
          ConstraintSet.TOP,
          if (index == 0) dataSetView.id else titlesDataI[index - 1],
          if (index == 0) ConstraintSet.TOP else ConstraintSet.BOTTOM,
          0
        )
      }

      constraintSet.applyTo(dataSetView)
    }

    // The listener is replaced on every render. GONE becomes VISIBLE, and any other state,
    // including INVISIBLE, becomes GONE.
    layoutHeader.setOnClickListener {
      when (dataSetView.visibility) {
        View.GONE -> {
          dataSetView.visibility = View.VISIBLE
        }
        else -> {
          dataSetView.visibility = View.GONE
        }
      }
    }
  }

  private fun createTextView(): TextView =
    TextView(context)
      .apply {
        // Each view gets a generated id so that the ConstraintSet and the barrier can address it.
        id = ViewIdGenerator.generateViewId()
      }

  private fun TextView.applyTextStyle(): TextView {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    setPadding(context.resources.getDimension(R.dimen.space_8dp).toInt(), paddingTop, paddingRight, paddingBottom)
    return this
  }
}
