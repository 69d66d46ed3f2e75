/*
 * Abstraction that takes a ValueSupplier and returns a value of the supplier's type.
 */
package app.util;

public interface ValueRunner {

    public interface ValueSupplier<T> {
        T get();
    }

    <T> T execute(ValueSupplier<T> valueSupplier);

}
