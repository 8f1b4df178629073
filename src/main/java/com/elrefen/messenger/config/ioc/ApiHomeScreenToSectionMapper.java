package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.login.network.ApiHomeScreen;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The section the session response names as the home screen ("conversations", "explore", ...);
 * a missing or unknown name opens the conversations.
 */
public class ApiHomeScreenToSectionMapper extends MapperAdapter<ApiHomeScreen, Section> {

  @Inject
  public ApiHomeScreenToSectionMapper() {
  }

  @Override
  public Section map(ApiHomeScreen from) {
    String name = from == null ? null : from.getSection();
    if (name != null) {
      for (Section section : Section.values()) {
        if (section.name().equals(name.toUpperCase(Locale.ROOT))) {
          return section;
        }
      }
    }
    return Section.CONVERSATIONS;
  }
}
