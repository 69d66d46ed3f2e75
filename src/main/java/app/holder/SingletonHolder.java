/*
 * Exposes one shared static instance of an empty, generic MasterPassManager implementation.
 */
package app.holder;

public final class SingletonHolder<R> {

    public static final Placeholder placeholder = new Placeholder<>();

    public static final class Placeholder<R> implements MasterPassManager<R> {}

}
