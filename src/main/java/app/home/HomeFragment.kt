package app.home

/** The Kotlin flows of the home tab call it HomeFragment; the screen is AlarmsFragment. */
typealias HomeFragment = AlarmsFragment
