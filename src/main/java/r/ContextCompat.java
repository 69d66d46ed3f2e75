package r;

/** The trip planner filter list's name for the same ContextCompat alias as {@link a_2}. */
public final class ContextCompat extends a_2 {
}
