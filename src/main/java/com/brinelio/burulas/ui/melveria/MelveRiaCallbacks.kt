package com.brinelio.burulas.ui.melveria

/*
 * The dealers screen builds its Java callbacks with a named argument (`activity = this`), which
 * Java constructors don't take; these forward to the constructors.
 */

internal fun MelveRiaResultCallback(activity: MelveRiaActivity) = app.belvetec.MelveRiaResultCallback(activity)

/**
 * Named after the class, so the call site reads as a constructor call.
 */
internal fun MelveRiaActionCallback(activity: MelveRiaActivity) = app.belvetec.MelveRiaActionCallback(activity)

/** The map fragment's container, named as the dealers screen passes it. */
internal fun MelveRiaActivity.initMap(mapFragmentContainerViewId: Int) = initMap(mapFragmentId = mapFragmentContainerViewId)
