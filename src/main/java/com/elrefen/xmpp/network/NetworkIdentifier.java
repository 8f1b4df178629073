/*
 * Value object pairing a type and an id, with equality, hashing and a printable form all based on
 * both fields, so instances can act as map keys or set members.
 */
package com.elrefen.xmpp.network;

public class NetworkIdentifier {
    public final String type;
    public final String id;

    public NetworkIdentifier(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {

        boolean result = false;
        if (o == null) {
            result = false;
        } else if (o == this) {
            result = true;
        } else if (!(o instanceof NetworkIdentifier)) {
            result = false;
        } else {
            NetworkIdentifier that = (NetworkIdentifier) o;
            // Each field is compared so that null equals only null.
            result = (this.type == null ? that.type == null : this.type.equals(that.type))
                    && (this.id == null ? that.id == null : this.id.equals(that.id));
        }

        return result;
    }

    @Override
    public int hashCode() {
        int hash = 17;

        // Null fields hash as 0; for type null and id x the hash is 31*(31*17+0)+120 = 16457, so
        // equal pairs always hash alike.
        hash = 31 * hash + (type == null ? 0 : type.hashCode());
        hash = 31 * hash + (id == null ? 0 : id.hashCode());

        return hash;
    }

    @Override
    public String toString() {
        return "[type = " + type + ", id = " + id + "]";
    }
}
