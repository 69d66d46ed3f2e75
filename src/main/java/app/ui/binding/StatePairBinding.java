package app.ui.binding;

// Class: StatePairBinding
// Base: java.lang.Object
// Interfaces: none
public final class StatePairBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final v0.StateHolder state;
    /**
     * Keeps the root layout together with a state holder for that view.
     */
    public StatePairBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, v0.StateHolder stateholder) {
        super();
        this.root = constraintlayout;
        this.state = stateholder;
    }
}
