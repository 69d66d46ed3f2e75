/*
 * Turns an app bar's scroll offset into three states and calls onStateChanged only when the state
 * differs from the last one seen.
 */
package app.support;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    // 1 = expanded, 2 = collapsed, 3 = in between
    public int state = 3;

    public abstract void onStateChanged(int newState);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int newState;
        // Offset 0 is expanded, an offset as large as the total scroll range is collapsed, and
        // anything between is state 3. With a range of 200, offsets -200 and -50 give 2 and 3.
        // Because the start state is 3, a first offset in between fires nothing.
        if (verticalOffset == 0) {
            if (this.state != 1) {
                onStateChanged(1);
            }
            newState = 1;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (this.state != 2) {
                onStateChanged(2);
            }
            newState = 2;
        } else {
            if (this.state != 3) {
                onStateChanged(3);
            }
            newState = 3;
        }
        this.state = newState;
    }
}
