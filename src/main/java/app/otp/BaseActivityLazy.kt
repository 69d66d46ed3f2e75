/*
 * Resolves the dialog's host activity as BaseActivity when invoked.
 */
package app.otp

import app.helpers.BaseActivity

class BaseActivityLazy(private val dialog: OtpBottomSheetDialogFragment) : () -> BaseActivity {

    override fun invoke() = dialog.activity as BaseActivity
}
