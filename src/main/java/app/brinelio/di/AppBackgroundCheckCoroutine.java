package app.brinelio.di;

import android.app.ActivityManager;

import com.google.android.play.core.assetpacks.t0_2;

@ae.e_2(c = "com.brinelio.burulas.BursaApplication$appIsBackground$1", f = "BursaApplication.kt", l = {}, m = "invokeSuspend")
public final class AppBackgroundCheckCoroutine extends ae.i_2 implements ee.p_2 {
    public AppBackgroundCheckCoroutine(yd.d_2<? super AppBackgroundCheckCoroutine> continuation) {
        super(continuation);
    }

    @Override
    public final yd.d_2<ud.h_2> d(Object obj, yd.d_2<?> continuation) {
        return (yd.d_2<ud.h_2>) (yd.d_2) new AppBackgroundCheckCoroutine((yd.d_2) continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return new AppBackgroundCheckCoroutine((yd.d_2) continuation).p(ud.h_2.a);
    }

    // Checks in a loop whether this process has become foreground (importance 100) or visible
    // (200).
    @Override
    public final Object p(Object obj) {
        t0_2.R(obj);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        boolean isBackground = true;
        // Polls the process state until it is foreground or visible.
        while (true) {
            if (isBackground) {
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                int importance = runningAppProcessInfo.importance;
                if (importance == 100 || importance == 200) {
                    isBackground = false;
                } else {
                    isBackground = true;
                }
            } else {
                return Boolean.valueOf(isBackground);
            }
        }
    }
}
