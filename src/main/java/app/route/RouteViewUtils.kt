package app.route

import android.view.View
import views.hide
import views.invisible
import views.show

/**
 * The names the route screens' Kotlin code calls the view visibility helpers (views.ViewUtils) by:
 * ViewUtils.hide(view) / show(view) / hideLoading(progress) (files import this object as ViewUtils).
 */
object RouteViewUtils {
    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun show(view: View) = view.show()

    /** Hides a progress view (GONE). */
    @JvmStatic
    fun hideLoading(view: View) = view.hide()
}

/** Collapses the view out of the layout (GONE). */
fun View.collapseSmooth() = hide()

fun View.makeInvisible() = invisible()
