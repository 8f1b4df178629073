/*
 * Singleton implementation of EndpointConfigStorage that declares no members.
 */
package com.elrefen.neo.core.config;

import javax.inject.Singleton;

@Singleton public class EndpointConfigInMemoryStorage implements EndpointConfigStorage {}
