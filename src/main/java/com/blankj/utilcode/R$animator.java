/*
 * Maps animator resource names to int identifiers through public static fields, so code in this
 * package can refer to each animation by a named constant.
 */
package com.blankj.utilcode;

public final class R$animator {
  /**
   * The private constructor stops instantiation, since the class serves only its static fields.
   */
  private R$animator() {}

  public static int design_appbar_state_list_animator = 0x7f020001;

  public static int design_fab_hide_motion_spec = 0x7f020002;

  public static int design_fab_show_motion_spec = 0x7f020003;

  public static int mtrl_btn_state_list_anim = 0x7f020016;

  public static int mtrl_btn_unelevated_state_list_anim = 0x7f020017;

  public static int mtrl_chip_state_list_anim = 0x7f020019;

  public static int mtrl_fab_hide_motion_spec = 0x7f02001f;

  public static int mtrl_fab_show_motion_spec = 0x7f020020;

  public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020021;

  public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020022;
}
