/*
 * Holds int identifiers for the app's XML resources, such as backup rules and widget info, so code
 * can refer to them by id.
 */
package com.brinelio.burulas;

public final class R$xml
{
    public static final int backup_rules = 2132148224;
    public static final int data_extraction_rules = 2132148225;
    public static final int menu_widget_info = 2132148226;
    public static final int network_security_config = 2132148227;
    public static final int qr_widget_info = 2132148228;
    public static final int tech_list = 2132148229;
}
