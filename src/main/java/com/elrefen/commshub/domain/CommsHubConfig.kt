/*
 * Domain form of the hub config: a set of module kinds, empty by default.
 */
package com.elrefen.commshub.domain

data class CommsHubConfig(var commsModules: Set<CommsModule> = emptySet())
