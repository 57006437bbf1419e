/*
 * Holds the event payloads and extras bytes of one backend request with value semantics: two
 * requests are equal when their event iterables are equal and their extras arrays have the same
 * contents.
 */
package app.backend;

import app.events.EventPayload;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {
    public final Iterable<EventPayload> events;
    public final byte[] extras;

    /**
     * Keeps the list and array by reference without copying, so later changes to either show
     * through the getters, equals and hashCode.
     */
    public BackendRequest(ArrayList arrayList, byte[] bArr) {
        this.events = arrayList;
        this.extras = bArr;
    }

    @Override // app.backend.BackendRequestBase
    public final Iterable<EventPayload> getEvents() {
        return this.events;
    }

    @Override // app.backend.BackendRequestBase
    public final byte[] getExtras() {
        return this.extras;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendRequestBase) {
            BackendRequestBase backendRequestBase = (BackendRequestBase) obj;
            // A null events field throws NullPointerException here and in hashCode, while null
            // extras are allowed: Arrays.equals treats two nulls as equal.
            if (this.events.equals(backendRequestBase.getEvents())) {
                // Reads the other request's field directly instead of calling the getter; both
                // routes compare the same bytes.
                if (backendRequestBase instanceof BackendRequest) {
                    equals = Arrays.equals(this.extras, ((BackendRequest) backendRequestBase).extras);
                } else {
                    equals = Arrays.equals(this.extras, backendRequestBase.getExtras());
                }
                if (equals) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XORs the events hash with 1000003, multiplies by 1000003 and XORs in the extras content
        // hash (0 when null), so equal requests hash alike.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    /** Always throws. */
    public BackendRequest() {
        throw null;
    }
}
