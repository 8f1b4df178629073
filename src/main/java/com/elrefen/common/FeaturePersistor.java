package com.elrefen.common;

/**
 * Keeps a feature's state between runs: load reads it into the feature, save writes it.
 */
public interface FeaturePersistor<F> {

  void load(F feature);

  void save(F feature);
}
