package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored app open/close record of the user logger, waiting to be sent.
 */
@Entity
data class LogEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val appId: String?,
    val phoneNo: String?,
    val modelCode: String?,
    val appVersion: String?,
    val extensionVersion: String?,
    val openDateTime: String?,
    val closeDateTime: String?,
    val openCloseMonth: String?,
    val openCloseDate: String?,
    val openCloseTime: String?,
    val openCloseEpoch: Long?,
    val location: String?
)
