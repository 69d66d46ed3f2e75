package r;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The code's R8 name for androidx.core.content.ContextCompat: the short members forward to the real ones. */
public class a_2 {

    /** ContextCompat.checkSelfPermission. */
    public static int a(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getColor. */
    public static int b(Context context, int colorRes) {
        // A resolved colour int, taken with the context's theme where one applies.
        return ContextCompat.getColor(context, colorRes);
    }

    /** ContextCompat.getColorStateList. */
    public static ColorStateList c(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /** The drawable half (ContextCompat's drawable lookup under its R8 name). */
    public static class b_2 {

        /** ContextCompat.getDrawable. */
        public static Drawable b(Context context, int drawableRes) {
            // Can return null, so callers must handle a missing drawable.
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
