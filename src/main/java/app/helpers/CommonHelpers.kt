/*
 * Builds strings from text and numbers, maps small integer codes to language codes, display names
 * and labels, and stores an error code. The helpers keep no state, so they can be called in any
 * order. An instance of the class is a window insets listener that turns system bar insets into
 * margins on the root view.
 */
package app.helpers

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.util.InternalErrorCodes
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.graphics.Insets

class CommonHelpers : OnApplyWindowInsetsListener {

    companion object {

        @JvmStatic
        fun fragmentMessage(prefix: String?, fragment: Fragment?, suffix: String?): String {
            // Kotlin's nullable string concatenation writes a null prefix, fragment or suffix as
            // the text null.
            return prefix + fragment + suffix
        }

        @JvmStatic
        fun appendNumber(builder: StringBuilder, value: Int, suffix: String?): String {
            // The caller's builder is changed in place, and all of its contents are returned, not
            // just the appended part: a builder holding a, with 5 and a null suffix, gives a5null.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /** The name some callers use for [appendText]. */
        @JvmStatic
        fun appendStringAndChar(builder: StringBuilder, text: String?, c: Char): String = appendText(builder, text, c)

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
            error.setErrorCode(codes.getName())
            // The !! means the exception must carry a message; a null message throws
            // NullPointerException here, after the code is already stored.
            return e.message!!.isEmpty()
        }

        /** The name some callers use for [setErrorCodeAndCheckMessage]. */
        @JvmStatic
        fun fillInternalError(codes: InternalErrorCodes, error: InternalError, e: Exception): Boolean =
            setErrorCodeAndCheckMessage(codes, error, e)

        @JvmStatic
        fun languageCode(i: Int): String {
            // Only 1 to 3 are accepted; any other value throws NullPointerException, whereas
            // tagClassName and statusName return the text null.
            return when (i) {
                1 -> "tr"
                2 -> "en"
                3 -> "device"
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun languageName(i: Int): String {
            // Uses the same 1 to 3 numbering as languageCode, so 2 gives both en and English.
            return when (i) {
                1 -> "T\u00fcrk\u00e7e"
                2 -> "English"
                3 -> "Device"
                else -> throw NullPointerException()
            }
        }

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

    override fun onApplyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        // System bar insets
        val insets: Insets = windowInset.getInsets(7)
        // The root's layout params must be margin params, or the cast throws ClassCastException.
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insets.left
        params.bottomMargin = insets.bottom
        params.rightMargin = insets.right
        // The params are assigned back so the view applies the new margins; the top margin is left
        // unchanged.
        root.layoutParams = params
        // Returning CONSUMED stops the insets from being passed on to the root's children.
        return WindowInsetsCompat.CONSUMED
    }
}
