package com.elrefen.commons.statistics;

/**
 * A statistics container whose figures are logged (LoadMainScreenSystemStatisticsContainer). No
 * caller in the tree reads it through this type, so it declares nothing of its own.
 */
public interface Loggable {
}
