/*
 * Assembles a ConnectivityChecksFactory from ten providers: a device compatibility check, a list
 * of no-connectivity checks, a list of slow-connectivity checks, six no-connectivity cases and one
 * SIM slot case. Unlike its neighbours, this factory has no constructor, and its provider fields
 * are public and mutable. Every field must therefore be assigned before get() is called, because
 * get() dereferences each one. Every dependency is resolved at that call, not when the factory is
 * set up.
 */
package com.elrefen.connectivitydiagnostics.domain;

import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsDeviceCompatibleWithDiagnostic;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.AirplaneModeCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnIssuesCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnLiteIssuesCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.MobileDataDisabledCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.RoamingDataDisabledCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SimAbsentCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.SlowConnectionSimInSlotTwo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ConnectivityChecksFactory_Factory implements Factory<ConnectivityChecksFactory> {
  public Provider<IsDeviceCompatibleWithDiagnostic>
          isDeviceCompatibleWithConnectivityDiagnosticProvider;

  /**
   * Declared with a wildcard element type, so a provider of a list of any NoConnectivityCheck
   * subtype can be assigned here.
   */
  public Provider<List<? extends NoConnectivityCheck>> noConnectivityChecksProvider;

  public Provider<List<? extends SlowConnectivityCheck>> slowConnectivityChecksProvider;

  public Provider<AirplaneModeCase> airplaneModeCaseProvider;

  public Provider<SimAbsentCase> simAbsentCaseProvider;

  public Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;

  public Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;

  public Provider<ApnIssuesCase> apnIssuesCaseProvider;

  public Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;

  public Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;

  /**
   * Each call builds a new ConnectivityChecksFactory and calls get() once on every provider.
   */
  @Override
  public ConnectivityChecksFactory get() {
    // Arguments are passed by position, so their order must match the ConnectivityChecksFactory
    // constructor. The two list casts drop the wildcard bound to fit the constructor's parameter
    // types. They are unchecked, so the element types are not checked at runtime.
    return new ConnectivityChecksFactory(
            isDeviceCompatibleWithConnectivityDiagnosticProvider.get(),
            (List<NoConnectivityCheck>) noConnectivityChecksProvider.get(),
            (List<SlowConnectivityCheck>) slowConnectivityChecksProvider.get(),
            airplaneModeCaseProvider.get(),
            simAbsentCaseProvider.get(),
            mobileDataDisabledCaseProvider.get(),
            roamingDataDisabledCaseProvider.get(),
            apnIssuesCaseProvider.get(),
            apnLiteIssuesCaseProvider.get(),
            slowConnectionSimInSlotTwoProvider.get());
  }
}
