/*
 * Clickable text span that, when tapped, passes its stored URL to the callback given at
 * construction; the view argument is only checked for null.
 */
package app.support;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
  public final String url;
  public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

  public LinkSpan(String url, kotlin.jvm.functions.Function1 callback) {
    this.callback = callback;
    this.url = url;
  }

  @Override
  public final void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.callback.invoke(this.url);
  }
}
