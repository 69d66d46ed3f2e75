/*
 * Holds variables for an expression evaluator as a chain of scopes. Each scope has its own
 * name-to-value map, a parent scope and an evaluator that it passes itself to. Reads walk up the
 * chain until a name is found. Writes go to the nearest scope that already defines the name, or
 * else to the current one, and names in the protected map are never written.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.gtm.zzbx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Scope2 {

    public final Object parent;
    public final Object variables;
    public final Object evaluator;
    // names listed here can't be reassigned
    public final Object functions;

    public Scope2(ConstraintLayout layout, Object evaluator, ViewGroup group, View view, int variant) {
        this.parent = layout;
        this.evaluator = evaluator;
        this.variables = group;
        this.functions = view;
    }

    public Scope2(zzbx tracker) {
        t6.ParentScope parentScope = tracker.zzd();
        app.util2.Reporter reporter = tracker.zzr();

        i7.Preconditions2.checkNotNull(parentScope);
        this.parent = parentScope;
        ArrayList arrayList = new ArrayList();
        this.variables = arrayList;

        this.evaluator = new t6.ExpressionHandler(this, reporter);
        this.functions = tracker;
    }

    /**
     * The child gets fresh maps and the same evaluator, so its definitions shadow the parent's
     * without changing them.
     */
    public final Scope2 createChild() {
        return new Scope2(this, (h8.Evaluator) this.evaluator);
    }

    public final h8.Value evaluate(h8.Value value) {
        return ((h8.Evaluator) this.evaluator).evaluate(this, value);
    }

    // evaluates each argument in turn, stopping early at a Halt result
    public final h8.Value evaluateAll(h8.ArgumentList argumentList) {
        // Returns the last evaluated value, or EMPTY when the list has no entries. A Halt is
        // returned as it is, so the caller can act on it.
        h8.Value halt = h8.Value.EMPTY;
        Iterator indices = argumentList.indices();
        while (indices.hasNext()) {
            halt = ((h8.Evaluator) this.evaluator).evaluate(this, argumentList.get(((Integer) indices.next()).intValue()));
            if (halt instanceof h8.Halt) break;
        }
        return halt;
    }

    /**
     * Only the key's presence is checked, and assign never stores null. For example, with x only
     * in the parent, child.lookup("x") misses locally and returns the parent's value.
     */
    public final h8.Value lookup(String name) {
        Map map = (Map) this.variables;
        boolean bl = map.containsKey(name);
        if (bl) {
            return (h8.Value) ((Map) this.variables).get(name);
        }
        Scope2 parentScope = (Scope2) this.parent;
        if (parentScope != null) {
            return parentScope.lookup(name);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    /**
     * For example, if x is defined in the grandparent and set from a child, the child lacks x, the
     * parent's isDefined finds it higher up, and the call recurses until the grandparent assigns
     * it. A name that is defined nowhere is assigned in the current scope.
     */
    public final void update(String string, h8.Value value) {
        boolean hasOwnVariable = ((Map) this.variables).containsKey(string);
        if (!hasOwnVariable) {
            Scope2 parent = (Scope2) this.parent;
            if (parent != null) {
                boolean bl2 = parent.isDefined(string);
                if (bl2) {
                    Scope2 parentScope = (Scope2) this.parent;
                    parentScope.update(string, value);
                    return;
                }
            }
        }
        this.assign(string, value);
    }

    /**
     * A null value deletes the name from this scope only, so a parent's value under the same name
     * becomes visible again. Writes to protected names are ignored without any error.
     */
    public final void assign(String name, h8.Value value) {
        boolean containsKey = ((Map) this.functions).containsKey(name);
        if (!containsKey) {
            if (value == null) {
                ((Map<String, h8.Value>) this.variables).remove((Object) name);
            } else {
                ((Map<String, h8.Value>) this.variables).put(name, value);
            }
        }
    }

    public final boolean isDefined(String string) {
        boolean bl = ((Map) this.variables).containsKey(string);
        if (bl) {
            return true;
        }
        Scope2 parentScope = (Scope2) this.parent;
        if (parentScope != null) {
            return parentScope.isDefined(string);
        }
        return false;
    }

    /**
     * Scopes made by createChild use this form. A null parent marks the root of the chain, where
     * lookup throws and isDefined returns false.
     */
    public Scope2(Scope2 scope2, h8.Evaluator evaluator) {
        this.variables = new HashMap();
        this.functions = new HashMap();

        this.parent = scope2;
        this.evaluator = evaluator;
    }
}
