/*
 * Immutable pair of two values, with null-tolerant element equality, an XOR hash and a Pair{first
 * second} text form.
 */
package app.util3;

import androidx.core.util.ObjectsCompat;

public final class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        // Any Pair matches on its values alone, whatever its type arguments.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) o;
        return ObjectsCompat.equals(pair.first, this.first)
            && ObjectsCompat.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        // Null elements hash as 0, and equal elements cancel out: Pair(x, x) and Pair(null, null)
        // both hash to 0.
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        return hashCode ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Pair{");
        builder.append(String.valueOf(this.first));
        builder.append(" ");
        builder.append(String.valueOf(this.second));
        builder.append("}");
        return builder.toString();
    }
}
