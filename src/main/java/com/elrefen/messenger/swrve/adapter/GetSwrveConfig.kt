/*
 * Declares the GetSwrveConfig interface, which has no members.
 */
package com.elrefen.messenger.swrve.adapter

interface GetSwrveConfig {
}
