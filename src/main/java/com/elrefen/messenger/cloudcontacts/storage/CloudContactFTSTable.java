/*
 * Declares an empty interface with no constants or methods.
 */
package com.elrefen.messenger.cloudcontacts.storage;

public interface CloudContactFTSTable {
}
