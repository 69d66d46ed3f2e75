/*
 * Orders Scope objects lexicographically by scope URI string; unlike ScopeComparator it has no
 * shared instance.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeKeyComparator implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    Scope scope = (Scope) o1;
    Scope otherScope = (Scope) o2;
    return scope.getScopeUri().compareTo(otherScope.getScopeUri());
  }
}
