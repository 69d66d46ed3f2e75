package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brinelio.burulas.R;

/**
 * Resource look-ups of the card action screen: a colour as a tint list, and the picture of the
 * vertical virtual card.
 */
public final class ContextResources {
    private ContextResources() {
    }

    /**
     * Both lookups can return null: ContextCompat's colour state list and drawable lookups are
     * nullable.
     */
    public static ColorStateList colorStateList(Context context, int colorId) {
        return ContextCompat.getColorStateList(context, colorId);
    }

    public static Drawable drawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.brinelio_vertical_virtual_card);
    }
}
