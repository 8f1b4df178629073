/*
 * Describes an allowance graph with max, min and remaining Data, a progress value and optional
 * start and end dates.
 */
package com.elrefen.assistant.data.model.cards

data class AllowanceBar protected constructor(

	var max : Data,
	var min : Data,
	var remaining : Data,
	var progress : Float,
	var startDate : String?,
	var endDate : String?
) : Graph(GraphType.ALLOWANCE)
