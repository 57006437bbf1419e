/*
 * Immutable pair of a backend status and the milliseconds to wait before the next request,
 * compared by value against any BackendResponseBase through its getters.
 */
package app.backend;

public final class BackendResponse extends BackendResponseBase {
    public final long nextRequestWaitMillis;
    public final BackendResponseBase.BackendStatus status;

    public BackendResponse(BackendResponseBase.BackendStatus backendStatus, long j) {
        this.status = backendStatus;
        this.nextRequestWaitMillis = j;
    }

    @Override // app.backend.BackendResponseBase
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override // app.backend.BackendResponseBase
    public final BackendResponseBase.BackendStatus getStatus() {
        return this.status;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponseBase) {
            BackendResponseBase backendResponseBase = (BackendResponseBase) obj;
            // Equal only when the statuses are equal and the waits match exactly; a null status
            // throws NullPointerException here and in hashCode.
            return this.status.equals(backendResponseBase.getStatus()) && this.nextRequestWaitMillis == backendResponseBase.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        // Folds the high 32 bits of the wait into the low ones, as Long.hashCode does: a wait of
        // 1000 has zero high bits and contributes exactly 1000.
        return hashCode ^ ((int) (j ^ (j >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
