/*
 * Holds the app's layout resource IDs as public static int fields, one per layout name, in a class
 * that cannot be instantiated. A caller reads a field such as R$layout.activity_swap and passes
 * the value to Android's layout inflation, which resolves the ID to a compiled XML layout. The
 * fields are not final, so readers load the value from this class at run time instead of copying
 * it into their own code, and any code can reassign a field. Values rise in the same order as the
 * sorted names but skip some numbers, so an ID must always be taken by its name.
 */
package io.selnorio.iopay;

public final class R$layout {
   /**
    * The activity_ block starts here, and each value is one above the last while the names stay
    * sorted: activity_aa_wallet_chooser is 2131558428, then activity_about_iopay is 2131558429.
    * These fields are not compile-time constants, so none can be a case label in a switch
    * statement; compare them with if/else instead.
    */
   public static int activity_aa_wallet_chooser = 2131558428;
   public static int activity_about_iopay = 2131558429;
   public static int activity_action_record = 2131558430;
   public static int activity_activate_aa_process = 2131558431;
   public static int activity_add_deposit = 2131558432;
   public static int activity_add_edit_network = 2131558433;
   public static int activity_add_erc20 = 2131558434;
   public static int activity_address_book = 2131558435;
   public static int activity_appearance = 2131558436;
   public static int activity_approve_token = 2131558437;
   public static int activity_authentication = 2131558438;
   public static int activity_base_toolbar = 2131558439;
   public static int activity_buy_dapp = 2131558440;
   public static int activity_change_delegate = 2131558441;
   public static int activity_compound_bucket = 2131558442;
   public static int activity_create_stake = 2131558443;
   public static int activity_dapp_auth = 2131558444;
   public static int activity_deeplink = 2131558445;
   public static int activity_delegate = 2131558446;
   public static int activity_delegate_detail = 2131558447;
   public static int activity_earn_list = 2131558448;
   public static int activity_edit_address_book = 2131558449;
   public static int activity_edit_stake = 2131558450;
   public static int activity_erc20_list = 2131558451;
   /**
    * The sequence skips here: activity_erc20_list is 2131558451 but this field is 2131558453.
    * Adding 1 to a neighbouring field's value does not give the ID of the next layout in this
    * list.
    */
   public static int activity_export_mnemonic = 2131558453;
   public static int activity_external = 2131558454;
   public static int activity_first_switch_network = 2131558455;
   public static int activity_general = 2131558456;
   public static int activity_geo_create = 2131558457;
   public static int activity_geo_home = 2131558458;
   public static int activity_geo_register = 2131558459;
   public static int activity_initial_guide = 2131558460;
   public static int activity_io_scan_qr_code = 2131558461;
   public static int activity_language_switch = 2131558462;
   public static int activity_load = 2131558463;
   /**
    * Another skip: activity_load is 2131558463 and this value is 2131558465, so the gap after
    * activity_erc20_list is not the only one.
    */
   public static int activity_main_menu = 2131558465;
   public static int activity_manage_mnemonic = 2131558466;
   public static int activity_manage_network = 2131558467;
   public static int activity_manage_private_key = 2131558468;
   public static int activity_manage_wallet = 2131558469;
   public static int activity_meta_history = 2131558470;
   public static int activity_meta_setting = 2131558471;
   public static int activity_mnemonic = 2131558472;
   public static int activity_mnemonic_verify = 2131558473;
   public static int activity_my_dapp = 2131558474;
   public static int activity_name_wallet = 2131558475;
   public static int activity_network_error = 2131558476;
   public static int activity_network_node_setting = 2131558477;
   public static int activity_network_select = 2131558478;
   public static int activity_network_switch = 2131558479;
   public static int activity_nft_list = 2131558480;
   public static int activity_nft_search = 2131558481;
   public static int activity_nft_token_detail = 2131558482;
   public static int activity_nft_transfer = 2131558483;
   public static int activity_notice = 2131558484;
   public static int activity_notice_detail = 2131558485;
   public static int activity_private_key_verify = 2131558486;
   public static int activity_rank_market = 2131558487;
   public static int activity_react_native = 2131558488;
   public static int activity_recover_aa_wallet = 2131558489;
   public static int activity_search_market = 2131558490;
   public static int activity_search_predict = 2131558491;
   public static int activity_search_xapps = 2131558492;
   public static int activity_securit_privacy = 2131558493;
   public static int activity_select_mnemonic_path = 2131558494;
   public static int activity_select_mnemonic_wallet = 2131558495;
   public static int activity_send_recover_email = 2131558496;
   public static int activity_setup_recover_email = 2131558497;
   public static int activity_setup_recover_email_v2 = 2131558498;
   public static int activity_stake = 2131558499;
   public static int activity_stake_detail = 2131558500;
   public static int activity_stake_learn_more = 2131558501;
   public static int activity_stake_type = 2131558502;
   public static int activity_success_new = 2131558503;
   public static int activity_swap = 2131558504;
   public static int activity_swap_menu = 2131558505;
   public static int activity_switch_wallet = 2131558506;
   public static int activity_token_detail = 2131558507;
   public static int activity_transfer = 2131558508;
   public static int activity_transfer_stake = 2131558509;
   public static int activity_transfer_type = 2131558510;
   public static int activity_type_market = 2131558511;
   public static int activity_user_agreement = 2131558512;
   public static int activity_user_feed_back = 2131558513;
   public static int activity_w3b_stream = 2131558514;
   public static int activity_wallet_add = 2131558515;
   public static int activity_wallet_import = 2131558516;
   public static int activity_wallet_import_method = 2131558517;
   public static int activity_wallet_learn_more = 2131558518;
   public static int activity_wallet_receive = 2131558519;
   public static int activity_wallet_receive_detail = 2131558520;
   public static int activity_wc_auth = 2131558521;
   public static int activity_wc_manager = 2131558522;
   public static int activity_web = 2131558523;
   public static int activity_withdraw_stake = 2131558524;
   public static int activity_xapps = 2131558525;
   /**
    * The barcode_ and camera_ names sort after every activity_ name, so their IDs continue
    * straight on from the activity_ block, 2131558526 to 2131558528, with no gap.
    */
   public static int barcode_bottom_sheet = 2131558526;
   public static int barcode_field = 2131558527;
   public static int camera_preview_overlay_kotlin = 2131558528;
   /**
    * common_refresh_header is 2131558529, one above camera_preview_overlay_kotlin, and the entries
    * stay contiguous up to this point.
    */
   public static int common_refresh_header = 2131558529;
   /**
    * This field holds a layout ID even though its name ends in menu. It is 2131558531, two above
    * common_refresh_header, and lies far from the IDs in R$menu, which start at 2131689472.
    */
   public static int dapp_options_menu = 2131558531;
   /**
    * The dialog_ fields begin at 2131558547, sixteen above dapp_options_menu's 2131558531. This is
    * the largest jump in this class before notice_popup_dialog, and from here the values run one
    * by one up to dialog_import_watch.
    */
   public static int dialog_aa_effective = 2131558547;
   public static int dialog_active_wallet = 2131558548;
   public static int dialog_add_network = 2131558549;
   public static int dialog_add_node = 2131558550;
   public static int dialog_advance_gas_fee = 2131558551;
   public static int dialog_approve = 2131558552;
   public static int dialog_authorized_network = 2131558553;
   public static int dialog_bitcoin_address = 2131558554;
   public static int dialog_bitcoin_edit_gas = 2131558555;
   public static int dialog_buy_enter_tips = 2131558556;
   public static int dialog_cancel_up = 2131558557;
   public static int dialog_community = 2131558558;
   public static int dialog_connect_wallet = 2131558559;
   public static int dialog_copy_mnemonic = 2131558560;
   public static int dialog_copy_private_key = 2131558561;
   public static int dialog_dapp_enter_tips = 2131558562;
   public static int dialog_dapp_new_wallet_tips = 2131558563;
   public static int dialog_dapp_tabs = 2131558564;
   public static int dialog_edit_approver_amount = 2131558565;
   public static int dialog_edit_approver_contract = 2131558566;
   public static int dialog_edit_gas = 2131558567;
   public static int dialog_edit_gas_1559 = 2131558568;
   public static int dialog_failure_alert = 2131558569;
   public static int dialog_geo_loading = 2131558570;
   public static int dialog_geo_location_error = 2131558571;
   public static int dialog_geo_location_tips = 2131558572;
   public static int dialog_google_review = 2131558573;
   public static int dialog_guide_step = 2131558574;
   public static int dialog_home_event = 2131558575;
   public static int dialog_home_network_error = 2131558576;
   public static int dialog_import_watch = 2131558577;
   /**
    * dialog_import_watch is 2131558577 and this field is 2131558579. The next field,
    * dialog_meta_wallet, jumps by three to 2131558582, so names that sit next to each other in
    * this dialog_ run need not have IDs that sit next to each other.
    */
   public static int dialog_loading_scan = 2131558579;
   public static int dialog_meta_wallet = 2131558582;
   public static int dialog_migrate_stake = 2131558583;
   public static int dialog_network_anomaly = 2131558584;
   public static int dialog_network_error = 2131558585;
   public static int dialog_network_select = 2131558586;
   public static int dialog_network_switch = 2131558587;
   public static int dialog_nft_share = 2131558588;
   public static int dialog_not_support_aa_wallet = 2131558589;
   public static int dialog_note = 2131558590;
   public static int dialog_picker = 2131558591;
   public static int dialog_prompt = 2131558592;
   public static int dialog_receive_exchange = 2131558593;
   public static int dialog_receive_share = 2131558594;
   public static int dialog_receive_wallet = 2131558595;
   public static int dialog_recovery_wallet = 2131558596;
   public static int dialog_remove_token_confirm = 2131558597;
   public static int dialog_remove_warning = 2131558598;
   public static int dialog_rename_wallet = 2131558599;
   public static int dialog_scan_loading = 2131558600;
   public static int dialog_select_exist_bucket = 2131558601;
   public static int dialog_select_mnemonic_path = 2131558602;
   public static int dialog_select_network = 2131558603;
   public static int dialog_setup_email = 2131558604;
   public static int dialog_sign_message = 2131558605;
   public static int dialog_smart_router = 2131558606;
   public static int dialog_speed_up = 2131558607;
   public static int dialog_stake_action = 2131558608;
   public static int dialog_stop_recovery = 2131558609;
   public static int dialog_swap_slip = 2131558610;
   public static int dialog_swap_token = 2131558611;
   public static int dialog_switch_network = 2131558612;
   public static int dialog_switch_wallet = 2131558613;
   public static int dialog_tips = 2131558614;
   public static int dialog_transfer = 2131558615;
   public static int dialog_transfer_empty_hash = 2131558616;
   public static int dialog_transfer_share = 2131558617;
   public static int dialog_transfer_status = 2131558618;
   public static int dialog_transfer_tips = 2131558619;
   public static int dialog_unstake = 2131558620;
   public static int dialog_updater = 2131558621;
   public static int dialog_wallet_expired = 2131558622;
   public static int dialog_withdraw_stake = 2131558623;
   /**
    * The field named empty holds an ordinary layout ID, 2131558624, read like any other entry.
    * Nothing in this class gives it a zero or special value.
    */
   public static int empty = 2131558624;
   public static int error_popup_dialog = 2131558625;
   /**
    * The fragment_ fields start at 2131558627, two above error_popup_dialog's 2131558625. They
    * then run without gaps through fragment_xapp at 2131558659, which is 33 entries.
    */
   public static int fragment_approve = 2131558627;
   public static int fragment_bino_ai = 2131558628;
   public static int fragment_bitcoin_gas = 2131558629;
   public static int fragment_dapp = 2131558630;
   public static int fragment_dapp_category = 2131558631;
   public static int fragment_dapp_hot = 2131558632;
   public static int fragment_depin = 2131558633;
   public static int fragment_discover = 2131558634;
   public static int fragment_gas = 2131558635;
   public static int fragment_gift_center_react = 2131558636;
   public static int fragment_home = 2131558637;
   public static int fragment_initial_guide = 2131558638;
   public static int fragment_market = 2131558639;
   public static int fragment_market_home = 2131558640;
   public static int fragment_meme = 2131558641;
   public static int fragment_multi_xapp = 2131558642;
   public static int fragment_my_reward = 2131558643;
   public static int fragment_my_stake = 2131558644;
   public static int fragment_news = 2131558645;
   public static int fragment_news_react = 2131558646;
   public static int fragment_nft = 2131558647;
   public static int fragment_nft_list = 2131558648;
   public static int fragment_perp_token = 2131558649;
   public static int fragment_predict = 2131558650;
   public static int fragment_react_native = 2131558651;
   public static int fragment_react_navbar = 2131558652;
   public static int fragment_record = 2131558653;
   public static int fragment_swap = 2131558654;
   public static int fragment_swap_home = 2131558655;
   public static int fragment_token = 2131558656;
   public static int fragment_wallet_card = 2131558657;
   public static int fragment_wallet_visitor = 2131558658;
   public static int fragment_xapp = 2131558659;
   /**
    * guide_view_step and its suffixed forms _1 to _7 hold eight consecutive IDs, from 2131558660
    * to 2131558667. The digit is only part of the name, so code that needs step n must map n to a
    * field itself, for example through a switch on n or an array of these fields. Adding n to
    * guide_view_step gives the right value only while this run stays contiguous.
    */
   public static int guide_view_step = 2131558660;
   public static int guide_view_step_1 = 2131558661;
   public static int guide_view_step_2 = 2131558662;
   public static int guide_view_step_3 = 2131558663;
   public static int guide_view_step_4 = 2131558664;
   public static int guide_view_step_5 = 2131558665;
   public static int guide_view_step_6 = 2131558666;
   public static int guide_view_step_7 = 2131558667;
   /**
    * The item_ fields resume at 2131558669, two above guide_view_step_7's 2131558667. They run
    * consecutively to item_wc_connect_dapp at 2131558744, which is 76 entries.
    */
   public static int item_activate_aa_process = 2131558669;
   public static int item_add_image = 2131558670;
   public static int item_approve_contract = 2131558671;
   public static int item_approve_token = 2131558672;
   public static int item_authorized_network = 2131558673;
   public static int item_bino_question = 2131558674;
   public static int item_bitcoin_address = 2131558675;
   public static int item_bitcoin_book_address = 2131558676;
   public static int item_bitcoin_gas_option_selector = 2131558677;
   public static int item_book_list = 2131558678;
   public static int item_bucket = 2131558679;
   public static int item_buy_dapp = 2131558680;
   public static int item_compound_bucket = 2131558681;
   public static int item_dapp_auth = 2131558682;
   public static int item_dapp_banner = 2131558683;
   public static int item_dapp_category = 2131558684;
   public static int item_dapp_chain = 2131558685;
   public static int item_dapp_chain_tag = 2131558686;
   public static int item_dapp_hot = 2131558687;
   public static int item_dapp_record = 2131558688;
   public static int item_dapp_tabs = 2131558689;
   public static int item_dapp_theme = 2131558690;
   public static int item_delegate = 2131558691;
   public static int item_earn_list = 2131558692;
   public static int item_edit_gas_1559 = 2131558693;
   public static int item_entry_transfer = 2131558694;
   public static int item_exist_bucket = 2131558695;
   public static int item_gas_option_selector = 2131558696;
   public static int item_home_tab = 2131558697;
   public static int item_home_token = 2131558698;
   public static int item_image_tag = 2131558699;
   public static int item_language_switch = 2131558700;
   public static int item_market_chain = 2131558701;
   public static int item_market_token = 2131558702;
   public static int item_mnemonic = 2131558703;
   public static int item_multi_web = 2131558704;
   public static int item_network_chain = 2131558705;
   public static int item_network_logo = 2131558706;
   public static int item_network_manage = 2131558707;
   public static int item_network_switch = 2131558708;
   public static int item_news_media = 2131558709;
   public static int item_nft_token_list = 2131558710;
   public static int item_notice = 2131558711;
   public static int item_perp_token = 2131558712;
   public static int item_predict = 2131558713;
   public static int item_predict_market = 2131558714;
   public static int item_private_key_wallet = 2131558715;
   public static int item_rank_market_token = 2131558716;
   public static int item_record = 2131558717;
   public static int item_recover_aa_wallet = 2131558718;
   public static int item_recovery = 2131558719;
   public static int item_rpc_network_node = 2131558720;
   public static int item_search_predict = 2131558721;
   public static int item_see_more = 2131558722;
   public static int item_select_mnemonic_wallet = 2131558723;
   public static int item_smart_router = 2131558724;
   public static int item_stake_action = 2131558725;
   public static int item_stock_time = 2131558726;
   public static int item_suggest_token = 2131558727;
   public static int item_swap_chain = 2131558728;
   public static int item_swap_token = 2131558729;
   public static int item_switch_bitcoin_address = 2131558730;
   public static int item_switch_wallet = 2131558731;
   public static int item_token_list = 2131558732;
   public static int item_token_market = 2131558733;
   public static int item_token_router = 2131558734;
   public static int item_token_router_grid = 2131558735;
   public static int item_token_tools = 2131558736;
   public static int item_transaction_option = 2131558737;
   public static int item_transaction_record = 2131558738;
   public static int item_transfer_type = 2131558739;
   public static int item_upgrade_content = 2131558740;
   public static int item_visitor_token = 2131558741;
   public static int item_wallet_list = 2131558742;
   public static int item_wallet_receive = 2131558743;
   public static int item_wc_connect_dapp = 2131558744;
   /**
    * The layout_ fields start at 2131558746, two above the last item_ value, and take three
    * consecutive IDs.
    */
   public static int layout_home_tab = 2131558746;
   public static int layout_progress = 2131558747;
   public static int layout_token_list = 2131558748;
   /**
    * notice_popup_dialog jumps from layout_token_list's 2131558748 to 2131558800, a difference of
    * 52. popup_email_supported then jumps again to 2131558809. Sorted names always bring rising
    * values, but the distance between neighbours varies widely.
    */
   public static int notice_popup_dialog = 2131558800;
   public static int popup_email_supported = 2131558809;
   public static int react_native_toolbar = 2131558810;
   /**
    * The shimmer_ fields run consecutively from 2131558814 to 2131558825. They start four above
    * react_native_toolbar's 2131558810.
    */
   public static int shimmer_home_token_list = 2131558814;
   public static int shimmer_item_home_token = 2131558815;
   public static int shimmer_item_market_rank_token = 2131558816;
   public static int shimmer_item_market_token = 2131558817;
   public static int shimmer_item_token = 2131558818;
   public static int shimmer_market_token_list = 2131558819;
   public static int shimmer_market_token_rank = 2131558820;
   public static int shimmer_predict_item = 2131558821;
   public static int shimmer_predict_list = 2131558822;
   public static int shimmer_swap_load = 2131558823;
   public static int shimmer_swap_token_load = 2131558824;
   public static int shimmer_token_list = 2131558825;
   public static int stake_picker_view = 2131558826;
   /**
    * The view_ fields start at 2131558829, three above stake_picker_view's 2131558826. Within them
    * the run breaks once more, between view_image_tag at 2131558833 and view_pop_advance at
    * 2131558836.
    */
   public static int view_dapp_chain_tag = 2131558829;
   public static int view_edit_stateful = 2131558830;
   public static int view_edittext_selector = 2131558831;
   public static int view_home_bottom_bar = 2131558832;
   public static int view_image_tag = 2131558833;
   public static int view_pop_advance = 2131558836;
   public static int view_pop_certified = 2131558837;
   public static int view_pop_nft_approve_tips = 2131558838;
   public static int view_pop_sbt = 2131558839;
   public static int view_tab_dapp = 2131558840;
   public static int view_tab_home = 2131558841;
   public static int view_tab_red_dot = 2131558842;
   public static int view_token_sort = 2131558843;
   public static int view_visitor_add_wallet = 2131558844;
   public static int view_visitor_setting_add_wallet = 2131558845;
   /**
    * This is the last and highest value in the class, 2131558846. Every field is public and not
    * final, so an assignment to this field anywhere would change the layout that every later
    * reader inflates.
    */
   public static int widget_loading_progress = 2131558846;

   /**
    * The private constructor stops instances from being made. Every member is static, so an
    * instance would hold no state anyway.
    */
   private R$layout() {
   }
}
