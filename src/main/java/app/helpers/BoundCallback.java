package app.helpers;

import android.graphics.drawable.Drawable;

import app.cards.flow.AddCardDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;

import g6.s_2;

import java.util.List;

import qb.y;

/**
 * One class serving several callback interfaces; primary and secondary hold different types per
 * interface, so each method casts them to what it expects.
 */
public final class BoundCallback implements com.google.android.play.core.tasks.OnCompleteListener<ReviewInfo>, com.google.android.material.tabs.d_2.b_2, p6.a_2.a_3, com.google.android.gms.tasks.Continuation {
    public final Object primary;
    public final Object secondary;

    public BoundCallback(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public final void onComplete(com.google.android.play.core.tasks.Task<ReviewInfo> task) {
        com.google.android.play.core.review.ReviewManager manager = (com.google.android.play.core.review.ReviewManager) this.primary;
        BaseActivity activity = (BaseActivity) this.secondary;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "$manager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful review-info task starts the review flow; a failed one is dropped
        // silently.
        if (task.isSuccessful()) {
            ReviewInfo result = task.getResult();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "task.result");
            com.google.android.play.core.tasks.Task<Void> reviewFlowTask = manager.launchReviewFlow(activity, result);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.launchReviewFlow(this, reviewInfo)");
            // The completion listener does nothing, so the review flow's outcome is ignored.
            com.google.android.play.core.tasks.OnCompleteListener<Void> completeListener = new com.google.android.play.core.tasks.OnCompleteListener<Void>() {
                @Override // com.google.android.play.core.tasks.OnCompleteListener
                public final void onComplete(com.google.android.play.core.tasks.Task<Void> flowTask) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowTask, "task");
                }
            };
            reviewFlowTask.addOnCompleteListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD, completeListener);
        }
    }

    @Override // com.google.android.material.tabs.d_2.b_2
    public final void c(TabLayout.f_2 tab, int position) {
        List fragmentNameList = (List) this.primary;
        List fragmentIconList = (List) this.secondary;
        int defaultIndex = AddCardDialog.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentNameList, "$fragmentNameList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentIconList, "$fragmentIconList");
        // Both lists are indexed by tab position and must be at least as long as the tab count, or
        // get throws.
        CharSequence charSequence = (CharSequence) fragmentNameList.get(position);
        tab.b(charSequence);
        tab.a = (Drawable) fragmentIconList.get(position);
        TabLayout tabLayout = tab.g;
        // Tabs are relaid out only in these two layout modes so widths stay consistent after the
        // label changes.
        if (tabLayout.O == 1 || tabLayout.R_2 == 2) {
            tabLayout.n(true);
        }
        TabLayout.h_2 tabView = tab.h;
        if (tabView != null) {
            tabView.d();
        }
    }

    @Override // p6.a_2.a_3
    public final Object a() {
        n6.m_2 owner = (n6.m_2) this.primary;
        s_2 key = (s_2) this.secondary;
        return owner.c.N(key);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(com.google.android.gms.tasks.Task task) {
        y owner = (y) this.primary;
        String email = (String) this.secondary;
        // Removal is done under the owner's lock, the same object shared by other threads touching
        // that map.
        synchronized (owner) {
            owner.b.remove(email);
        }
        // Returns the incoming task unchanged so the chain continues with the original result.
        return task;
    }
}
