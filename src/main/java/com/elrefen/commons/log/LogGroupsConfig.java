package com.elrefen.commons.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Log groups: each tag can be put in groups, and a group can be turned off. A tag in no group
 * belongs to the "default" group. All groups are on until disabled.
 */
public class LogGroupsConfig {

  public static final String DEFAULT_GROUP = "default";

  public final Map<String, List<String>> groupsByTag = new HashMap<>();
  public final Set<String> disabledGroups = new HashSet<>();

  /** Puts the tag in the group. */
  public synchronized void debug(String tag, String group) {
    List<String> groups = groupsByTag.get(tag);
    if (groups == null) {
      groups = new ArrayList<>();
      groupsByTag.put(tag, groups);
    }
    if (!groups.contains(group)) {
      groups.add(group);
    }
  }

  /** The groups the tag was put in; empty when none. */
  public synchronized List<String> getGroups(String tag) {
    List<String> groups = groupsByTag.get(tag);
    return groups == null ? Collections.<String>emptyList() : new ArrayList<>(groups);
  }

  public synchronized void enableGroup(String group) {
    disabledGroups.remove(group);
  }

  public synchronized void disableGroup(String group) {
    disabledGroups.add(group);
  }

  /** True when one of the tag's groups (or "default", for a tag in none) is on. */
  public synchronized boolean isEnabled(String tag) {
    List<String> groups = groupsByTag.get(tag);
    if (groups == null || groups.isEmpty()) {
      return !disabledGroups.contains(DEFAULT_GROUP);
    }
    for (String group : groups) {
      if (!disabledGroups.contains(group)) {
        return true;
      }
    }
    return false;
  }
}
