package request

/**
 * Body of the user logger's send call; field names are the JSON keys.
 */
data class LogRequest(
    val app_id: String?,
    val phone_no: String?,
    val model_code: String?,
    val app_version: String?,
    val extension_version: String?,
    val open_date_time: String?,
    val close_date_time: String?,
    val open_close_month: String?,
    val open_close_date: String?,
    val open_close_time: String?,
    val open_close_epoch: Long?,
    val location: String?
)
