/*
 * Runs as a Kotlin suspend lambda that reports, as a Boolean, whether the app's process is in the
 * background. create and invoke each make a fresh instance, and invoke starts it at once with
 * Unit, so no state carries between runs. The result is true unless the process importance read
 * from ActivityManager is 100 or 200; for example, 300 gives true.
 */
package app.brinelio.di;

import android.app.ActivityManager;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.brinelio.burulas.BursaApplication$appIsBackground$1", f = "BursaApplication.kt", l = {}, m = "invokeSuspend")
public final class AppBackgroundCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public AppBackgroundCheckCoroutine(kotlin.coroutines.Continuation<? super AppBackgroundCheckCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AppBackgroundCheckCoroutine((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new AppBackgroundCheckCoroutine((kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Checks once whether this process is foreground (importance 100) or visible
    // (200).
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of Unit.
        ResultKt.throwOnFailure(obj);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // Starts true, so the first branch always runs and the loop returns on its first pass.
        boolean isBackground = true;
        // Reads the process state once and reports whether it is in the background.
        while (true) {
            if (isBackground) {
                // Fills the info object in place for the calling process. Its importance field is
                // only meaningful after this call.
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                int importance = runningAppProcessInfo.importance;
                if (importance == 100 || importance == 200) {
                    isBackground = false;
                } else {
                    isBackground = true;
                }
                return Boolean.valueOf(isBackground);
            } else {
                return Boolean.valueOf(isBackground);
            }
        }
    }
}
