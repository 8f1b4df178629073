/*
 * The kinds of card component; CardUnknown uses Unknown.
 */
package com.elrefen.assistant.data.model.cards

enum class CardComponentType {
    Column, ColumnSet, Text, Fact, FactSet, Image, ImageSet, Container, Graph, GraphContainer, Unknown
}
