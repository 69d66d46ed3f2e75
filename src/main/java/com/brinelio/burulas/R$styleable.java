/*
 * Pairs each array of attribute ids with index constants that give each attribute's position in
 * that array, so code can read an attribute by index from a TypedArray obtained with the array.
 */
package com.brinelio.burulas;

public final class R$styleable
{
    public static final int[] AppWidgetAttrs = {2130968632, 2130968633, 2130968634};
    public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
    public static final int AppWidgetAttrs_appWidgetPadding = 1;
    public static final int AppWidgetAttrs_appWidgetRadius = 2;

    public static final int[] ButtonBarContainerTheme = {2130969322, 2130969323};
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;

    public static final int[] PinEntryEditText = {2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
            2130969425, 2130969426, 2130969427, 2130969428};
    /**
     * Example: PinEntryEditText_pinLineColors is 4, which selects PinEntryEditText[4], 2130969424;
     * the indexes run from 0 to 8 over the nine entries.
     */
    public static final int PinEntryEditText_pinBackgroundDrawable = 0;
    public static final int PinEntryEditText_pinBackgroundIsSquare = 1;
    public static final int PinEntryEditText_pinCharacterMask = 2;
    public static final int PinEntryEditText_pinCharacterSpacing = 3;
    public static final int PinEntryEditText_pinLineColors = 4;
    public static final int PinEntryEditText_pinLineStroke = 5;
    public static final int PinEntryEditText_pinLineStrokeSelected = 6;
    public static final int PinEntryEditText_pinRepeatedHint = 7;
    public static final int PinEntryEditText_pinTextBottomPadding = 8;
}
