/*
 * Empty interface holding an empty nested Field interface; neither declares any members.
 */
package com.elrefen.contacts.storage;

public interface ContactFTSTable {
    interface Field {
    }
}
