/*
 * Defines the planner screen's states as a closed set of nested subclasses: an idle marker, a
 * loading flag, and two message-carrying outcomes, one for a failed response and one for no
 * solution found. The value classes compare by their single field, so two states built from the
 * same flag or message are equal and hash alike, which lets observers treat a repeated state as
 * unchanged.
 */
package com.brinelio.burulas.ui.planner;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlannerState {
  public static final class Idle extends PlannerState {
    public static final int INSTANCE;

    static {
      INSTANCE = 0;
      // Instantiated once when the class is loaded; the instance is not kept.
      new Idle();
    }
  }

  public static final class Loading extends PlannerState {
    public final boolean isLoading;

    public Loading(boolean isLoading) {
      this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      return (obj instanceof Loading) && this.isLoading == ((Loading) obj).isLoading;
    }

    @Override
    public final int hashCode() {
      // Hash is 1 for a loading state and 0 otherwise, which matches equals because equals
      // compares only the flag.
      int result = this.isLoading ? 1 : 0;
      if (result != 0) {
        return 1;
      }
      return result;
    }

    @Override
    public final String toString() {
      return "Loading(isLoading=" + this.isLoading + ')';
    }
  }

  public static final class ResponseError extends PlannerState {
    public final String message;

    public ResponseError(String message) {
      this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // Intrinsics.areEqual checks for null before calling equals on the messages, so two errors
      // with the same text are equal.
      return (obj instanceof ResponseError) && Intrinsics.areEqual(this.message, ((ResponseError) obj).message);
    }

    @Override
    public final int hashCode() {
      return this.message.hashCode();
    }

    @Override
    public final String toString() {
      return "ResponseError(message=" + this.message + ')';
    }
  }

  public static final class SolutionNotFound extends PlannerState {
    public final String message;

    public SolutionNotFound(String message) {
      this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // The rule is the same as for ResponseError, but only another SolutionNotFound can match; a
      // ResponseError with the same text is not equal.
      return (obj instanceof SolutionNotFound) && Intrinsics.areEqual(this.message, ((SolutionNotFound) obj).message);
    }

    @Override
    public final int hashCode() {
      return this.message.hashCode();
    }

    @Override
    public final String toString() {
      return "SolutionNotFound(message=" + this.message + ')';
    }
  }
}
