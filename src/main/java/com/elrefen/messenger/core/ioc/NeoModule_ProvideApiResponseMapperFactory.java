/*
 * Supplies an ApiResponseMapper to the injection graph by passing a Json and a JsonParser, each
 * taken from its provider, to NeoModule.provideApiResponseMapper.
 */
package com.elrefen.messenger.core.ioc;

import com.google.gson.JsonParser;
import com.elrefen.json.Json;
import com.elrefen.neo.core.requestsender.ApiResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeoModule_ProvideApiResponseMapperFactory implements Factory<ApiResponseMapper> {
    public final NeoModule module;
    public final Provider<Json> jsonProvider;
    public final Provider<JsonParser> jsonParserProvider;

    public NeoModule_ProvideApiResponseMapperFactory(NeoModule module, Provider<Json> jsonProvider, Provider<JsonParser> jsonParserProvider) {
        this.module = module;
        this.jsonProvider = jsonProvider;
        this.jsonParserProvider = jsonParserProvider;
    }

    @Override
    public ApiResponseMapper get() {
        // Both providers are asked for a value on every get(). If the module method returns null,
        // checkNotNull throws a NullPointerException with this message, so the null is never
        // handed to the code that asked for the mapper.
        return Preconditions.checkNotNull(this.module.provideApiResponseMapper(this.jsonProvider.get(), this.jsonParserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
