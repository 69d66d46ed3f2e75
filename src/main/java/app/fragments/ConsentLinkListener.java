/*
 * A one-argument Kotlin function object that opens the owning consent fragment's web view dialog
 * with the URL and title captured at construction, whatever link text it receives.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentLinkListener extends Lambda implements Function1 {
    public final ExpressConsentFragment owner;
    public final String url;
    public final String urlTitle;

    public ConsentLinkListener(ExpressConsentFragment owner, String url, String urlTitle) {
        super(1);
        this.owner = owner;
        this.url = url;
        this.urlTitle = urlTitle;
    }

    @Override
    public final Object invoke(Object link) {
        // The argument must be a non-null String; it is checked and then ignored.
        Intrinsics.checkNotNullParameter((String) link, "it");
        this.owner.showWebViewDialogFragment(this.url, this.urlTitle);
        return Unit.INSTANCE;
    }
}
