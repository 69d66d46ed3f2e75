package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Maps {@link Priority} values to integers and back.
 */
public final class PriorityMapping {
    /**
     * Both tables are filled once in the static block; an enum value added to Priority but not here
     * makes toValue throw.
     */
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // Builds the reverse lookup from the forward map so the two cannot disagree; values must
        // stay unique or a later entry would overwrite an earlier one.
        for (Priority value : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(value), value);
        }
    }

    /**
     * Gets the integer value for the given priority.
     *
     * @throws IllegalStateException if the priority has no mapped value
     */
    public static int toValue(Priority priority) {
        Integer i = valueByPriority.get(priority);
        if (i == null) {
            // The mapping doesn't contain an integer for that Priority
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return i;
    }

    /**
     * Gets the Priority for the given integer value
     * @throws IllegalArgumentException if you request a Priority that doesn't exist in the map
     */
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        } else {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
