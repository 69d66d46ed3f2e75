/*
 * Declares a bulk insert of function rows whose completion is reported through a continuation.
 */
package app.dao;

import java.util.ArrayList;

public interface AppFunctionDao {
   Object insertFunctions(ArrayList functions, InsertFunctionsContinuation continuation);
}
