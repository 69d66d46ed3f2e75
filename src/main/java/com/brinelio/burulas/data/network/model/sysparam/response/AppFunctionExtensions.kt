package com.brinelio.burulas.data.network.model.sysparam.response

/** Kotlin callers map an app function with it.toEntity(); the mapping is AppFunctionKt's. */
fun AppFunction.toEntity() = AppFunctionKt.toEntity(this)
