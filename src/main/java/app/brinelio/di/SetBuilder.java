package app.brinelio.di;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the view-model keys for the activity component: a adds one, and the list a holds them.
 */
final class SetBuilder<T> {
    /**
     * A list: it keeps insertion order and keeps duplicates.
     */
    final List<T> a = new ArrayList<>();

    void a(T value) {
        a.add(value);
    }
}
