package result

/**
 * Outcome of one ApiService call: the parsed body, a transport failure, or a failure the server
 * reported with its own message and code (data keeps the body of such a reply, if any).
 */
sealed class ApiResult<out T> {
    data class ApiSuccess<out T>(val data: T) : ApiResult<T>()

    /**
     * throwable is only another name for exception; the two can never differ.
     */
    data class ApiError(val exception: Throwable) : ApiResult<Nothing>() {
        /** The name some callers use for exception. */
        val throwable: Throwable
            get() = exception
    }

    /**
     * data defaults to null, so a server failure without a body still builds.
     */
    data class ApiException2(
        val message: String?,
        val messageCode: String?,
        val data: Any? = null
    ) : ApiResult<Nothing>()
}
