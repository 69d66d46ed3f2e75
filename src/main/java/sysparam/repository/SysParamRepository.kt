package sysparam.repository

import com.brinelio.burulas.data.network.model.sysparam.response.SysParamResponse
import data.result.Result2

/**
 * The system parameters for the splash screen, asked for with the device's location.
 */
interface SysParamRepository {
    /**
     * Coordinates go as strings, so callers choose their format and precision.
     */
    suspend fun getSystemParameters(latitude: String, longitude: String): Result2<SysParamResponse>
}
