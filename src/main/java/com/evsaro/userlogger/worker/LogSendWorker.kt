package com.evsaro.userlogger.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evsaro.userlogger.data.database.LogDatabase
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import network.ApiProvider
import request.LogRequest

class LogSendWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // The worker fails with an exception rather than a retry when the database instance has
        // not been set yet.
        val database = LogDatabase.instance ?: throw IllegalStateException("Database is not initialized")
        val logDao = database.logDao
        val logs = logDao.getAll()
        // withContext returns only after every launched send has finished, so the result is chosen
        // after all children complete.
        return withContext(Dispatchers.IO + ExceptionHandler()) {
            if (logs.isNotEmpty()) {
                logs.forEach { log ->
                    launch {
                        with(ApiProvider.getService) {
                            val response = send(
                                LogRequest(
                                    app_id = log.appId,
                                    phone_no = log.phoneNo,
                                    model_code = log.modelCode,
                                    app_version = log.appVersion,
                                    extension_version = log.extensionVersion,
                                    open_date_time = log.openDateTime,
                                    close_date_time = log.closeDateTime,
                                    open_close_month = log.openCloseMonth,
                                    open_close_date = log.openCloseDate,
                                    open_close_time = log.openCloseTime,
                                    open_close_epoch = log.openCloseEpoch,
                                    location = log.location
                                )
                            ).first()
                            // A log row is deleted only after the server reports success, so
                            // unsent or rejected rows stay for the next run.
                            if (response) {
                                Log.d("LogSendWorker", "log sent: ${log.id}")
                                logDao.delete(log)
                                Log.d("LogSendWorker", "log deleted ${log.id}")
                            }
                        }
                    }
                }
                Log.d("LogSendWorker", "doWork: success")
                // Success is returned even when some sends came back false, as long as none threw.
                Result.success()
            } else {
                Log.d("LogSendWorker", "doWork: retry")
                // An empty table asks WorkManager to retry, not to succeed.
                Result.retry()
            }
        }.also {
            Log.d("LogSendWorker", it.outputData.toString())
        }
    }

    // Cancels the remaining sends when one of them fails
    private class ExceptionHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancelling this context stops the sibling sends that have not finished; their rows
            // stay in the table.
            context.cancel()
        }
    }
}
