/*
 * Turns each GraphData into a RemainingBar, copying amounts, units and dates field by field.
 */
package com.elrefen.assistant.domain.mapper

import com.elrefen.assistant.data.model.cards.Data
import com.elrefen.assistant.data.model.cards.Graph
import com.elrefen.assistant.data.model.cards.RemainingBar
import com.elrefen.directline.model.channeldata.response.customdata.GraphData
import javax.inject.Inject

class GraphToGraphComponentMapper @Inject constructor() {

    /**
     * Returns one RemainingBar per input, in input order, typed as Graph. An empty list gives an
     * empty list.
     */
    fun mapGraphs(source: List<GraphData>): List<Graph> {
        // Max and remaining keep their source units, but usage keeps only its amount and not its
        // unit. Progress is inverted: a source progress of 0.25 becomes 0.75.
        return source.map { graph ->
            RemainingBar(
                max = Data(
                    value = graph.max.amount,
                    locatedUnit = graph.max.unit
                ),
                usage = Data(
                    value = graph.usage.amount,
                    locatedUnit = ""
                ),
                remaining = Data(
                    value = graph.remaining.amount,
                    locatedUnit = graph.remaining.unit
                ),
                progress = 1 - graph.progress,
                startDate = graph.startDate,
                endDate = graph.endDate
            )
        }.toList()
    }
}
