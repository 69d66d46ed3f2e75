/*
 * Lets a caller ask its owner to refresh without knowing the owner's type.
 */
package app.helpers;

public interface Reloadable {
    void reload();
}
