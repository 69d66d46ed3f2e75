/*
 * Copies a function's code, description and id into an AppFunction2 entity.
 */
package com.brinelio.burulas.data.network.model.sysparam.response;

import entity.AppFunction2;

import kotlin.jvm.internal.Intrinsics;

public final class AppFunctionKt {
   public static final AppFunction2 toEntity(AppFunction function) {
      Intrinsics.checkNotNullParameter(function, "<this>");
      return new AppFunction2(function.getFunctionCode(), function.getFunctionDescription(), function.getFunctionId());
   }
}
