/*
 * Circular graph that gives max, usage and remaining Data with a progress value and an optional
 * end date.
 */
package com.elrefen.assistant.data.model.cards

data class CircularBar protected constructor(

	var max : Data,
	var usage : Data,
	var remaining : Data,
	var progress : Float,
	var endDate : String?
) : Graph(GraphType.CIRCULAR)
