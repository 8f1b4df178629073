package unnamed;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/**
 * {@link Fail.Filter.Immediately} that maps {@link Throwable} to {@link ConfigNotAvailableException}.
 */
public final class ConfigNotAvailableMapper2 implements Fail.Filter.Immediately {

  public static final ConfigNotAvailableMapper2 INSTANCE = new ConfigNotAvailableMapper2();

  private ConfigNotAvailableMapper2() {
  }

  @Override
  public final Object filter(Object obj) {
    // Any failure, not only a Throwable, becomes a new exception carrying no cause.
    return new ConfigNotAvailableException();
  }
}
