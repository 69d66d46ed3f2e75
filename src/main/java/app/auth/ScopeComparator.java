/*
 * Orders Scope objects by their scope URI strings in natural String order, shared through the
 * static instance; anything that is not a Scope fails the cast with ClassCastException.
 */
package app.auth;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
  public static final ScopeComparator instance = new ScopeComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    Scope scope = (Scope) o1;
    Scope otherScope = (Scope) o2;
    Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
    return scope.getScopeUri().compareTo(otherScope.getScopeUri());
  }
}
