package com.elrefen.commons.random;

import java.util.Random;
import javax.inject.Inject;

/**
 * Picks a random moment inside a time window, to spread retries of many clients.
 */
public class RandomWindowTimeGenerator {

  public final Random random;

  @Inject public RandomWindowTimeGenerator(Random random) {
    this.random = random;
  }

  /** A time in [1, windowMillis] milliseconds. */
  public long generate(long windowMillis) {
    return 1 + (long) (random.nextDouble() * windowMillis);
  }
}
