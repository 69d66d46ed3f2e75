package data.result

import result.ApiResult

/**
 * Maps a network result to the repository result: success keeps the body, a transport failure
 * keeps only its message, a server failure keeps its message and code.
 */
fun <T> ApiResult<T>.toResult(): Result2<T> = when (this) {
    is ApiResult.ApiSuccess -> Result2.Success(data)
    is ApiResult.ApiError -> Result2.Error(exception.message)
    is ApiResult.ApiException2 -> Result2.Error(message, messageCode)
}

/**
 * Same as toResult, so ApiError loses its code and ApiException2 keeps its message and code.
 */
fun <T> ApiResult<T>.handleApiResult(): Result2<T> = toResult()

/** Runs block with the body on success; failures are dropped. */
inline fun <T> ApiResult<T>.handleApiResult(block: (T) -> Unit) {
    // Error results do nothing and return nothing.
    if (this is ApiResult.ApiSuccess) block(data)
}

/** Runs block with the body on success and hands the same result on. */
inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.ApiSuccess) block(data)
    // Returns the receiver unchanged so calls can chain whatever the outcome.
    return this
}
