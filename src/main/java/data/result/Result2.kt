package data.result

/**
 * Result of a repository call: either a Success carrying the response data or an Error carrying a
 * message, an optional code and an optional body.
 */
sealed class Result2<out T> {

    /**
     * Value-style holder: equality and hash depend only on responseData, which may be null.
     */
    data class Success<out T>(@JvmField val responseData: T) : Result2<T>()

    /**
     * Fits any Result2<T>. A null messageCode means a transport failure with no server code.
     */
    data class Error(
        @JvmField val message: String?,
        @JvmField val messageCode: String? = null,
        @JvmField val data: Any? = null
    ) : Result2<Nothing>()
}
