/*
 * Maps dimension names to int resource ids, ascending in declaration order from 2131165265 to
 * 2131166212. Only ids are stored: common_margin holds 2131165296, not a size in pixels or dp, so
 * the actual measurement has to be fetched through the platform's resource lookup with that id.
 * The private constructor and static, non-final fields mean callers read each id by name at run
 * time, and a reassignment anywhere would redirect every later read of that field.
 */
package io.selnorio.iopay;

public final class R$dimen {
    private R$dimen() {}
    /**
     * The action_ fields take 2131165265 to 2131165270 consecutively; 2131165271 is skipped before
     * balance_number_size at 2131165272.
     */
    public static int action_amount_text_width = 2131165265;
    public static int action_amount_type_width = 2131165266;
    public static int action_detail_item_height = 2131165267;
    public static int action_detail_option_btn_width = 2131165268;
    public static int action_detail_right_width = 2131165269;
    public static int action_detail_transfer_padding_top = 2131165270;
    public static int balance_number_size = 2131165272;
    public static int barcode_bottom_sheet_padding_vertical = 2131165273;
    public static int barcode_field_label_padding = 2131165274;
    public static int barcode_field_padding_horizontal = 2131165275;
    public static int barcode_field_padding_vertical = 2131165276;
    public static int barcode_field_value_padding = 2131165277;
    /**
     * The seven barcode_ ids, 2131165273 to 2131165279, are consecutive.
     */
    public static int barcode_reticle_corner_radius = 2131165278;
    public static int barcode_reticle_stroke_width = 2131165279;
    public static int base_progress_size = 2131165280;
    public static int bottom_navigation_height = 2131165281;
    public static int bottom_navigation_height_add = 2131165282;
    public static int bottom_prompt_chip_corner_radius = 2131165283;
    public static int bottom_prompt_chip_margin_bottom = 2131165284;
    /**
     * btn_group_large, btn_height_common and btn_width_common hold 2131165285 to 2131165287; the
     * next field, common_btn_alter_height, is 2131165292, a gap of five.
     */
    public static int btn_group_large = 2131165285;
    public static int btn_height_common = 2131165286;
    public static int btn_width_common = 2131165287;
    public static int common_btn_alter_height = 2131165292;
    public static int common_btn_height = 2131165293;
    public static int common_continue_button_margin_bottom = 2131165294;
    public static int common_float_button_margin_bottom = 2131165295;
    /**
     * The common_ margin and padding fields run from 2131165292 to 2131165314 with no gap, and
     * each name has its own id even where the names look like steps, such as
     * common_padding_large_1 to _3.
     */
    public static int common_margin = 2131165296;
    public static int common_margin_large = 2131165297;
    public static int common_margin_little = 2131165298;
    public static int common_margin_middle = 2131165299;
    public static int common_margin_small = 2131165300;
    public static int common_padding_for_border = 2131165301;
    public static int common_padding_horizontal = 2131165302;
    public static int common_padding_large_1 = 2131165303;
    public static int common_padding_large_2 = 2131165304;
    public static int common_padding_large_3 = 2131165305;
    public static int common_padding_little = 2131165306;
    public static int common_padding_middle = 2131165307;
    public static int common_padding_middle_2 = 2131165308;
    public static int common_padding_small = 2131165309;
    public static int common_padding_vertical = 2131165310;
    public static int common_padding_vertical_bar = 2131165311;
    public static int common_padding_vertical_large = 2131165312;
    public static int common_padding_vertical_middle = 2131165313;
    public static int common_vertical_middle = 2131165314;
    /**
     * The confirm_btn ids 2131165322 and 2131165323 come after a gap of eight from
     * common_vertical_middle at 2131165314.
     */
    public static int confirm_btn_margin_bottom = 2131165322;
    public static int confirm_btn_margin_bottom_small = 2131165323;
    public static int content_line_height = 2131165324;
    /**
     * discover_image_height jumps to 2131165376, 52 above content_line_height at 2131165324.
     */
    public static int discover_image_height = 2131165376;
    public static int discover_image_with = 2131165377;
    public static int divider_size = 2131165378;
    public static int divider_size_little = 2131165379;
    public static int done_button_size = 2131165380;
    /**
     * driver_height at 2131165486 sits 106 above done_button_size at 2131165380, another break in
     * the sequence.
     */
    public static int driver_height = 2131165486;
    public static int driver_margin_start = 2131165487;
    /**
     * The ten font_size_ fields hold the consecutive ids 2131165491 to 2131165500;
     * font_size_large2 and font_size_small_2 are spelled differently, and references must match
     * each exactly.
     */
    public static int font_size_common = 2131165491;
    public static int font_size_huge = 2131165492;
    public static int font_size_large = 2131165493;
    public static int font_size_large2 = 2131165494;
    public static int font_size_little = 2131165495;
    public static int font_size_middle = 2131165496;
    public static int font_size_small = 2131165497;
    public static int font_size_small_2 = 2131165498;
    public static int font_size_title = 2131165499;
    public static int font_size_very_little = 2131165500;
    /**
     * icon_common_height and icon_common_with hold 2131165508 and 2131165509; the icon_ group
     * continues consecutively to import_button_width at 2131165514.
     */
    public static int icon_common_height = 2131165508;
    public static int icon_common_with = 2131165509;
    public static int icon_drawable_padding = 2131165510;
    public static int icon_row_size = 2131165511;
    public static int icon_size = 2131165512;
    public static int icon_size_small = 2131165513;
    public static int import_button_width = 2131165514;
    public static int indicator_size = 2131165515;
    public static int item_height = 2131165516;
    public static int line_margin_top = 2131165520;
    public static int line_spacing_extra = 2131165521;
    public static int list_item_height = 2131165522;
    public static int list_item_img_padding = 2131165523;
    public static int list_item_width = 2131165524;
    public static int logo_height = 2131165525;
    public static int logo_margin_top = 2131165526;
    public static int logo_width = 2131165527;
    /**
     * margin_vertical is 2131165890, 363 above logo_width at 2131165527, and news_list_img_width
     * follows at 2131166124, 234 higher still.
     */
    public static int margin_vertical = 2131165890;
    public static int news_list_img_width = 2131166124;
    /**
     * The nft_ fields hold 2131166125 to 2131166128; notification_icon_padding then starts at
     * 2131166133.
     */
    public static int nft_card_height = 2131166125;
    public static int nft_card_width = 2131166126;
    public static int nft_logo_item_height = 2131166127;
    public static int nft_no_font = 2131166128;
    public static int notification_icon_padding = 2131166133;
    public static int notification_icon_size = 2131166134;
    public static int notification_toolbar_padding = 2131166144;
    /**
     * ntf_item_size and ntf_size are separate fields at 2131166147 and 2131166148, distinct from
     * the nft_ fields above.
     */
    public static int ntf_item_size = 2131166147;
    public static int ntf_size = 2131166148;
    /**
     * The progress_bar_, refresh_, search_ and other fields through toolbar_title_max run
     * consecutively from 2131166154 to 2131166176.
     */
    public static int progress_bar_height = 2131166154;
    public static int progress_bar_layout_width = 2131166155;
    public static int progress_bar_long_height = 2131166156;
    public static int progress_bar_refresh_height = 2131166157;
    public static int progress_bar_top_height = 2131166158;
    public static int progress_bar_width = 2131166159;
    public static int refresh_footer_height = 2131166160;
    public static int refresh_header_height = 2131166161;
    public static int refresh_header_size = 2131166162;
    public static int search_button_margin_bottom = 2131166163;
    public static int search_progress_bar_size = 2131166164;
    public static int search_radius = 2131166165;
    public static int setting_icon_size = 2131166166;
    public static int slider_height = 2131166167;
    public static int spinner_item_height = 2131166168;
    public static int stake_item_height = 2131166169;
    public static int swipeLayout_button_width = 2131166170;
    public static int tab_bottom_button_height = 2131166171;
    public static int tab_bottom_button_width = 2131166172;
    public static int tab_button_width = 2131166173;
    public static int tab_margin = 2131166174;
    public static int tokens_list_margin_top = 2131166175;
    public static int toolbar_title_max = 2131166176;
    /**
     * top_action_bar_height resumes at 2131166185, a gap of nine after toolbar_title_max.
     */
    public static int top_action_bar_height = 2131166185;
    public static int top_action_bar_padding_horizontal = 2131166186;
    public static int top_action_button_padding = 2131166187;
    /**
     * The transfer_ fields take the consecutive ids 2131166188 to 2131166202;
     * transfer_padding_left, for example, is 2131166198 and names that one dimension only.
     */
    public static int transfer_address_padding_top = 2131166188;
    public static int transfer_amount_label_height = 2131166189;
    public static int transfer_amount_label_width = 2131166190;
    public static int transfer_balance_detail_margin_top = 2131166191;
    public static int transfer_gas_fee_layout_margin_top = 2131166192;
    public static int transfer_gas_limit_margin_left = 2131166193;
    public static int transfer_gas_limit_margin_top = 2131166194;
    public static int transfer_gas_value_margin_top = 2131166195;
    public static int transfer_key_width = 2131166196;
    public static int transfer_padding_bottom = 2131166197;
    public static int transfer_padding_left = 2131166198;
    public static int transfer_padding_top = 2131166199;
    public static int transfer_radio_button_minHeight = 2131166200;
    public static int transfer_radio_button_padding = 2131166201;
    public static int transfer_radio_button_width = 2131166202;
    /**
     * The wallet_ and xapp fields end the class at 2131166212, the highest dimension id and 947
     * above action_amount_text_width.
     */
    public static int wallet_create_form_thumbnail_height = 2131166203;
    public static int wallet_create_form_thumbnail_width = 2131166204;
    public static int wallet_detail_card_height = 2131166205;
    public static int wallet_img_width = 2131166206;
    public static int wallet_info_btn_height = 2131166207;
    public static int wallet_info_line_width = 2131166208;
    public static int wallet_info_text_width = 2131166209;
    public static int xapp_menu_margin = 2131166210;
    public static int xapps_item_height = 2131166211;
    public static int xapps_item_width = 2131166212;
}
