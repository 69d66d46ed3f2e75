package app.dao

import entity.AppFunction2

/**
 * Persists app function rows.
 */
interface AppFunctionDao {
    /**
     * A suspend call, so run it from a coroutine; it is given the whole list at once.
     */
    suspend fun insertFunctions(functions: List<AppFunction2>)
}
