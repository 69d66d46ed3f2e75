package app.dao

import entity.VirtualCardToken

/**
 * Suspending access to stored QR tokens.
 */
interface VirtualCardTokenDao {
    suspend fun insertTokens(tokens: List<VirtualCardToken>)

    /**
     * The result is nullable, so callers handle null as well as an empty list.
     */
    suspend fun getTokens(): List<VirtualCardToken>?

    suspend fun getActiveTokens(): VirtualCardToken?

    suspend fun deleteAllTokens()

    suspend fun deleteTokenById(id: Int)
}
