/*
 * Models an Adaptive Card as a tree in which a container or column holds further elements, so a
 * card can nest to any depth. Gson reads every value typed as AdaptiveCardElement, at any level,
 * through Deserializer, which ApiClient registers. Deserializer picks a subclass from the JSON
 * "type" and lets Gson fill that subclass's fields. Every constructor parameter has a default, so
 * Kotlin gives each class a no-argument constructor, and keys the JSON leaves out keep those
 * defaults.
 */
package com.elrefen.directline.model.adaptivecard

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * An Adaptive Card (application/vnd.microsoft.card.adaptive) as the bot sends it in an attachment.
 */
class AdaptiveCard(
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: List<AdaptiveCardElement>? = null,
        @SerializedName("actions") val actions: List<AdaptiveCardAction>? = null
)

/**
 * Fields shared by every element; subclasses pass spacing and hasSeparator up as plain parameters,
 * so their JSON keys come from here.
 */
open class AdaptiveCardElement(
        @SerializedName("type") val type: String,
        @SerializedName("spacing") val spacing: String = "default",
        @SerializedName("separator") val hasSeparator: Boolean = false
) {
    /** Reads an element as the class its "type" names; unknown types stay plain elements. */
    class Deserializer : JsonDeserializer<AdaptiveCardElement> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AdaptiveCardElement {
            // A missing type reads as an empty string and ends in the else branch; json must be an
            // object, since asJsonObject throws otherwise.
            val type = json.asJsonObject.get("type")?.asString.orEmpty()
            // Matching ignores case, so "TextBlock" and "textblock" both give
            // AdaptiveCardTextBlockElement. An unknown type, say "ActionSet", keeps only its type,
            // and its spacing and separator fall back to the defaults.
            val target = when (type.lowercase()) {
                "container" -> AdaptiveCardContainer::class.java
                "textblock" -> AdaptiveCardTextBlockElement::class.java
                "image" -> AdaptiveCardImageElement::class.java
                "factset" -> AdaptiveCardFactSet::class.java
                "imageset" -> AdaptiveCardImageSet::class.java
                "columnset" -> AdaptiveCardColumnSet::class.java
                "column" -> AdaptiveCardColumn::class.java
                else -> return AdaptiveCardElement(type)
            }
            // The adapter is registered for the base class only, so the subclass is read
            // reflectively without coming back here; its own lists of AdaptiveCardElement do come
            // back, one element at a time.
            return context.deserialize(json, target)
        }
    }
}

/**
 * The JSON key isSubtle is read into isSubtitle.
 */
class AdaptiveCardTextBlockElement(
        @SerializedName("text") val text: String = "",
        @SerializedName("color") val color: String? = null,
        @SerializedName("isSubtle") val isSubtitle: Boolean = false,
        @SerializedName("size") val size: String? = null,
        @SerializedName("weight") val weight: String? = null,
        @SerializedName("horizontalAlignment") val horizontalAlignment: String? = null,
        @SerializedName("wrap") val wrap: Boolean = false,
        spacing: String = "default",
        hasSeparator: Boolean = false
) : AdaptiveCardElement("TextBlock", spacing, hasSeparator)

class AdaptiveCardImageElement(
        @SerializedName("url") val url: String = "",
        @SerializedName("id") val id: String? = null,
        @SerializedName("size") val size: String? = null,
        spacing: String = "default",
        hasSeparator: Boolean = false
) : AdaptiveCardElement("Image", spacing, hasSeparator)

/**
 * images is typed as the image class itself, so Gson reads each entry directly and never checks
 * its type.
 */
class AdaptiveCardImageSet(
        @SerializedName("images") val images: List<AdaptiveCardImageElement> = emptyList(),
        spacing: String = "default",
        hasSeparator: Boolean = false
) : AdaptiveCardElement("ImageSet", spacing, hasSeparator)

class AdaptiveCardFact(
        @SerializedName("title") val title: String = "",
        @SerializedName("value") val value: String = ""
)

class AdaptiveCardFactSet(
        @SerializedName("facts") val facts: List<AdaptiveCardFact> = emptyList(),
        spacing: String = "default",
        hasSeparator: Boolean = false
) : AdaptiveCardElement("FactSet", spacing, hasSeparator)

class AdaptiveCardContainer(
        @SerializedName("items") val items: List<AdaptiveCardElement> = emptyList(),
        @SerializedName("selectAction") val selectAction: AdaptiveCardAction? = null,
        spacing: String = "default",
        hasSeparator: Boolean = false
) : AdaptiveCardElement("Container", spacing, hasSeparator)

class AdaptiveCardColumn(
        @SerializedName("items") val items: List<AdaptiveCardElement> = emptyList(),
        spacing: String = "default",
        hasSeparator: Boolean = false
) : AdaptiveCardElement("Column", spacing, hasSeparator)

/**
 * Likewise, columns are read as columns whatever their type says; each column's items go through
 * Deserializer again.
 */
class AdaptiveCardColumnSet(
        @SerializedName("columns") val columns: List<AdaptiveCardColumn> = emptyList(),
        spacing: String = "default",
        hasSeparator: Boolean = false
) : AdaptiveCardElement("ColumnSet", spacing, hasSeparator)

/** Action.OpenUrl carries url; Action.Submit carries data. */
class AdaptiveCardAction(
        @SerializedName("type") val type: String,
        @SerializedName("title") val title: String = "",
        @SerializedName("url") val url: String? = null,
        @SerializedName("data") val data: JsonElement? = null
)
