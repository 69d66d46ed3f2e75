package com.brinelio.burulas.utils;

import androidx.core.text.HtmlCompat;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Parses the text set in XML as HTML once, in the constructor; text set later is shown as given.
 */
public final class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Her platformda çalışacak şekilde düzenlendi html kodlar için.
        SpannableString spannableString = new SpannableString(this.getText().toString());
        // API 24 and above go through HtmlCompat; older versions use the single-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            this.setText(HtmlCompat.fromHtml(spannableString.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            this.setText(Html.fromHtml(spannableString.toString()));
        }
    }
}
