/*
 * A Graph built only with GraphType.UNKNOWN, taking no other arguments.
 */
package com.elrefen.assistant.data.model.cards

class UnknownGraph : Graph(GraphType.UNKNOWN)
