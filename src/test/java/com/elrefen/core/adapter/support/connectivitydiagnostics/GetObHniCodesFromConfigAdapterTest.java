/*
 * Feeds a fixed MVNOSessionConfig through GetObHniCodesFromConfigAdapter and the adapter that
 * ConnectivityDiagnosticsCoreModule provides on top of it, then checks the HomeNetworkIdentityCode
 * list built from the config's carrier code strings.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics;

import static org.junit.Assert.assertEquals;

import com.elrefen.connectivitydiagnostics.domain.HomeNetworkIdentityCode;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import java.util.Arrays;
import org.junit.Test;

/** The SIM check compares the inserted SIM with the carrier codes of the MVNO session config. */
public class GetObHniCodesFromConfigAdapterTest {

  @Test public void carrierCodesAreSplitIntoMccAndMncWithOneLeadingZeroDropped() {
    MVNOSessionConfig config = new MVNOSessionConfig();
    // "214:07" gives MNC "7"; "214:007" gives "07" because only one leading zero is dropped; and
    // an empty string gives "0" and "0".
    config.mvnoCarrierCodes = Arrays.asList("214:07", "214:007", "");
    // Only getSessionConfig is expected to be used; execute throws so any other path fails the
    // test.
    GetMVNOSessionConfig getConfig = new GetMVNOSessionConfig() {
      @Override public Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> execute() {
        throw new UnsupportedOperationException();
      }

      @Override public MVNOSessionConfig getSessionConfig() {
        return config;
      }
    };

    assertEquals(Arrays.asList(new HomeNetworkIdentityCode("214", "7"),
            new HomeNetworkIdentityCode("214", "07"), new HomeNetworkIdentityCode("0", "0")),
        new ConnectivityDiagnosticsCoreModule().provideGetCarrierCodesAdapter(
            new GetObHniCodesFromConfigAdapter(getConfig)).execute());
  }
}
