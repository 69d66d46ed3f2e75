/*
 * Maps each font name to its Android resource ID, packed as 0xPPTTEEEE with package 0x7f and type
 * byte 0x09, which keeps these IDs distinct from the 0x08 drawable IDs.
 */
package com.brinelio.burulas;

public final class R$font {
  public static final int automate_bold = 0x7f090000;

  public static final int automate_regular = 0x7f090001;

  public static final int inter_black = 0x7f090002;

  public static final int inter_bold = 0x7f090003;

  public static final int inter_extra_bold = 0x7f090004;

  public static final int inter_extra_light = 0x7f090005;

  public static final int inter_light = 0x7f090006;

  public static final int inter_medium = 0x7f090007;

  public static final int inter_regular = 0x7f090008;

  public static final int inter_semi_bold = 0x7f090009;

  public static final int inter_thin = 0x7f09000a;

  public static final int visby_round_bold = 0x7f09000b;

  public static final int visby_round_demi_bold = 0x7f09000c;

  public static final int visby_round_extra_light = 0x7f09000d;

  public static final int visby_round_heavy = 0x7f09000e;

  public static final int visby_round_light = 0x7f09000f;

  public static final int visby_round_medium = 0x7f090010;

  /**
   * Entries run without gaps from 0x0000 to 0x0011, so this last ID is entry 17 and the class
   * holds 18 IDs.
   */
  public static final int visby_round_regular = 0x7f090011;
}
