/*
 * Builds a main-thread coroutine dispatcher from a handler that is asynchronous where the platform
 * allows. On API 28 and later it calls Handler.createAsync by reflection. Below that it uses the
 * hidden three-argument constructor with the async flag set to true, and falls back to an ordinary
 * Handler if that constructor is absent. Any failure while building leaves the dispatcher null.
 */
package threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Suppress("PrivatePropertyName", "DiscouragedPrivateApi")
internal class MainHandlerFactory {
    internal companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * This is initialised once with the companion object. runCatching turns any throwable,
         * including reflection failures, into null.
         */
        private val main: MainCoroutineDispatcher? =
            runCatching { Looper.getMainLooper().createMainHandler().asCoroutineDispatcher() }
                .getOrNull()

        /**
         * Creates an asynchronous handler for this looper through reflection,
         * falling back to a plain handler when the hidden constructor is missing.
         */
        internal fun Looper.createMainHandler() =
            when {
                Build.VERSION.SDK_INT >= 28 -> {
                    Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    ).invoke(null, this) as Handler
                }
                else -> {
                    try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        ).newInstance(this, null, true)
                    } catch (ignored: NoSuchMethodException) {
                        Handler(this)
                    }
                }
            }
    }
}
