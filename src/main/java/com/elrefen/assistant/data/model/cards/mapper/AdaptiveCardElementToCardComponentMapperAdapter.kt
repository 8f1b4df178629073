/*
 * Dispatches each adaptive-card element to the mapper for its type string, and is the entry point
 * that the container and column mappers call back into for nested items. Type matching ignores
 * case, and unrecognised types become CardUnknown. An image whose id is a key in the custom data
 * is replaced by a CardGraphContainer built from the graph entries stored there. Only containers
 * and column sets receive the custom data, so images inside image sets are never turned into
 * graphs.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardGraphContainer
import com.elrefen.assistant.data.model.cards.CardUnknown
import com.elrefen.assistant.domain.mapper.GraphToGraphComponentMapper
import com.elrefen.directline.model.adaptivecard.AdaptiveCardColumnSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardContainer
import com.elrefen.directline.model.adaptivecard.AdaptiveCardElement
import com.elrefen.directline.model.adaptivecard.AdaptiveCardFactSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageElement
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardTextBlockElement
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import javax.inject.Inject

class AdaptiveCardElementToCardComponentMapperAdapter @Inject constructor(
    private val imageMapper: AdaptiveCardImageElementToCardImage,
    private val imageSetAdapter: AdaptiveCardImageSetElementToCardImageSet,
    private val columnSetMapper: AdaptiveCardColumnSetToCardColumnSet,
    private val textMapper: AdaptiveCardTextElementToCardText,
    private val factSetMapper: AdaptiveCardFactSetElementToCardFactSet,
    private val containerMapper: AdaptiveCardContainerToCardContainer,
    private val graphMapper: GraphToGraphComponentMapper
) {

    /**
     * Each branch casts source to the class for its type, so an element whose type string and
     * class disagree throws ClassCastException. For example, "TextBlock" lowercases to "textblock"
     * and goes to textMapper.
     */
    fun map(source: AdaptiveCardElement, customData: CustomData?): CardComponent =
        when (source.type.lowercase()) {
            "container" -> containerMapper.map(
                source as AdaptiveCardContainer, customData
            )
            "textblock" -> textMapper.map(source as AdaptiveCardTextBlockElement)
            "image" -> {

                // The image is always mapped first, because its id decides whether it stays an
                // image.
                val cardImage = imageMapper.map(source as AdaptiveCardImageElement)
                val imageId = cardImage.id

                // An image whose id is a key of the custom data is shown as the graphs stored under it
                val hasGraph = customData != null &&
                    !imageId.isNullOrBlank() &&
                    customData.data.any { data -> data.containsKey(imageId) }

                if (!hasGraph) {
                    cardImage
                } else {
                    // The !! holds because hasGraph already requires customData to be non-null.
                    // Every value list of each map containing the id is joined in order: maps
                    // {img:[a,b]}, {x:[c]} and {img:[d], k:[e]} yield [a, b, d, e].
                    val graphsData = customData!!.data.filter { data ->
                        data.containsKey(imageId)
                    }.flatMap { it.values.flatten() }
                    // All of the image's graphs end up in one container, in the order gathered
                    // above.
                    CardGraphContainer(graphMapper.mapGraphs(graphsData.toList()))
                }
            }
            "factset" -> factSetMapper.map(source as AdaptiveCardFactSet)
            "imageset" -> imageSetAdapter.map(source as AdaptiveCardImageSet)
            "columnset" -> columnSetMapper.map(source as AdaptiveCardColumnSet, customData)
            else -> CardUnknown()
        }
}
