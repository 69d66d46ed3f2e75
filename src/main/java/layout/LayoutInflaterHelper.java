package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The adapters' outlined inflate: the layout from the parent's context. */
public final class LayoutInflaterHelper {

    /**
     * Inflating with the parent's context gives the view the parent's theme. With attachToRoot
     * false, root only supplies layout params, and RecyclerView adds the item view itself.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
