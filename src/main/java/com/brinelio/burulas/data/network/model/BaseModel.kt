package com.brinelio.burulas.data.network.model

/**
 * Common fields every network response exposes: a message code, a raw message, a user-facing
 * message and a success flag.
 */
interface BaseModel {
    /**
     * Implementations map each property to the response key of the same name.
     */
    val messageCode: String
    val message: String
    val userMessage: String
    val success: Boolean
}
