package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewLookup

/**
 * The toolbar include's view binding (kind 0, from bind), whose back button is lock. The Java file
 * of the same name merges it with library code (a file lock, Play Core and Play services task
 * glue) and stays out of the build.
 */
class ToolbarBinding(@JvmField val channel: Any?, @JvmField val kind: Int, @JvmField val lock: Any?) {
    /** The screens read the back button under this name too. */
    @JvmField val backButton: AppCompatImageButton? = lock as? AppCompatImageButton
    /**
     * Same view as backButton; both are null when lock is not an AppCompatImageButton.
     */
    @JvmField val toolbarButton: AppCompatImageButton? = backButton

    companion object {
        @JvmStatic
        fun bind(view: View): ToolbarBinding {
            // A missing back button fails at once, naming its resource, rather than giving a
            // binding with null buttons.
            val search = ViewLookup.findChildViewById(2131361923, view) as AppCompatImageButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131361923)
                )
            // The root view goes in as channel, with kind 0 and the button as lock.
            return ToolbarBinding(view as ConstraintLayout, 0, search)
        }
    }
}
