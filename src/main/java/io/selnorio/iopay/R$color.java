/*
 * Maps colour names to int resource ids, one public static int per name, strictly ascending in
 * declaration order from 2131099675 to 2131100664. The private constructor stops instantiation, so
 * code reads the fields directly, for example R$color.white. The fields are not final, so they are
 * not compile-time constants: each read loads the field at run time, and any code can reassign
 * one, which would change every later lookup through it.
 */
package io.selnorio.iopay;

public final class R$color {
    private R$color() {}

    /**
     * A field's value is an id, not a colour: action_button holds 2131099675, and the colour
     * itself is in the resource that the id names.
     */
    public static int action_button = 2131099675;
    public static int background_end = 2131099678;
    public static int background_start = 2131099683;
    public static int barcode_field_box_stroke = 2131099684;
    public static int barcode_field_value = 2131099685;
    public static int barcode_reticle_background = 2131099686;
    public static int barcode_reticle_stroke = 2131099687;
    public static int bg_border_width = 2131099688;
    public static int bg_branch = 2131099689;
    public static int bg_refresh_header = 2131099690;
    public static int black = 2131099691;
    public static int black_7A000000 = 2131099692;
    public static int blue = 2131099693;
    /**
     * colorAccent, colorPrimary, colorPrimaryDark and colorWarning take 2131099706 to 2131099709
     * consecutively, right after blue at 2131099693; that jump of 13 is one of many gaps between
     * neighbouring names.
     */
    public static int colorAccent = 2131099706;
    public static int colorPrimary = 2131099707;
    public static int colorPrimaryDark = 2131099708;
    public static int colorWarning = 2131099709;
    /**
     * The number in a name such as color_009493 is part of the name only; the field holds
     * 2131099710, so arithmetic on the suffix yields nothing usable.
     */
    public static int color_009493 = 2131099710;
    /**
     * 2131099711 is skipped between color_009493 and color_00B4A0, so an id plus one is not always
     * the next declared field.
     */
    public static int color_00B4A0 = 2131099712;
    public static int color_00d3dc = 2131099713;
    public static int color_00d9d9d9 = 2131099714;
    public static int color_00dc9c = 2131099715;
    public static int color_076954 = 2131099716;
    public static int color_0d0ec791 = 2131099717;
    public static int color_0d808080 = 2131099718;
    public static int color_0dfb4040 = 2131099719;
    public static int color_0dfe9020 = 2131099720;
    public static int color_0ec791 = 2131099721;
    public static int color_1E3A56 = 2131099722;
    public static int color_1a1a24 = 2131099723;
    public static int color_1eb752 = 2131099724;
    public static int color_201D2C = 2131099725;
    public static int color_20202c = 2131099726;
    public static int color_222433 = 2131099727;
    public static int color_22325E = 2131099728;
    public static int color_224667 = 2131099729;
    public static int color_232330 = 2131099730;
    public static int color_242424 = 2131099731;
    public static int color_243669 = 2131099732;
    public static int color_248569 = 2131099733;
    /**
     * Another gap: color_248569 is 2131099733 and color_252530 is 2131099735.
     */
    public static int color_252530 = 2131099735;
    public static int color_26262d = 2131099736;
    public static int color_262634 = 2131099737;
    public static int color_26b4b8cbc = 2131099738;
    public static int color_282735 = 2131099739;
    public static int color_28A0F0 = 2131099740;
    public static int color_292936 = 2131099741;
    public static int color_292936_50 = 2131099742;
    public static int color_2C4DCC = 2131099743;
    public static int color_2E6BF6 = 2131099744;
    public static int color_2F2F3F = 2131099745;
    public static int color_323232 = 2131099746;
    public static int color_3300dc9c = 2131099747;
    public static int color_3320202C = 2131099748;
    public static int color_333333 = 2131099749;
    public static int color_33617aff = 2131099750;
    public static int color_33855eff = 2131099751;
    public static int color_33E53737 = 2131099752;
    public static int color_33ffcd29 = 2131099753;
    public static int color_363641 = 2131099754;
    public static int color_3D477E = 2131099756;
    public static int color_3b2e4a = 2131099757;
    public static int color_4d808080 = 2131099759;
    public static int color_4d855eff = 2131099760;
    public static int color_553F46 = 2131099761;
    public static int color_58353C = 2131099762;
    public static int color_617480 = 2131099763;
    /**
     * color_617AFF and its suffixed forms _40, _50, _85 and _o5 hold five consecutive ids,
     * 2131099764 to 2131099768; each is a separate resource, not a value derived from the base
     * field.
     */
    public static int color_617AFF = 2131099764;
    public static int color_617AFF_40 = 2131099765;
    public static int color_617AFF_50 = 2131099766;
    public static int color_617AFF_85 = 2131099767;
    public static int color_617AFF_o5 = 2131099768;
    public static int color_627EEA = 2131099770;
    public static int color_6929D6 = 2131099772;
    public static int color_696464 = 2131099773;
    public static int color_697cde = 2131099774;
    public static int color_757D8F = 2131099776;
    public static int color_75ffe1 = 2131099777;
    public static int color_797979 = 2131099778;
    public static int color_808080 = 2131099779;
    public static int color_855eff = 2131099780;
    public static int color_868686 = 2131099781;
    /**
     * Java field names are case-sensitive, so references must match the case used here, such as
     * color_8C000000 and color_855eff; a different spelling of the letters would name a different
     * field.
     */
    public static int color_8C000000 = 2131099782;
    public static int color_8F5AE8 = 2131099783;
    public static int color_9900dc9c = 2131099784;
    public static int color_9906A879 = 2131099785;
    public static int color_999999 = 2131099786;
    public static int color_99D61C1C = 2131099787;
    public static int color_99f10124 = 2131099788;
    public static int color_C38E03 = 2131099789;
    public static int color_CC000000 = 2131099790;
    public static int color_CF44FFB2 = 2131099791;
    public static int color_CF6679 = 2131099792;
    public static int color_D64E49 = 2131099793;
    public static int color_DBA900 = 2131099794;
    public static int color_E53737 = 2131099795;
    public static int color_F8C81F = 2131099796;
    public static int color_FF6161 = 2131099797;
    public static int color_FFDC61 = 2131099798;
    public static int color_a284ff = 2131099799;
    public static int color_a761ff = 2131099800;
    public static int color_adadad = 2131099801;
    public static int color_b3808080 = 2131099802;
    /**
     * From color_back (2131099803) onward, descriptive names and numeric ones are mixed, yet the
     * ids stay strictly ascending in declaration order.
     */
    public static int color_back = 2131099803;
    public static int color_back_notification = 2131099804;
    public static int color_bottom_bar_back = 2131099805;
    public static int color_c4c4c4 = 2131099806;
    public static int color_cancel_text = 2131099807;
    public static int color_card_back = 2131099808;
    public static int color_card_back_50 = 2131099809;
    public static int color_card_back_on_card = 2131099810;
    public static int color_card_back_on_card_dark = 2131099811;
    public static int color_card_input = 2131099812;
    public static int color_card_stroke = 2131099813;
    public static int color_cbd0e5 = 2131099814;
    public static int color_cccccc = 2131099815;
    public static int color_d0021b = 2131099816;
    public static int color_d4586c = 2131099817;
    public static int color_d4d9ec = 2131099818;
    /**
     * color_d9d9d9 (2131099819) and color_00d9d9d9 (2131099714) are distinct fields whose ids are
     * 105 apart; a shared substring implies no link.
     */
    public static int color_d9d9d9 = 2131099819;
    public static int color_dadada = 2131099820;
    public static int color_dark_stock_line_down = 2131099821;
    public static int color_dark_stock_line_up = 2131099822;
    public static int color_de5aff = 2131099823;
    public static int color_delete_back = 2131099824;
    public static int color_depin_back = 2131099825;
    public static int color_detail_card_back = 2131099826;
    public static int color_dialog_back = 2131099827;
    public static int color_dialog_close = 2131099828;
    public static int color_e9ff61 = 2131099829;
    public static int color_ec7f11 = 2131099830;
    /**
     * color_ec7f11 and color_ed8112 hold the consecutive ids 2131099830 and 2131099831 but are
     * separate fields; using one in place of the other changes which resource is loaded.
     */
    public static int color_ed8112 = 2131099831;
    public static int color_efb90b = 2131099832;
    public static int color_f10124 = 2131099833;
    public static int color_f16381 = 2131099834;
    public static int color_f2994a = 2131099835;
    /**
     * 2131099836 is skipped between color_f2994a and color_fb4040.
     */
    public static int color_fb4040 = 2131099837;
    public static int color_fdfafa_20 = 2131099838;
    public static int color_fe9020 = 2131099839;
    public static int color_ffcd29 = 2131099840;
    public static int color_free_gas_back = 2131099841;
    public static int color_hint = 2131099842;
    public static int color_home_card_back = 2131099843;
    public static int color_home_tab_back = 2131099844;
    public static int color_impact_back = 2131099845;
    public static int color_item_back = 2131099846;
    public static int color_line_diver = 2131099847;
    public static int color_market_line = 2131099848;
    public static int color_message = 2131099849;
    public static int color_multi_input = 2131099850;
    public static int color_nft_top_back = 2131099851;
    public static int color_receive_exchange = 2131099852;
    public static int color_refresh_header = 2131099853;
    public static int color_ripple = 2131099854;
    public static int color_shimmer = 2131099855;
    /**
     * The status colours come in pairs: cancel, fail, success and wait each have a base id and a
     * _back id one higher, for example color_status_success 2131099860 and
     * color_status_success_back 2131099861.
     */
    public static int color_status_cancel = 2131099856;
    public static int color_status_cancel_back = 2131099857;
    public static int color_status_fail = 2131099858;
    public static int color_status_fail_back = 2131099859;
    public static int color_status_success = 2131099860;
    public static int color_status_success_back = 2131099861;
    public static int color_status_wait = 2131099862;
    public static int color_status_wait_back = 2131099863;
    public static int color_stock_price_line = 2131099864;
    public static int color_stock_shade_back = 2131099865;
    public static int color_swap_back = 2131099866;
    public static int color_swap_key = 2131099867;
    public static int color_swap_slip_back = 2131099868;
    public static int color_swap_slip_select = 2131099869;
    public static int color_swap_switch = 2131099870;
    public static int color_swap_token = 2131099871;
    /**
     * color_tab_select and color_tab_unselect are independent ints, 2131099872 and 2131099873;
     * nothing in this class ties the pair together.
     */
    public static int color_tab_select = 2131099872;
    public static int color_tab_unselect = 2131099873;
    public static int color_theme_bottom_bar_unselect = 2131099874;
    public static int color_title = 2131099875;
    public static int color_title_four = 2131099876;
    public static int color_title_four_50 = 2131099877;
    public static int color_title_sub = 2131099878;
    public static int color_title_thr = 2131099879;
    public static int color_token_back = 2131099880;
    public static int color_visitor_back = 2131099881;
    /**
     * dapp_text jumps to 2131099893 from color_visitor_back at 2131099881, a gap of 12.
     */
    public static int dapp_text = 2131099893;
    public static int dark = 2131099894;
    public static int dark_background = 2131099895;
    /**
     * dialog_background sits at 2131099934, 39 above dark_background at 2131099895;
     * dialog_background, dialog_card_back and dialog_shade then follow consecutively.
     */
    public static int dialog_background = 2131099934;
    public static int dialog_card_back = 2131099935;
    public static int dialog_shade = 2131099936;
    public static int divider_color = 2131099941;
    public static int error_red = 2131099944;
    /**
     * The gray_ group runs 2131099947 to 2131099966 without gaps; gray_4D363647 and gray_363647
     * are unrelated ids (2131099954 and 2131099951) even though their names overlap.
     */
    public static int gray_151616 = 2131099947;
    public static int gray_2E2E3E = 2131099948;
    public static int gray_2F2F3F = 2131099949;
    public static int gray_30333E = 2131099950;
    public static int gray_363647 = 2131099951;
    public static int gray_3A3A4E = 2131099952;
    public static int gray_494B56 = 2131099953;
    public static int gray_4D363647 = 2131099954;
    public static int gray_4DB4B8CB = 2131099955;
    public static int gray_4DFFFFFF = 2131099956;
    public static int gray_5A5C66 = 2131099957;
    public static int gray_898ea2 = 2131099958;
    public static int gray_9a9fb1 = 2131099959;
    public static int gray_9a9fb1_40 = 2131099960;
    public static int gray_B4B8CB = 2131099961;
    public static int gray_B4B8CB_60 = 2131099962;
    public static int gray_B4BBCB = 2131099963;
    public static int gray_C4C9E1 = 2131099964;
    public static int gray_CCB4B8CB = 2131099965;
    public static int gray_c2c6d9 = 2131099966;
    public static int home_ad_bg = 2131099969;
    public static int icon_background = 2131099970;
    public static int item_color = 2131099971;
    public static int light_green = 2131099972;
    /**
     * menu_grey_color jumps to 2131100541 from light_green at 2131099972, the largest gap in this
     * class at 569.
     */
    public static int menu_grey_color = 2131100541;
    public static int menu_text = 2131100542;
    public static int nft_primary_color = 2131100598;
    public static int pink = 2131100610;
    public static int selector_background = 2131100625;
    /**
     * selector_enable_617aff_a50617aff is a single field holding 2131100626; its name does not
     * make it refer to color_617AFF, whose id is 2131099764.
     */
    public static int selector_enable_617aff_a50617aff = 2131100626;
    public static int spotlightBackground = 2131100628;
    public static int text_balance_value = 2131100635;
    public static int theme_window_back = 2131100636;
    public static int transparent = 2131100639;
    /**
     * The 15 transparent fields take the consecutive ids 2131100639 to 2131100653;
     * transparent_100_white comes right after transparent and before transparent_10_white, so the
     * order follows the names as text, not the numbers in them.
     */
    public static int transparent_100_white = 2131100640;
    public static int transparent_10_white = 2131100641;
    public static int transparent_20_white = 2131100642;
    public static int transparent_30_black = 2131100643;
    public static int transparent_30_white = 2131100644;
    public static int transparent_40_white = 2131100645;
    public static int transparent_50_white = 2131100646;
    public static int transparent_60_white = 2131100647;
    public static int transparent_70_white = 2131100648;
    public static int transparent_80_white = 2131100649;
    public static int transparent_85_white = 2131100650;
    public static int transparent_90_white = 2131100651;
    public static int transparent_92_white = 2131100652;
    public static int transparent_95_white = 2131100653;
    public static int view_line = 2131100654;
    public static int wallet_detail_button_text_color = 2131100655;
    public static int wallet_detail_line_color = 2131100656;
    /**
     * white is 2131100657; white_0fffffff, white_alpha_30 and white_alpha_50 follow at 2131100658
     * to 2131100660 as separate resources.
     */
    public static int white = 2131100657;
    public static int white_0fffffff = 2131100658;
    public static int white_alpha_30 = 2131100659;
    public static int white_alpha_50 = 2131100660;
    /**
     * The yellow_ fields end the class at 2131100664, the highest id here and 989 above the first,
     * action_button.
     */
    public static int yellow_EEBC3E = 2131100661;
    public static int yellow_FFD835 = 2131100662;
    public static int yellow_FFDC0C = 2131100663;
    public static int yellow_ffb890 = 2131100664;
}
