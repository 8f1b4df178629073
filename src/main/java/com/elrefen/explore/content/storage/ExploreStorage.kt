/*
 * Keeps the explore content as one object under a single key in the injected key-value store.
 * saveContent and loadContent write and read the whole ContentDo. A JSON syntax error on load
 * removes the stored entry and returns null. removeCard reads the stored modules, filters out one
 * card and writes the full list back, so it relies on load and save sharing the same key.
 */
package com.elrefen.explore.content.storage

import com.google.gson.JsonSyntaxException
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.explore.content.network.CardDto
import com.elrefen.explore.content.network.ModuleDto.BannerDto
import com.elrefen.explore.content.network.ModuleDto.CarouselDto.FeaturedCarouselDto
import com.elrefen.explore.content.network.ModuleDto.CarouselDto.MediaCarouselDto
import com.elrefen.explore.content.network.ModuleDto.CarouselDto.ProductCarouselDto
import com.elrefen.explore.content.network.ModuleDto.TariffsListDto
import com.elrefen.explore.content.network.ModuleDto.UnknownModuleDto
import com.elrefen.storage.exploreContentJson
import javax.inject.Inject

internal class ExploreStorage @Inject constructor(@AccountDependant private val keyValueStorage: KeyValueStorage) {

  fun saveContent(content: ContentDo) {
    keyValueStorage.saveObject(exploreContentJson, content)
  }

  fun loadContent(): ContentDo? {
    val content = try {
        keyValueStorage.getObject(exploreContentJson, ContentDo::class.java)
    } catch (jsonSyntaxExecption: JsonSyntaxException) {
      // Removing the unreadable entry stops the same parse failure from repeating on later loads.
      clearContent()
      null
    }
    return content
  }

  fun clearContent() {
    keyValueStorage.remove(exploreContentJson)
  }

  fun removeCard(card: CardDto) {
    // With nothing stored, an empty module list is saved back rather than leaving no entry.
    val oldModules = loadContent()?.modules ?: emptyList()
    val newModules = oldModules.map {
      // Cards match by equality. Carousels and tariff lists drop every equal card. A banner keeps
      // its slot with a null card. Unknown modules pass through unchanged.
      when (it) {
        is MediaCarouselDto -> it.copy(cards = it.cards.filterNot { it == card })
        is ProductCarouselDto -> it.copy(cards = it.cards.filterNot { it == card })
        is FeaturedCarouselDto -> it.copy(cards = it.cards.filterNot { it == card })
        is BannerDto -> if (it.card == card) it.copy(card = null) else it
        is TariffsListDto -> it.copy(cards = it.cards.filterNot { it == card })
        UnknownModuleDto -> it
      }
    }
    saveContent(ContentDo(newModules))
  }
}
