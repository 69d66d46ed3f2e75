@file:JvmName("InputErrors")

package app.support

import com.google.android.material.textfield.TextInputLayout

/**
 * Removes the error shown under a form field.
 */
fun TextInputLayout.clearError() {
    // Assigning null takes the message away, e.g. once the input is fixed.
    error = null
}
