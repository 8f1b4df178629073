/*
 * Builds the ExploreDetailViewModel.Provider from four dependencies, fetched from their providers
 * in constructor order on each get call: the DetailViewModelFactory, the GetExploreDetail and
 * GetExploreDetailTracking use cases, and the ecommerce tracker. Each get returns a new instance,
 * and any unset provider field makes get throw NullPointerException.
 */
package com.elrefen.explore.detail.ui.viewmodel;

import com.elrefen.explore.detail.usecase.GetExploreDetail;
import com.elrefen.explore.detail.usecase.GetExploreDetailTracking;
import com.elrefen.explore.tracking.ExploreEcommerceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDetailViewModel_Provider_Factory implements Factory<ExploreDetailViewModel.Provider> {
  public Provider<DetailViewModelFactory> detailViewModelFactoryProvider;

  public Provider<GetExploreDetail> getExploreDetailProvider;

  public Provider<GetExploreDetailTracking> getExploreDetailTrackingProvider;

  public Provider<ExploreEcommerceTracker> ecommerceTrackerProvider;

  @Override
  public ExploreDetailViewModel.Provider get() {
    return new ExploreDetailViewModel.Provider(detailViewModelFactoryProvider.get(), getExploreDetailProvider.get(), getExploreDetailTrackingProvider.get(), ecommerceTrackerProvider.get());
  }
}
