package app.helpers

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.util.InternalErrorCodes
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.firebase.abt.component.AbtRegistrar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import o6.s_2
import androidx.core.graphics.Insets
import java.security.GeneralSecurityException

class CommonHelpers : OnApplyWindowInsetsListener, s_2.a_2<Throwable, Any>,
    com.google.crypto.tink.internal.p_2.a_2<ka.a_2, la.a_2>, sb.f_2.a_2, jb.a_2.a_3<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Int>, ya.e_2<Any?> {

    companion object {

        @JvmStatic
        fun fragmentMessage(prefix: String?, fragment: Fragment?, suffix: String?): String {
            return prefix + fragment + suffix
        }

        @JvmStatic
        fun appendNumber(builder: StringBuilder, value: Int, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendText(builder: StringBuilder, text: String?, c: Char): String {
            builder.append(text)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun builderOfNumber(prefix: String?, value: Int, suffix: String?): StringBuilder {
            return StringBuilder().append(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun builderOfTwoNumbers(
            prefix: String?,
            first: Int,
            middle: String?,
            second: Int,
            suffix: String?
        ): StringBuilder {
            return StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)
        }

        @JvmStatic
        fun builderOfTexts(first: String?, second: String?, third: String?): StringBuilder {
            return StringBuilder().append(first).append(second).append(third)
        }

        // Stores the error code on the error and reports whether the exception message is empty.
        @JvmStatic
        fun setErrorCodeAndCheckMessage(codes: InternalErrorCodes, error: InternalError, e: Exception): Boolean {
            // The code is set before the check, so it is stored even when the message is null and
            // the non-null assertion throws.
            error.setErrorCode(codes.getName())
            return e.message!!.isEmpty()
        }

        /**
         * Accepts only 1 to 3; any other value throws NullPointerException instead of returning a
         * fallback.
         */
        @JvmStatic
        fun languageCode(i: Int): String {
            return when (i) {
                1 -> "tr"
                2 -> "en"
                3 -> "device"
                else -> throw NullPointerException()
            }
        }

        /**
         * Uses the same 1 to 3 numbering as languageCode, so the code and display name for one
         * value match.
         */
        @JvmStatic
        fun languageName(i: Int): String {
            return when (i) {
                1 -> "T\u00fcrk\u00e7e"
                2 -> "English"
                3 -> "Device"
                else -> throw NullPointerException()
            }
        }

        /**
         * Unknown values return the text "null" rather than throwing, unlike the language helpers.
         */
        @JvmStatic
        fun tagClassName(i: Int): String {
            return when (i) {
                1 -> "UNIVERSAL"
                2 -> "APPLICATION"
                3 -> "CONTEXT_SPECIFIC"
                4 -> "PRIVATE"
                else -> "null"
            }
        }

        @JvmStatic
        fun statusName(i: Int): String {
            return when (i) {
                1 -> "OK"
                2 -> "BAD_CONFIG"
                else -> "null"
            }
        }
    }

    /**
     * Checks run in a fixed order and the first match wins, so a device reporting both television
     * and watch yields "tv".
     */
    override fun d(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch"
        } else if (sdkInt >= 23 && context
                .packageManager.hasSystemFeature(
                    "android.hardware.type.automotive"
                )
        ) {
            return "auto"
        } else if (sdkInt >= 26 && context
                .packageManager.hasSystemFeature(
                    "android.hardware.type.embedded"
                )
        ) {
            return "embedded"
        }
        // An empty string means none of the checked device types matched.
        return ""
    }

    override fun onApplyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        // System bar insets
        val insets: Insets = windowInset.mImpl.getInsets(7)
        // The root must have MarginLayoutParams or this cast throws.
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        // Only left, bottom and right get margins; the top inset is left unapplied.
        params.leftMargin = insets.left
        params.bottomMargin = insets.bottom
        params.rightMargin = insets.right
        root.layoutParams = params
        // Returning CONSUMED stops child views from receiving these insets again.
        return WindowInsetsCompat.CONSUMED
    }

    override fun apply(e: Throwable): Any {
        val staticValue = s_2.f
        // Always throws, wrapping the incoming error as the cause, so it never returns a value.
        throw SynchronizationException("Timed out while trying to acquire the lock.", e)
    }

    override fun b(container: ya.q_2): Any? {
        return AbtRegistrar.a(container)
    }

    @Throws(GeneralSecurityException::class)
    override fun c(key: ka.a_2): la.a_2 {
        return la.a_2()
    }

    override fun g(provider: jb.b_2<Any?>) {
        // Nothing to do when the dependency becomes available.
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Int {
        val staticValue = qb.m_2.c
        // Always returns -1 whatever the task holds.
        return -1
    }
}
