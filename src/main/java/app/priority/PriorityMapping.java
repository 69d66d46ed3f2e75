package app.priority;

import android.util.SparseArray;

import d6.d_2;

import java.util.HashMap;

/**
 * Maps {@link d_2} values to integers and back.
 */
public final class PriorityMapping {
    /**
     * Both tables are filled once in the static block; an enum value added to d_2 but not here
     * makes toValue throw.
     */
    public static HashMap<d_2, Integer> valueByPriority = new HashMap<>();
    public static SparseArray<d_2> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(d_2.DEFAULT, 0);
        valueByPriority.put(d_2.VERY_LOW, 1);
        valueByPriority.put(d_2.HIGHEST, 2);

        // Builds the reverse lookup from the forward map so the two cannot disagree; values must
        // stay unique or a later entry would overwrite an earlier one.
        for (d_2 value : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(value), value);
        }
    }

    /**
     * Gets the integer value for the given priority.
     *
     * @throws IllegalStateException if the priority has no mapped value
     */
    public static int toValue(d_2 priority) {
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
    public static d_2 fromValue(int value) {
        d_2 priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        } else {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
