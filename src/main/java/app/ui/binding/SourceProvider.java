/*
 * Holds five views of a small layout in generic slots, with the root always in quaternary. Which
 * view sits in primary, secondary, tertiary and fallback depends on the constructor. Variant 2 and
 * variant 1 take different layouts, and the generic constructor takes any five objects with a
 * caller-chosen variant.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

// Class: SourceProvider
// Base: java.lang.Object
// Interfaces: w9.InstanceProvider
// (The R8-merged Play Core asset-pack provider half, get(), is dropped: only this binding half
// belongs to the app. WebViewDialog and CardListAdapter use it.)
public final class SourceProvider {
    public final int variant;
    public final java.lang.Object quaternary;
    public final java.lang.Object primary;
    public final java.lang.Object tertiary;
    public final java.lang.Object fallback;
    public final java.lang.Object secondary;
    /**
     * Every branch returns quaternary, so the variant never changes the result. It throws
     * ClassCastException if the generic constructor stored something other than a ConstraintLayout
     * there.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout)this.quaternary;
            case 1:
                return (ConstraintLayout)this.quaternary;
            default:
                return (ConstraintLayout)this.quaternary;
        }
    }
    public SourceProvider(java.lang.Object object, java.lang.Object object1, java.lang.Object object2, java.lang.Object object3, java.lang.Object object4, int i) {
        super();
        this.variant = i;
        this.quaternary = object;
        this.secondary = object1;
        this.primary = object2;
        this.tertiary = object3;
        this.fallback = object4;
    }
    /**
     * Variant 2 puts the image in secondary, the text in tertiary, the inner layout in primary and
     * the image button in fallback.
     */
    public SourceProvider(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, androidx.appcompat.widget.AppCompatImageView appcompatimageview, com.google.android.material.textview.MaterialTextView materialtextview, androidx.constraintlayout.widget.ConstraintLayout constraintlayout1, androidx.appcompat.widget.AppCompatImageButton appcompatimagebutton) {
        super();
        this.variant = 2;
        this.quaternary = constraintlayout;
        this.secondary = appcompatimageview;
        this.tertiary = materialtextview;
        this.primary = constraintlayout1;
        this.fallback = appcompatimagebutton;
    }
    /**
     * Variant 1 puts the image button in secondary, the first text in tertiary, the scroll view in
     * primary and the second text in fallback.
     */
    public SourceProvider(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, com.google.android.material.textview.MaterialTextView materialtextview, androidx.appcompat.widget.AppCompatImageButton appcompatimagebutton, android.widget.ScrollView scrollview, com.google.android.material.textview.MaterialTextView materialtextview1) {
        super();
        this.variant = 1;
        this.quaternary = constraintlayout;
        this.tertiary = materialtextview;
        this.secondary = appcompatimagebutton;
        this.primary = scrollview;
        this.fallback = materialtextview1;
    }
}
