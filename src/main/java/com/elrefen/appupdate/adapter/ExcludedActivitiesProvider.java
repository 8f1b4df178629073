package com.elrefen.appupdate.adapter;

import java.util.Set;

/**
 * The activities whose resume does not check for app updates.
 */
public class ExcludedActivitiesProvider {

  public final Set<Class> excludedActivities;

  public ExcludedActivitiesProvider(Set<Class> excludedActivities) {
    this.excludedActivities = excludedActivities;
  }

  public Set<Class> getExcludedActivities() {
    return excludedActivities;
  }
}
