package com.brinelio.burulas.ui.planner

/** The trip planner's search input the user is typing in: the origin or the destination. */
enum class SearchField {
    /**
     * FROM names the origin input, TO the destination input.
     */
    FROM,
    TO
}
