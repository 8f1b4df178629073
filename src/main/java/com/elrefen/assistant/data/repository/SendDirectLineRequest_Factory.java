/*
 * Produces a SendDirectLineRequest by combining a DirectLineClient with a
 * RequestChannelDataFactory, both taken from providers when get is called.
 * DirectLineRepository_Factory consumes this type through its sendRequestProvider.
 */
package com.elrefen.assistant.data.repository;

import com.elrefen.directline.api.DirectLineClient;
import com.elrefen.directline.model.channeldata.request.RequestChannelDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDirectLineRequest_Factory implements Factory<SendDirectLineRequest> {
  public final Provider<DirectLineClient> directLineClientProvider;

  public final Provider<RequestChannelDataFactory> channelDataFactoryProvider;

  public SendDirectLineRequest_Factory(
      Provider<DirectLineClient> directLineClientProvider,
      Provider<RequestChannelDataFactory> channelDataFactoryProvider) {
    this.directLineClientProvider = directLineClientProvider;
    this.channelDataFactoryProvider = channelDataFactoryProvider;
  }

  @Override
  public SendDirectLineRequest get() {
    // The client goes first and the channel-data factory second, matching the
    // SendDirectLineRequest constructor.
    return new SendDirectLineRequest(directLineClientProvider.get(), channelDataFactoryProvider.get());
  }
}
