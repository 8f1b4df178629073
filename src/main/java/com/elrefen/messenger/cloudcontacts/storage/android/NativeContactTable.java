/*
 * Groups fixed column projections for queries: LookUpQuery reads only contact_id and
 * AllSourceIdsQuery reads only sourceid.
 */
package com.elrefen.messenger.cloudcontacts.storage.android;

public interface NativeContactTable {

    public interface DeleteByLuidQuery {
    }

    public static class LookUpQuery {
        public static final String[] PROJECTION = {"contact_id"};
    }

    public static class AllSourceIdsQuery {
        public static final String[] PROJECTION = {"sourceid"};
    }
}
