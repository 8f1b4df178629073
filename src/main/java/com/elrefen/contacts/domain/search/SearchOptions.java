/*
 * Carries search settings: which fields to search, an optional result limit, and flags for groups,
 * exact matching and hidden entries. Builder.build() copies each builder value across; the
 * builder's fields are public and, apart from withGroups, are set directly.
 */
package com.elrefen.contacts.domain.search;

import com.annimon.stream.Optional;

import java.util.Collection;
import java.util.Collections;

public class SearchOptions {
  public Collection<String> fields;
  public boolean includeGroups;
  public boolean exactMatch;
  public Optional<Integer> limit;
  public boolean includeHidden;

  /**
   * Used directly, this constructor leaves fields and limit null and every flag false.
   */
  public SearchOptions() {
  }

  public Collection<String> getFields() {
    return fields;
  }

  public Optional<Integer> getLimit() {
    return limit;
  }

  public boolean isIncludeGroups() {
    return includeGroups;
  }

  public boolean isExactMatch() {
    return exactMatch;
  }

  public boolean isIncludeHidden() {
    return includeHidden;
  }

  public static class Builder {
    /**
     * Defaults are an empty immutable field list, no limit, and all flags false.
     */
    public Collection<String> fields = Collections.emptyList();
    public Optional<Integer> limit = Optional.empty();
    public boolean exactMatch;
    public boolean includeGroups = false;
    public boolean includeHidden;
    public boolean excludeEmpty;

    public Builder withGroups() {
      this.includeGroups = true;
      return this;
    }

    public SearchOptions build() {
      SearchOptions searchOptions = new SearchOptions();
      searchOptions.exactMatch = this.exactMatch;
      boolean excludeEmpty = this.excludeEmpty;
      searchOptions.includeGroups = this.includeGroups;
      searchOptions.includeHidden = this.includeHidden;
      searchOptions.fields = this.fields;
      searchOptions.limit = this.limit;
      return searchOptions;
    }
  }
}
