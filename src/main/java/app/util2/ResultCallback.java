/*
 * Declares one callback method that takes a String result and a d_2 argument.
 */
package app.util2;

import ub.d_2;

public interface ResultCallback<T, U> {

    void onResult(String result, d_2 status);

}
