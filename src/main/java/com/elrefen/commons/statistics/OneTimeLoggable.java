package com.elrefen.commons.statistics;

import javax.inject.Inject;

/**
 * Handed to the containers whose figures are logged once (LoadMainScreenSystemStatisticsContainer);
 * no caller in the tree uses a member of it.
 */
public class OneTimeLoggable {

  @Inject
  public OneTimeLoggable() {
  }
}
