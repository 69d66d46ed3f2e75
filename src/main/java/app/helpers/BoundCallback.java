/*
 * One class serves two unrelated callbacks, and each reads the two constructor values with a
 * different meaning. As a Play review listener, primary is the ReviewManager and secondary the
 * activity, and a successful review-info request launches the in-app review flow. As a
 * TabLayoutMediator strategy, primary and secondary are parallel lists of tab titles and icons,
 * indexed by tab position. An instance built with values for one role and then used in the other
 * fails with ClassCastException.
 */
package app.helpers;

import android.graphics.drawable.Drawable;

import app.cards.flow.AddCardDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;

import java.util.List;

public final class BoundCallback implements com.google.android.play.core.tasks.OnCompleteListener<ReviewInfo>, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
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
        // A failed review-info request is dropped silently: no review flow is shown and nothing is
        // reported.
        if (task.isSuccessful()) {
            ReviewInfo result = task.getResult();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "task.result");
            com.google.android.play.core.tasks.Task<Void> reviewFlowTask = manager.launchReviewFlow(activity, result);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.launchReviewFlow(this, reviewInfo)");
            com.google.android.play.core.tasks.OnCompleteListener<Void> completeListener = new com.google.android.play.core.tasks.OnCompleteListener<Void>() {
                @Override // com.google.android.play.core.tasks.OnCompleteListener
                public final void onComplete(com.google.android.play.core.tasks.Task<Void> flowTask) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowTask, "task");
                }
            };
            // Completion of the review flow is delivered on the main thread, and the listener only
            // checks that its argument is not null.
            reviewFlowTask.addOnCompleteListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD, completeListener);
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List fragmentNameList = (List) this.primary;
        List fragmentIconList = (List) this.secondary;
        int defaultIndex = AddCardDialog.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentNameList, "$fragmentNameList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentIconList, "$fragmentIconList");
        // Both lists need an entry for every position the mediator asks for. Position 2 takes the
        // third title and the third icon, and a shorter list throws IndexOutOfBoundsException.
        CharSequence charSequence = (CharSequence) fragmentNameList.get(position);
        tab.setText(charSequence);
        tab.setIcon((Drawable) fragmentIconList.get(position));
    }
}
