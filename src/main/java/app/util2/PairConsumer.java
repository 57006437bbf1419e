/*
 * Callback that takes two values, of separate types, and returns nothing.
 */
package app.util2;

public interface PairConsumer<T, U> {
    void accept(T t, U u);
}
