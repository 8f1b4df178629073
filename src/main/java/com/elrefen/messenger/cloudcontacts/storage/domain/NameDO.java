/*
 * Empty class with no fields; CloudContactDO holds instances of it only in memory.
 */
package com.elrefen.messenger.cloudcontacts.storage.domain;

public class NameDO {
}
