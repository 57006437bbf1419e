/*
 * Caches the first value a delegate provider returns, using double-checked locking. The volatile
 * instance is read without a lock, and the synchronized block rechecks it while it still holds the
 * UNINITIALIZED sentinel. of wraps providers and returns existing wrappers unchanged.
 */
package app.di.scoped;

public final class DoubleCheckProvider<T> implements od.a_2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile od.a_2<T> delegate;
    public volatile Object instance;

    @Override // od.a_2
    public final T get() {
        T result = (T) this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                T value = (T) this.instance;
                if (value == uninitialized) {
                    value = this.delegate.get();
                    // The lock is reentrant, so a delegate that re-entered get on this thread may
                    // already have stored a value here; only a different object throws.
                    Object existing = this.instance;
                    if (existing != uninitialized && existing != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + ((Object) value) + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    this.delegate = null;
                }
                result = value;
            }
        }
        return result;
    }

    public static <P extends od.a_2<T>, T> od.a_2<T> of(P p) {
        if (p instanceof DoubleCheckProvider) {
            return p;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        // The sentinel must be set before use, since get treats any other instance value, null
        // included, as already cached.
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.delegate = p;
        return doubleCheckProvider;
    }
}
