/*
 * For a logged-in user, this background WorkManager job syncs virtual cards unless
 * TallaLiaActivity is at the top of the app's task. The task check runs on the main dispatcher and
 * the sync runs on IO, and both use a handler that prints uncaught coroutine exceptions. Whenever
 * doWork returns normally, it returns success, including when the user is logged out or the sync
 * is skipped.
 */
package com.brinelio.burulas.worker

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brinelio.burulas.ui.qr.TallaLiaActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.AuthRepository
import app.virtualcard.VirtualCardRepository

class SyncAndTokenWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    private val appContext = context

    private val exceptionLogger: CoroutineExceptionHandler = ExceptionLogger()

    /**
     * Only exceptions that coroutines leave uncaught reach this handler. Exceptions thrown inside
     * withContext still propagate to doWork.
     */
    private class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) = exception.printStackTrace()
    }

    /**
     * Both repositories must be assigned before doWork runs. Reading one while it is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var virtualCardRepository: VirtualCardRepository

    lateinit var userPreferences: AuthRepository

    override suspend fun doWork(): Result {
        if (userPreferences.isLoggedIn()) {
            withContext(Dispatchers.Main + exceptionLogger) {
                val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Below API 23 the name stays null, so the check below never matches and the sync
                // always runs.
                val stackTopClassName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the first app task is inspected. If there is no task or its info is
                    // missing, the name is null.
                    manager.appTasks.firstOrNull()?.taskInfo?.topActivity?.className
                }else{
                    null
                }

                // if TallaLiaActivity is on top of the app task,
                // do nothing
                if (stackTopClassName == TallaLiaActivity::class.java.name) {
                    // Leaves only the outer withContext block and skips the sync, so doWork still
                    // returns success.
                    return@withContext
                }

                // Fetch and sync virtual cards
                withContext(Dispatchers.IO + exceptionLogger) {
                    // The outer main-thread block suspends until this IO sync finishes.
                    virtualCardRepository.syncVirtualCards()
                }

            }
        }
        return Result.success()
    }


}
