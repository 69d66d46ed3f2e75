/*
 * Holds int identifiers for the app's style and theme resources, one constant per style, for code
 * that applies a style or theme by id. Each value must match the packaged resource table, so a
 * constant changed here alone would point at a different style or at none.
 */
package com.brinelio.burulas;

/**
 * An underscore in a constant name stands for a dot in the style's resource name, so a constant
 * written as Theme_X_Y refers to the style Theme.X.Y.
 */
public final class R$style
{
    public static final int CollapsedToolBarCollapsedTitle = 2132017436;
    public static final int CollapsedToolBarExpandedTitle = 2132017437;
    public static final int DialogCardViewStyle = 2132017438;
    public static final int DialogTheme = 2132017439;
    public static final int HintTextAppearance = 2132017440;
    public static final int IconOnlyButtonOutlinedStyle = 2132017441;
    public static final int IconOnlyButtonStyle = 2132017442;
    /**
     * The values are not contiguous: IconOnlyButtonStyle is 2132017442 and OutlinedButtonStyle is
     * 2132017463, a gap of 21, so no id should be worked out from another by adding an offset.
     */
    public static final int OutlinedButtonStyle = 2132017463;
    public static final int OutlinedButtonStyleTripPlanerFilter = 2132017464;
    public static final int RadioButtonStyle = 2132017479;
    public static final int Theme_BrineLio = 2132017692;
    public static final int Theme_BrineLio_AppWidgetContainer = 2132017693;
    public static final int Theme_BrineLio_AppWidgetContainerParent = 2132017694;
    public static final int Widget_BrineLio_AppWidget_Container = 2132017960;
    public static final int Widget_BrineLio_AppWidget_InnerView = 2132017961;
    /**
     * From here on the names start in lowercase, and the 33 ids from asisBigNumber to
     * textInputStyle run in steps of one, from 2132018264 to 2132018296.
     */
    public static final int asisBigNumber = 2132018264;
    public static final int asisBigTitle = 2132018265;
    public static final int asisDatePicker = 2132018266;
    public static final int asisDefaultText = 2132018267;
    public static final int asisDialogNegativeButton = 2132018268;
    public static final int asisDialogPositiveButton = 2132018269;
    public static final int asisLittleText = 2132018270;
    public static final int asisLittleTitle = 2132018271;
    public static final int asisMaterialCalenderStyle = 2132018272;
    public static final int asisMediumGrayBoldTitle = 2132018273;
    public static final int asisMediumGrayText = 2132018274;
    public static final int asisMediumGrayTitle = 2132018275;
    public static final int asisMediumText = 2132018276;
    public static final int asisMediumTitle = 2132018277;
    public static final int asisMediumTitleBold = 2132018278;
    public static final int asisNonBackgroundButton = 2132018279;
    public static final int asisSubTitleText = 2132018280;
    public static final int bursaColorButton = 2132018281;
    public static final int checkBoxStyle = 2132018282;
    public static final int checkBoxStyleSelectedPurple = 2132018283;
    public static final int defaultTextDemi = 2132018284;
    public static final int defaultTitleText = 2132018285;
    public static final int demiBoldDefaultText = 2132018286;
    public static final int favoriteTabStyle = 2132018287;
    public static final int formInputEditText = 2132018288;
    public static final int formInputLayout = 2132018289;
    public static final int heavyDefaultText = 2132018290;
    public static final int innerBoldTextStyle = 2132018291;
    public static final int mediumTitleIconButton = 2132018292;
    public static final int routeScheduleRadioButtonStyle = 2132018293;
    public static final int textIconButtonStyle = 2132018294;
    public static final int textInputLayoutSpinnerStyle = 2132018295;
    public static final int textInputStyle = 2132018296;
}
