package com.elrefen.assistant.domain.mapper

import com.elrefen.assistant.data.model.cards.Data
import com.elrefen.assistant.data.model.cards.Graph
import com.elrefen.assistant.data.model.cards.RemainingBar
import com.elrefen.directline.model.channeldata.response.customdata.GraphData
import javax.inject.Inject

/**
 * Stateless mapper: every GraphData becomes one RemainingBar, in the same order.
 */
class GraphToGraphComponentMapper @Inject constructor() {

    fun invoke(source: List<GraphData>): List<Graph> {
        // An empty source yields an empty list.
        return source.map { graph ->
            RemainingBar(
                maxCard = Data(
                    value = graph.max.value,
                    unit = graph.max.locatedUnit
                ),
                consumedCard = Data(
                    value = graph.usage.value,
                    unit = null
                ),
                leftCard =  Data(
                    value = graph.remaining.value,
                    unit = graph.remaining.locatedUnit
                ),
                progress = 1 - graph.progress,
                beginDate = graph.startDate,
                expirationDate = graph.endDate
            )
        }.toList()
    }
}
