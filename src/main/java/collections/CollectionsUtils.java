package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The list helpers the screens call by this name: Kotlin's sortedWith and first.
 */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** A new list of the items in the comparator's order. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        // The input is left unchanged, and the sort is stable: items the comparator calls equal
        // keep their order.
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The first item; throws NoSuchElementException when the list is empty. */
    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }
}
