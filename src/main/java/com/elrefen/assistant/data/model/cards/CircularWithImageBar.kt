/*
 * Circular graph of the image type that stores max and usage but no remaining value.
 */
package com.elrefen.assistant.data.model.cards

data class CircularWithImageBar protected constructor(

	var max : Data,
	var usage : Data,
	var progress : Float,
	var endDate : String?
) : Graph(GraphType.CIRCULAR_WITH_IMAGE)
