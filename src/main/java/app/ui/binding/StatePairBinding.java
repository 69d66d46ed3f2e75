/*
 * Pairs a root layout with the binding of a nested state layout, storing both unchanged, so
 * callers reach the nested views through state.
 */
package app.ui.binding;

// Class: StatePairBinding
// Base: java.lang.Object
// Interfaces: none
public final class StatePairBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final layoutbinding.StateLayoutBinding state;
    public StatePairBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, layoutbinding.StateLayoutBinding stateholder) {
        super();
        this.root = constraintlayout;
        this.state = stateholder;
    }
}
