@file:JvmName("ViewUtils")

package views

import android.view.View

/**
 * GONE frees the view's layout space; invisible() keeps the space and only stops drawing the view.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Only ever sets the flag to true; nothing here turns it back off.
 */
fun View.enable() {
    isEnabled = true
}

/** The name some screens use for [invisible]. */
fun View.setInvisible() = invisible()

/** Other names callers use for show() and hide(). */
fun View.visible() = show()

fun View.gone() = hide()

fun View.hideView() = hide()
