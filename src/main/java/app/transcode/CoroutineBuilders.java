package app.transcode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The launch that the shrunk code calls: the block starts at once, and bit 0 of the mask leaves
 * the scope's own context in place of the given one.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<Object>, ?> block, int mask) {
        // A set bit 0 or a null context both give EmptyCoroutineContext, so only the scope's
        // context applies; e.g. mask 3 ignores context.
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // DEFAULT schedules the block at once; the raw cast lets the Java-typed block pass as the
        // suspend block launch expects.
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, (Function2) block);
    }

    /**
     * Sends bundle as the fragment's result under key to the fragment's parent manager (the
     * shrunk form of Fragment.setFragmentResult(key, bundle)).
     */
    public static void sendFragmentResult(android.os.Bundle bundle, androidx.fragment.app.Fragment fragment, String key) {
        // The result goes to the parent FragmentManager, where a listener registered for key
        // receives bundle.
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, key, bundle);
    }

    /** Another name the shrunk code uses for {@link #sendFragmentResult}. */
    public static void setResult(android.os.Bundle bundle, androidx.fragment.app.Fragment fragment, String key) {
        // Same call as sendFragmentResult; the three names must stay in step.
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, key, bundle);
    }

    /** Another name the shrunk code uses for {@link #sendFragmentResult}. */
    public static void sendResult(android.os.Bundle bundle, androidx.fragment.app.Fragment fragment, String key) {
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, key, bundle);
    }

    /** kotlin.comparisons.ComparisonsKt.compareValues under the name the comparators use. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        // compareValues puts null before any non-null value, e.g. (null, 1) gives a negative
        // number.
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** The itinerary list's outlined clock text: a server time (yyyy-MM-dd'T'HH:mm:ss) as HH:mm. */
    public static String formatTime(String serverTime) {
        return com.brinelio.burulas.ui.planner.TripPlannerDetailActivity.formatClockTime(serverTime);
    }
}
