/*
 * Object pooling helpers. createPool wraps a p0.e_2 of the given size in a FactoryPool, which
 * builds new objects with a Factory when the wrapped pool yields none. Objects implementing
 * Poolable get their PoolState tracker's released flag flipped on the way out and back in.
 */
package app.pool;

import android.util.Log;

public final class FactoryPools {

    public static final Releaser<Object> NO_OP_RELEASER = new Releaser<Object>() {
        @Override
        public final void release(Object object) {
        }
    };
    public interface Poolable {

        PoolState.Tracker getPoolState();
    }
    public static FactoryPool createPool(int maxPoolSize, Factory factory) {
        p0.e_2 pool = new p0.e_2(maxPoolSize);
        Releaser releaser = NO_OP_RELEASER;
        return new FactoryPool(pool, factory, releaser);
    }
    public interface Factory<T> {

        T create();
    }
    public interface Releaser<T> {
        void release(T resource);
    }
    public static final class FactoryPool<T> implements p0.c_2<T> {
        public final Factory<T> factory;
        public final Releaser<T> releaser;
        public final p0.c_2<T> pool;

        public FactoryPool(p0.e_2 pool, Factory<T> factory, Releaser<T> releaser) {
            this.pool = pool;
            this.factory = factory;
            this.releaser = releaser;
        }

        @Override
        public final T b() {
            // Reuses a pooled object when one is returned. A null means the factory builds a fresh
            // one, logged at verbose level (2) when that tag is enabled.
            T t = this.pool.b();
            if (t == null) {
                t = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + t.getClass());
                }
            }
            // Clears released before handing the object out; a sets it again on return.
            if (t instanceof Poolable) {
                PoolState.Tracker state = ((Poolable) t).getPoolState();
                state.released = false;
            }
            return t;
        }

        @Override
        public final boolean a(T resource) {
            if (resource instanceof Poolable) {
                PoolState.Tracker state = ((Poolable) resource).getPoolState();
                // The flag is set and the releaser called before the wrapped pool's a, whose
                // result is returned as is.
                state.released = true;
            }
            this.releaser.release(resource);
            return this.pool.a(resource);
        }
    }
}
