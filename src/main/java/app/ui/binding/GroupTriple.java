/*
 * Keeps two view groups and a view as plain objects in first, second and third, in argument order,
 * so readers must cast them back before use.
 */
package app.ui.binding;

// Class: GroupTriple
// Base: java.lang.Object
// Interfaces: none
public final class GroupTriple {
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public GroupTriple(android.view.ViewGroup viewgroup, android.view.ViewGroup viewgroup1, android.view.View view) {
        super();
        this.first = viewgroup;
        this.second = viewgroup1;
        this.third = view;
    }
}
