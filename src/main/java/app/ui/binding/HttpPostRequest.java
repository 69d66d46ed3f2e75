/*
 * Serves two shapes, chosen by constructor. The no-argument form (variant 1) is a post request
 * holding a uri, data and a lazily built JSON body. The three-view form (variant 0) only parks a
 * layout, an image and a text view in the same three fields. Only variant 1 gets a custom
 * toString.
 */
package app.ui.binding;

import app.helpers.CommonHelpers;

// Class: HttpPostRequest
// Base: java.lang.Object
// Interfaces: none
public final class HttpPostRequest {
    public final int variant;
    public java.lang.Object uri;
    public java.lang.Object data;
    public java.lang.Object json;
    @Override
    public final java.lang.String toString() {
        switch (this.variant) {
            case 1:
                java.lang.StringBuilder stringbuilder = new java.lang.StringBuilder("MasterPassHttpPostRequest{uri='");
                stringbuilder.append((String)this.uri);
                stringbuilder.append('\'');
                stringbuilder.append(", data=");
                // For uri x and null data, this yields the fixed prefix followed by x',
                // data=Null}. Non-null data must be a String, or the cast throws.
                return CommonHelpers.appendStringAndChar(stringbuilder, this.data == null ? "Null" : (String)this.data, '}');
            default:
                return super.toString();
        }
    }
    public final void putParameter(java.lang.String s, java.lang.String s1) {
        // The body is created on first use, so the first putParameter call also builds it. A
        // JSONException from put is printed and that pair is dropped.
        if ((rd.JsonBody)this.json == null) {
            this.json = new rd.JsonBody();
        }
        rd.JsonBody jsonbody = (rd.JsonBody)this.json;
        try {
            jsonbody.json.put(s, s1);
        }
        catch (org.json.JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
    public HttpPostRequest() {
        super();
        this.variant = 1;
    }
    public HttpPostRequest(androidx.appcompat.widget.LinearLayoutCompat linearlayoutcompat, androidx.appcompat.widget.AppCompatImageView appcompatimageview, com.google.android.material.textview.MaterialTextView materialtextview) {
        super();
        this.variant = 0;
        this.json = linearlayoutcompat;
        this.uri = appcompatimageview;
        this.data = materialtextview;
    }
}
