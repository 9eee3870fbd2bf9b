/*
 * Maps names to fixed int identifiers: each name is one public static int field, and apart from
 * the fields the class has only a private constructor. Callers read a field such as
 * R$string.cancel and hand the number to whatever code turns an identifier into text. The class
 * holds no text, no methods and no instance state, so there is no call order to follow. All values
 * are hex literals that begin with 0x7f13, so every one is positive as a Java int and none is
 * zero. The fields are not final, so callers read them at run time instead of having them folded
 * in as constants.
 */
package io.selnorio.iopay;

/**
 * Declared final, with only static members and a private constructor, so the class can be neither
 * subclassed nor instantiated from outside and serves only as a holder of named numbers. The
 * dollar sign is an ordinary Java identifier character, so references must spell the class exactly
 * as R$string. There are 1520 fields, one on every odd line from Jazzicons down to youtube.
 */
public final class R$string {
  /**
   * Holds 0x7f130000, which is 2131951616 in decimal. It is the smallest value any field here can
   * hold, because every literal starts with 0x7f13 and the low half cannot go below 0x0000. Logs
   * that print ints in decimal show these identifiers as ten-digit numbers starting with 213195,
   * so 2131951616 in a trace points back to this field.
   */
  public static int Jazzicons = 0x7f130000;

  /**
   * Like every field here, this one is not final, so it is not a compile-time constant. A switch
   * label such as case R$string.Keep_track_of_important_updates will not compile, and code that
   * branches on these identifiers has to compare with if/else or use a lookup map. For the same
   * reason, a class that reads the field gets whatever value it holds at run time, not a copy
   * fixed when that class was compiled.
   */
  public static int Keep_track_of_important_updates = 0x7f130001;

  /**
   * NFT_title, 0x7f130002, is not the same field as the lower-case nft (0x7f130406), nft_string or
   * nft_tokens further down. Java identifiers are case-sensitive, so only this exact spelling
   * selects this value, and a near miss either fails to compile or picks a different number.
   */
  public static int NFT_title = 0x7f130002;

  /**
   * Okay (0x7f130003, decimal 2131951619) and the lower-case ok (0x7f130434, decimal 2131952692)
   * are separate fields with different values. Both are plain int, so using one where the other
   * was meant compiles without any warning and simply passes the other identifier along.
   */
  public static int Okay = 0x7f130003;

  /**
   * This field and the next differ only in their last words and hold neighbouring values,
   * 0x7f130004 and 0x7f130005. The compiler treats them as interchangeable ints, so only the name
   * used at the call site decides which one is passed on.
   */
  public static int Please_be_sure_to_back_up_the_private_key = 0x7f130004;

  public static int Please_be_sure_to_back_up_the_recovery_phrase = 0x7f130005;

  /**
   * Search (0x7f130006), Search_dapp_hint (0x7f130007) and the lower-case search (0x7f1304db) are
   * three separate fields. Changing the case of the first letter moves a caller from the top of
   * the value range to the middle without any compile error.
   */
  public static int Search = 0x7f130006;

  public static int Search_dapp_hint = 0x7f130007;

  /**
   * Web3Address (0x7f130008), web3Address (0x7f130682), web3_address (0x7f130683) and web3_string
   * (0x7f130687) are four distinct identifiers. Because the names differ only in case and
   * underscores, a mistyped reference that still resolves to one of the others compiles and yields
   * a different number.
   */
  public static int Web3Address = 0x7f130008;

  /**
   * The names with an upper-case first letter fill 0x7f130000 through 0x7f130009, ending here. The
   * lower-case names start at aa_wallet with 0x7f13000a, so the values carry on without a gap
   * across this boundary.
   */
  public static int You_have_left_iopay = 0x7f130009;

  /**
   * The nine aa_wallet fields take the consecutive values 0x7f13000a to 0x7f130012 with no gaps.
   * Being next to each other in number implies nothing about how they relate, so callers should
   * pick each one by name rather than as an offset from aa_wallet.
   */
  public static int aa_wallet = 0x7f13000a;

  public static int aa_wallet_caption = 0x7f13000b;

  public static int aa_wallet_expired = 0x7f13000c;

  public static int aa_wallet_is_only_supported_on_the_selnorio_network = 0x7f13000d;

  public static int aa_wallet_is_recovering = 0x7f13000e;

  public static int aa_wallet_list_tips = 0x7f13000f;

  public static int aa_wallet_operates_on_smart_contracts = 0x7f130010;

  public static int aa_wallet_operates_on_smart_contracts_only = 0x7f130011;

  public static int aa_wallet_underline = 0x7f130012;

  /**
   * The values jump from 0x7f130012 on aa_wallet_underline to 0x7f13002e here, so the 27 values
   * from 0x7f130013 to 0x7f13002d belong to no field in this class. Code that steps through
   * identifiers by adding 1 to a known field would land on numbers this class does not name, so it
   * must list the fields it needs.
   */
  public static int about = 0x7f13002e;

  public static int about_desc = 0x7f13002f;

  /**
   * about_ioPay and about_ioPay_desc keep an upper-case P in the middle, as do ioPay and
   * welcome_to_ioPay further down, while most names here are all lower case. Identifiers must
   * match exactly, so about_iopay would not compile.
   */
  public static int about_ioPay = 0x7f130030;

  public static int about_ioPay_desc = 0x7f130031;

  public static int access_your_information = 0x7f130032;

  public static int according_to_the_current_trading = 0x7f130033;

  public static int account = 0x7f130034;

  public static int action = 0x7f130035;

  public static int action_error = 0x7f130036;

  public static int action_fee = 0x7f130037;

  public static int activate_geo_location = 0x7f130038;

  public static int active_wallet_failed = 0x7f130039;

  public static int active_wallet_failed_reason = 0x7f13003a;

  public static int activities = 0x7f13003b;

  public static int activities_big = 0x7f13003c;

  public static int activity_create_password_name = 0x7f13003d;

  public static int activity_create_wallet_name = 0x7f13003e;

  public static int activity_create_wallet_title = 0x7f13003f;

  public static int activity_user_agreement_toolbar = 0x7f130040;

  public static int activity_wallet_name = 0x7f130041;

  public static int add = 0x7f130042;

  public static int add_a_node = 0x7f130043;

  public static int add_a_wallet = 0x7f130044;

  public static int add_address = 0x7f130045;

  public static int add_amount = 0x7f130046;

  public static int add_custom_network = 0x7f130047;

  public static int add_custom_token_tips = 0x7f130048;

  public static int add_liquidity = 0x7f130049;

  public static int add_mnemonic_wallet = 0x7f13004a;

  public static int add_network = 0x7f13004b;

  public static int add_network_incomplete_error = 0x7f13004c;

  public static int add_network_success = 0x7f13004d;

  public static int add_network_tips = 0x7f13004e;

  /**
   * add_network_tips is 0x7f13004e and add_network_tips1 is 0x7f13004f, one above it.
   * add_network_tips5_highlight at 0x7f130054 is six above it, because add_network_tips5 comes
   * first. The digit in each name is part of the identifier, not a dependable offset from the
   * first field.
   */
  public static int add_network_tips1 = 0x7f13004f;

  public static int add_network_tips2 = 0x7f130050;

  public static int add_network_tips3 = 0x7f130051;

  public static int add_network_tips4 = 0x7f130052;

  public static int add_network_tips5 = 0x7f130053;

  public static int add_network_tips5_highlight = 0x7f130054;

  public static int add_network_title = 0x7f130055;

  public static int add_node = 0x7f130056;

  public static int add_recovery_phrase = 0x7f130057;

  public static int add_solana_wallet = 0x7f130058;

  public static int add_stake_desc = 0x7f130059;

  public static int add_stake_title = 0x7f13005a;

  public static int add_to_watchlist = 0x7f13005b;

  public static int add_token = 0x7f13005c;

  public static int add_wallet = 0x7f13005d;

  public static int add_wallet_by_importing_recovery_phrase = 0x7f13005e;

  public static int add_wallet_cap = 0x7f13005f;

  public static int add_watch_address_tips = 0x7f130060;

  public static int add_xrc20 = 0x7f130061;

  public static int adding_non_default_node = 0x7f130062;

  public static int address = 0x7f130063;

  public static int address_already_exists = 0x7f130064;

  public static int address_book = 0x7f130065;

  public static int address_book_desc = 0x7f130066;

  public static int address_books = 0x7f130067;

  public static int address_invalid = 0x7f130068;

  public static int address_is_empty = 0x7f130069;

  public static int address_list = 0x7f13006a;

  public static int adjust_your_iopay_appearance = 0x7f13006b;

  public static int advance_password = 0x7f13006c;

  public static int advanced = 0x7f13006d;

  public static int advanced_gas_fee = 0x7f13006e;

  public static int advanced_mode = 0x7f13006f;

  public static int after = 0x7f130070;

  public static int after_authorization = 0x7f130071;

  public static int after_clearing_the_allowance_record = 0x7f130072;

  public static int after_string = 0x7f130073;

  public static int aggressive = 0x7f130074;

  public static int all = 0x7f130075;

  public static int all_channels = 0x7f130076;

  public static int all_networks = 0x7f130077;

  public static int all_time_high = 0x7f130078;

  public static int allow = 0x7f130079;

  public static int already_exists = 0x7f13007a;

  public static int amount = 0x7f13007b;

  public static int amount_gas_fee = 0x7f13007c;

  /**
   * The 10 and 100 in these names are only text in the identifiers. The fields hold 0x7f13007d and
   * 0x7f13007e, and amount_must_greater_zero holds 0x7f13007f. Any comparison of an amount against
   * a limit happens in the code that picks one of these fields, not here.
   */
  public static int amount_must_greater_10 = 0x7f13007d;

  public static int amount_must_greater_100 = 0x7f13007e;

  public static int amount_must_greater_zero = 0x7f13007f;

  public static int amount_not_empty = 0x7f130080;

  public static int amount_remain = 0x7f130081;

  public static int and = 0x7f130082;

  /**
   * The value skips from 0x7f130082 on and to 0x7f130084 here, so and + 1 = 0x7f130083 matches no
   * field in this class.
   */
  public static int annual_yield = 0x7f130084;

  public static int antenna_networks = 0x7f130085;

  public static int antenna_networks_desc = 0x7f130086;

  public static int any_time = 0x7f130087;

  public static int any_token_holder_that_stakes = 0x7f130088;

  public static int anytime = 0x7f130089;

  /**
   * The four sub_tip fields hold 0x7f13008a to 0x7f13008d and come before the four tip fields,
   * which hold 0x7f13008e to 0x7f130091. So the nth sub tip and the nth tip are four apart:
   * sub_tip_2 is 0x7f13008b and tip_2 is 0x7f13008f. Code that pairs them should do so by name,
   * since that distance comes only from the declaration order.
   */
  public static int app_initial_guide_sub_tip_1 = 0x7f13008a;

  public static int app_initial_guide_sub_tip_2 = 0x7f13008b;

  public static int app_initial_guide_sub_tip_3 = 0x7f13008c;

  public static int app_initial_guide_sub_tip_4 = 0x7f13008d;

  public static int app_initial_guide_tip_1 = 0x7f13008e;

  public static int app_initial_guide_tip_2 = 0x7f13008f;

  public static int app_initial_guide_tip_3 = 0x7f130090;

  public static int app_initial_guide_tip_4 = 0x7f130091;

  public static int app_login_content = 0x7f130092;

  public static int app_login_title = 0x7f130093;

  public static int app_name = 0x7f130094;

  public static int app_not_found = 0x7f130095;

  /**
   * The values skip from app_not_found (0x7f130095) to appearance (0x7f130098), so 0x7f130096 and
   * 0x7f130097 name nothing here.
   */
  public static int appearance = 0x7f130098;

  public static int applied_failed = 0x7f130099;

  public static int apply_exact_gas = 0x7f13009a;

  public static int apply_free_gas_fee = 0x7f13009b;

  public static int apply_free_gas_fee_now_underline = 0x7f13009c;

  /**
   * The four apply_free_gas_paragraph fields hold consecutive values, 0x7f13009d to 0x7f1300a0.
   * The number in each name counts from 1 while the values count from 0x9d, so paragraph n is
   * 0x7f13009c + n. For example, paragraph 3 is 0x7f13009f. That holds only for n from 1 to 4,
   * because 0x7f1300a1 is apply_gas_automatically.
   */
  public static int apply_free_gas_paragraph_1 = 0x7f13009d;

  public static int apply_free_gas_paragraph_2 = 0x7f13009e;

  public static int apply_free_gas_paragraph_3 = 0x7f13009f;

  public static int apply_free_gas_paragraph_4 = 0x7f1300a0;

  public static int apply_gas_automatically = 0x7f1300a1;

  public static int apply_gas_automatically_1 = 0x7f1300a2;

  public static int apply_today_free_gas_fee_now = 0x7f1300a3;

  public static int approvals = 0x7f1300a4;

  public static int approve = 0x7f1300a5;

  public static int approve_amount = 0x7f1300a6;

  public static int approve_token = 0x7f1300a7;

  public static int apr_no = 0x7f1300a8;

  public static int apy = 0x7f1300a9;

  public static int are_you_sure_to_migrate = 0x7f1300aa;

  public static int are_you_sure_you_want_to_delete = 0x7f1300ab;

  public static int around_value_symbol = 0x7f1300ac;

  public static int ask_for_your_permission = 0x7f1300ad;

  public static int at_least_1_day = 0x7f1300ae;

  public static int auth_before_login = 0x7f1300af;

  public static int auth_before_transaction = 0x7f1300b0;

  public static int authentication = 0x7f1300b1;

  public static int authorized_network = 0x7f1300b2;

  public static int authorized_network_dot = 0x7f1300b3;

  public static int auto_stake = 0x7f1300b4;

  public static int auto_wallet_name = 0x7f1300b5;

  public static int available = 0x7f1300b6;

  public static int avatar = 0x7f1300b7;

  public static int average = 0x7f1300b8;

  /**
   * average_sec_or_longer (0x7f1300b9), fast_sec_or_longer (0x7f130227), slow_sec_or_longer
   * (0x7f130526) and the bare sec_or_longer (0x7f1304e7) are four unrelated numbers. Their values
   * do not follow the speed order the names suggest, so code that lists them by speed must set
   * that order itself.
   */
  public static int average_sec_or_longer = 0x7f1300b9;

  public static int back_to_simple = 0x7f1300ba;

  public static int back_to_source_app = 0x7f1300bb;

  public static int back_to_the_source_app = 0x7f1300bc;

  public static int back_up = 0x7f1300bd;

  public static int back_up_your_privatekey = 0x7f1300be;

  public static int background_location = 0x7f1300bf;

  public static int backup_tips = 0x7f1300c0;

  public static int backup_title = 0x7f1300c1;

  public static int backup_your_wallet_set_up_your_wallet_network = 0x7f1300c2;

  public static int balance = 0x7f1300c3;

  public static int balance_cap = 0x7f1300c4;

  /**
   * balance_cap sits at 0x7f1300c4 and this field at 0x7f1300c6, so 0x7f1300c5 belongs to no field
   * here.
   */
  public static int base_fee = 0x7f1300c6;

  public static int basic_functions = 0x7f1300c7;

  public static int basic_info = 0x7f1300c8;

  public static int before = 0x7f1300c9;

  public static int best_trade = 0x7f1300ca;

  public static int bid = 0x7f1300cb;

  public static int bid_vita = 0x7f1300cc;

  public static int big_mimo = 0x7f1300cd;

  public static int billion = 0x7f1300ce;

  public static int bind_email_failed = 0x7f1300cf;

  public static int bind_email_failed_description = 0x7f1300d0;

  public static int bind_email_to_aa_wallet = 0x7f1300d1;

  public static int bind_failed = 0x7f1300d2;

  public static int bino_ai = 0x7f1300d3;

  public static int biometrics_authentication = 0x7f1300d4;

  public static int blockchain = 0x7f1300d5;

  public static int blockies = 0x7f1300d6;

  /**
   * A six-value gap comes before this field: blockies is 0x7f1300d6 and brc_20 is 0x7f1300dd, so
   * 0x7f1300d7 through 0x7f1300dc are not declared in this class.
   */
  public static int brc_20 = 0x7f1300dd;

  public static int btc = 0x7f1300de;

  public static int btc_wallet_tips_1 = 0x7f1300df;

  public static int btc_wallet_tips_2 = 0x7f1300e0;

  public static int btn_copy_wallet_address = 0x7f1300e1;

  public static int btn_create_stake = 0x7f1300e2;

  public static int bucket = 0x7f1300e3;

  public static int bucket_index = 0x7f1300e4;

  public static int bucket_list_empty = 0x7f1300e5;

  public static int bucket_status = 0x7f1300e6;

  public static int bucketid = 0x7f1300e7;

  public static int buckets = 0x7f1300e8;

  public static int buckets_actions = 0x7f1300e9;

  /**
   * burn_drop_eligible (0x7f1300ea) and burndrop_eligible (0x7f1300eb) differ by one underscore
   * and by one in value. Both compile wherever an int is expected, so the name at the call site
   * alone decides which of the two numbers is passed.
   */
  public static int burn_drop_eligible = 0x7f1300ea;

  public static int burndrop_eligible = 0x7f1300eb;

  public static int burndrop_eligible_tips = 0x7f1300ec;

  public static int burndrop_reward = 0x7f1300ed;

  public static int button_select = 0x7f1300ee;

  public static int buy = 0x7f1300ef;

  public static int buy_iotx = 0x7f1300f0;

  public static int by_approving_this_you_are_authorizing_full_access = 0x7f1300f1;

  public static int by_doing_so_you_are_going_to_un_stake = 0x7f1300f2;

  public static int by_managing_the_private_key = 0x7f1300f3;

  public static int by_managing_your_recovery_phrase = 0x7f1300f4;

  public static int by_staking_token_holders_enhance = 0x7f1300f5;

  public static int can_not_exceed_your_balance = 0x7f1300f6;

  /**
   * cancel holds 0x7f1300f7, decimal 2131951863. cancel_pf (0x7f1300f8), cancel_transaction
   * (0x7f1300f9) and no_cancel (0x7f13040e) are separate fields, and none can be reached from
   * cancel by arithmetic.
   */
  public static int cancel = 0x7f1300f7;

  public static int cancel_pf = 0x7f1300f8;

  public static int cancel_transaction = 0x7f1300f9;

  public static int canceled = 0x7f1300fa;

  public static int canceling_the_transaction = 0x7f1300fb;

  public static int candidate_name = 0x7f1300fc;

  public static int card_single_value = 0x7f1300fd;

  public static int cd_close_button = 0x7f1300fe;

  public static int cd_flash_button = 0x7f1300ff;

  public static int chain_id = 0x7f130100;

  public static int chain_id_dot = 0x7f130101;

  public static int chain_id_error = 0x7f130102;

  public static int chain_id_for = 0x7f130103;

  public static int change = 0x7f130104;

  public static int change_avatar_tips = 0x7f130105;

  public static int change_only = 0x7f130106;

  public static int change_pin = 0x7f130107;

  public static int change_pre = 0x7f130108;

  public static int change_wallet = 0x7f130109;

  public static int change_wallet_desc = 0x7f13010a;

  /**
   * Although the name ends in _url, the field holds only the int 0x7f13010b, like every other
   * field here. The text it identifies is not in this class, and dapp_changelly (0x7f130194) is an
   * unrelated number.
   */
  public static int changelly_url = 0x7f13010b;

  public static int channel_description = 0x7f13010c;

  /**
   * The values skip three here: channel_description is 0x7f13010c and chart_no_data_desc is
   * 0x7f130110, so 0x7f13010d to 0x7f13010f are unused in this class.
   */
  public static int chart_no_data_desc = 0x7f130110;

  public static int check_backup_private_keys_mnemonics = 0x7f130111;

  public static int check_your_depin_assets_with_iopay = 0x7f130112;

  public static int checking_for_updates = 0x7f130113;

  public static int choose_avatar = 0x7f130114;

  public static int choose_coin = 0x7f130115;

  public static int choose_deposit_iotx = 0x7f130116;

  public static int choose_from_defi_nfts_gamefi_depin = 0x7f130117;

  public static int choose_from_defi_nfts_gamefi_quavotra_marketplaces = 0x7f130118;

  public static int choose_network = 0x7f130119;

  public static int choose_token = 0x7f13011a;

  public static int choosing_a_language = 0x7f13011b;

  public static int circular_supply = 0x7f13011c;

  public static int claim = 0x7f13011d;

  public static int claim_as = 0x7f13011e;

  public static int claim_receive_token = 0x7f13011f;

  public static int claim_vita = 0x7f130120;

  public static int claim_vita_content = 0x7f130121;

  public static int claim_vita_error = 0x7f130122;

  public static int claim_vita_item = 0x7f130123;

  public static int claim_vita_success = 0x7f130124;

  public static int clear_all = 0x7f130125;

  public static int clear_auth_cache = 0x7f130126;

  /**
   * clear_auth_cache is 0x7f130126 and clear_trust_confirm is 0x7f130128, so 0x7f130127 matches no
   * field.
   */
  public static int clear_trust_confirm = 0x7f130128;

  public static int cleared_successfully = 0x7f130129;

  public static int click_to_see_mnemonics = 0x7f13012a;

  public static int click_to_see_private_key = 0x7f13012b;

  public static int click_to_select_a_delegate = 0x7f13012c;

  public static int close = 0x7f13012d;

  public static int close_stock = 0x7f13012e;

  public static int code = 0x7f13012f;

  public static int coin_name = 0x7f130130;

  /**
   * This field holds only the identifier 0x7f130131. Whatever value the name refers to is not
   * stored in this class, so reading the field never gives that value itself, only the number used
   * to look it up.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130131;

  /**
   * An 18-value gap comes before community: 0x7f130132 through 0x7f130143 fall between
   * com_google_firebase_crashlytics_mapping_file_id at 0x7f130131 and community at 0x7f130144.
   */
  public static int community = 0x7f130144;

  public static int community_plan = 0x7f130145;

  public static int complete = 0x7f130146;

  public static int compound = 0x7f130147;

  public static int compound_apy = 0x7f130148;

  public static int compound_method_register = 0x7f130149;

  public static int compound_method_unregister = 0x7f13014a;

  public static int compound_tip = 0x7f13014b;

  public static int compound_tip_content1 = 0x7f13014c;

  public static int compound_tip_content2 = 0x7f13014d;

  public static int compound_title = 0x7f13014e;

  public static int configure_your_authentication = 0x7f13014f;

  public static int confirm = 0x7f130150;

  public static int confirm_action = 0x7f130151;

  public static int confirm_password = 0x7f130152;

  public static int confirm_password_title = 0x7f130153;

  public static int confirmation = 0x7f130154;

  public static int congratulation = 0x7f130155;

  public static int connect = 0x7f130156;

  public static int connect_mobile_device = 0x7f130157;

  public static int connect_w3bstream = 0x7f130158;

  public static int connect_wallet = 0x7f130159;

  public static int connected_dapp = 0x7f13015a;

  public static int connected_w3bstream = 0x7f13015b;

  public static int connection_to_the_blockchain_host_is_unavailable = 0x7f13015c;

  public static int contact_email = 0x7f13015d;

  public static int content = 0x7f13015e;

  public static int content_cap = 0x7f13015f;

  public static int continue_recovering_underline = 0x7f130160;

  public static int continue_text = 0x7f130161;

  public static int contract_addr = 0x7f130162;

  public static int contract_address = 0x7f130163;

  public static int contract_approval_checker = 0x7f130164;

  public static int contract_is = 0x7f130165;

  public static int contract_name = 0x7f130166;

  public static int contract_us_underline = 0x7f130167;

  public static int copy = 0x7f130168;

  public static int copy_all = 0x7f130169;

  /**
   * copy_it_on_the_paper_and_keep (0x7f13016a) and the longer
   * copy_it_on_the_paper_and_keep_in_a_safe_place (0x7f13016b) are neighbours in value. The
   * shorter name is a prefix of the longer one, so code completion can easily pick the wrong one,
   * and nothing in the type system tells them apart.
   */
  public static int copy_it_on_the_paper_and_keep = 0x7f13016a;

  public static int copy_it_on_the_paper_and_keep_in_a_safe_place = 0x7f13016b;

  public static int copy_mnemonic = 0x7f13016c;

  public static int copy_success = 0x7f13016d;

  public static int copy_url = 0x7f13016e;

  public static int could_not_load_certificate = 0x7f13016f;

  public static int crate_new_wallet_for_the_network = 0x7f130170;

  public static int create_a_new_wallet_and_backup_private_key = 0x7f130171;

  public static int create_failed = 0x7f130172;

  public static int create_mnemonic_tips = 0x7f130173;

  public static int create_mnemonic_warning = 0x7f130174;

  public static int create_new_aa_wallet = 0x7f130175;

  public static int create_new_aa_wallet_caption = 0x7f130176;

  public static int create_new_wallet = 0x7f130177;

  public static int create_new_wallet_caption = 0x7f130178;

  public static int create_new_wallet_caption_02 = 0x7f130179;

  public static int create_new_wallet_import_wallet = 0x7f13017a;

  public static int create_new_wallet_with_mnemonic_phrase = 0x7f13017b;

  public static int create_or_import_your_solana_wallet = 0x7f13017c;

  public static int create_password_notice_confirm = 0x7f13017d;

  public static int create_password_notice_content = 0x7f13017e;

  public static int create_password_notice_title = 0x7f13017f;

  public static int create_stake = 0x7f130180;

  public static int create_wallet = 0x7f130181;

  public static int create_wallet_button = 0x7f130182;

  public static int create_wallet_with_private_key = 0x7f130183;

  public static int create_your_aa_wallet = 0x7f130184;

  public static int created_wallet_success = 0x7f130185;

  public static int currency_symbol = 0x7f130186;

  public static int currency_symbol_error = 0x7f130187;

  public static int current = 0x7f130188;

  public static int current_amount = 0x7f130189;

  public static int current_balance = 0x7f13018a;

  public static int current_network = 0x7f13018b;

  public static int current_node_not_reliable = 0x7f13018c;

  public static int custom = 0x7f13018d;

  public static int custom_node = 0x7f13018e;

  public static int custom_tokens = 0x7f13018f;

  public static int customization = 0x7f130190;

  public static int customize = 0x7f130191;

  public static int customize_path_desc = 0x7f130192;

  public static int customized_network = 0x7f130193;

  public static int dapp_changelly = 0x7f130194;

  public static int dapp_not_support_bitcoin_network = 0x7f130195;

  public static int dapp_not_support_current_network = 0x7f130196;

  public static int dapp_theme_des = 0x7f130197;

  public static int dapps = 0x7f130198;

  public static int dark = 0x7f130199;

  public static int data_to_chain = 0x7f13019a;

  public static int date = 0x7f13019b;

  public static int day_high = 0x7f13019c;

  public static int day_low = 0x7f13019d;

  public static int day_vol = 0x7f13019e;

  public static int day_vol_usdt = 0x7f13019f;

  public static int days_left_string = 0x7f1301a0;

  public static int decimals_error = 0x7f1301a1;

  public static int decimals_optional = 0x7f1301a2;

  public static int def = 0x7f1301a3;

  public static int default_network = 0x7f1301a4;

  public static int default_node = 0x7f1301a5;

  public static int default_theme = 0x7f1301a6;

  /**
   * Like the other configuration-style names here, this field holds only an int, 0x7f1301a7, not
   * the client identifier text itself. The next declared value is 0x7f1301aa, so 0x7f1301a8 and
   * 0x7f1301a9 are not named in this class.
   */
  public static int default_web_client_id = 0x7f1301a7;

  public static int delegate_can_not_be_empty = 0x7f1301aa;

  public static int delegate_rank_string = 0x7f1301ab;

  public static int delete = 0x7f1301ac;

  public static int delete_mnemonic_warning = 0x7f1301ad;

  public static int delete_mnemonic_warning_word = 0x7f1301ae;

  public static int delete_network = 0x7f1301af;

  public static int delete_network_tips = 0x7f1301b0;

  public static int delete_node = 0x7f1301b1;

  public static int delete_node_error = 0x7f1301b2;

  public static int delete_recovery_phrase = 0x7f1301b3;

  public static int delete_u = 0x7f1301b4;

  public static int delete_wallet = 0x7f1301b5;

  public static int delete_wallet_confirm = 0x7f1301b6;

  public static int delete_wallet_warning = 0x7f1301b7;

  public static int depin_scan = 0x7f1301b8;

  public static int deposit = 0x7f1301b9;

  public static int deposit_add_iotx = 0x7f1301ba;

  public static int deposit_add_other = 0x7f1301bb;

  public static int deposit_hint0_1 = 0x7f1301bc;

  public static int deposit_hint1_1 = 0x7f1301bd;

  public static int deposit_hint1_2 = 0x7f1301be;

  public static int deposit_hint2_1 = 0x7f1301bf;

  public static int deposit_hint2_2 = 0x7f1301c0;

  public static int deposit_hint3_1 = 0x7f1301c1;

  public static int deposit_hint3_2 = 0x7f1301c2;

  public static int deposit_iotube_hint_1 = 0x7f1301c3;

  public static int deposit_iotube_hint_2 = 0x7f1301c4;

  public static int deposit_iotube_hint_3 = 0x7f1301c5;

  public static int deposit_iotube_hint_4 = 0x7f1301c6;

  public static int deposit_iotube_hint_long = 0x7f1301c7;

  public static int deposit_other_tip = 0x7f1301c8;

  public static int deposit_other_wallet_tip = 0x7f1301c9;

  public static int describe = 0x7f1301ca;

  public static int detail = 0x7f1301cb;

  public static int details = 0x7f1301cc;

  public static int developer_mode = 0x7f1301cd;

  public static int developer_mode_test = 0x7f1301ce;

  public static int developer_mode_tips = 0x7f1301cf;

  public static int device_must_api_level = 0x7f1301d0;

  public static int dex_screener = 0x7f1301d1;

  public static int did_not_find_the_expected_network = 0x7f1301d2;

  public static int did_not_find_the_expected_network_tips = 0x7f1301d3;

  public static int disconnect = 0x7f1301d4;

  public static int disconnect_all = 0x7f1301d5;

  public static int discord = 0x7f1301d6;

  public static int don_not_email_them_or_screenshot_them = 0x7f1301d7;

  public static int due_to_block_reasons = 0x7f1301d8;

  public static int due_to_the_volatility = 0x7f1301d9;

  public static int earn = 0x7f1301da;

  public static int earn_rewards = 0x7f1301db;

  public static int ecosystem_theme = 0x7f1301dc;

  public static int edit = 0x7f1301dd;

  public static int edit_address = 0x7f1301de;

  public static int edit_approve_amount = 0x7f1301df;

  public static int edit_contract_name = 0x7f1301e0;

  public static int edit_custom_network = 0x7f1301e1;

  public static int edit_gas = 0x7f1301e2;

  public static int edit_gas_fee = 0x7f1301e3;

  public static int edit_mnemonic_name = 0x7f1301e4;

  public static int edit_network = 0x7f1301e5;

  public static int edit_stake = 0x7f1301e6;

  public static int edit_wallet = 0x7f1301e7;

  public static int edit_wallet_button = 0x7f1301e8;

  public static int edit_wallet_name = 0x7f1301e9;

  public static int email = 0x7f1301ea;

  public static int empty_stake_tip_content = 0x7f1301eb;

  public static int empty_stake_tip_title = 0x7f1301ec;

  public static int enable_certain_rewards_and_functionality = 0x7f1301ed;

  public static int enter_a_amount = 0x7f1301ee;

  public static int enter_a_number = 0x7f1301ef;

  public static int enter_aa_wallet = 0x7f1301f0;

  public static int enter_amount_confirm_send_and_find_the_token = 0x7f1301f1;

  public static int enter_amount_confirm_withdrawal = 0x7f1301f2;

  public static int enter_amount_of_iotx = 0x7f1301f3;

  public static int enter_code = 0x7f1301f4;

  public static int enter_correct_number = 0x7f1301f5;

  public static int enter_dapp_name_or_url = 0x7f1301f6;

  public static int enter_email = 0x7f1301f7;

  public static int enter_email_address = 0x7f1301f8;

  public static int enter_number_of_days = 0x7f1301f9;

  public static int enter_stake_amount = 0x7f1301fa;

  public static int enter_stake_duration = 0x7f1301fb;

  public static int enter_wallet = 0x7f1301fc;

  public static int enter_your_iopay_wallet_address_as_the_recipient = 0x7f1301fd;

  public static int epoch_progress = 0x7f1301fe;

  public static int erc20_balance = 0x7f1301ff;

  public static int err_get_private_key = 0x7f130200;

  public static int error = 0x7f130201;

  /**
   * error is 0x7f130201 and error_get_account is 0x7f130203, so 0x7f130202 has no field here.
   */
  public static int error_get_account = 0x7f130203;

  public static int error_get_pass_info = 0x7f130204;

  /**
   * error_get_pass_info is 0x7f130204 and estimate_gas_error is 0x7f130206, so 0x7f130205 is
   * skipped.
   */
  public static int estimate_gas_error = 0x7f130206;

  public static int eth_address_switch = 0x7f130207;

  public static int eth_address_switch_desc = 0x7f130208;

  public static int eth_string = 0x7f130209;

  public static int ethereum = 0x7f13020a;

  public static int evm_transactions = 0x7f13020b;

  public static int exact_out_feature_currently_not_support_solana = 0x7f13020c;

  public static int exchange_binance = 0x7f13020d;

  public static int exchange_bittrex = 0x7f13020e;

  public static int exchange_coindcx = 0x7f13020f;

  public static int exchange_gate = 0x7f130210;

  public static int exchange_kucoin = 0x7f130211;

  public static int exchange_mimo = 0x7f130212;

  public static int exchange_mxc = 0x7f130213;

  public static int exchange_upbit = 0x7f130214;

  public static int existing_buckets = 0x7f130215;

  public static int existing_buckets_can_not_be_empty = 0x7f130216;

  public static int exit_app_tip = 0x7f130217;

  public static int explore = 0x7f130218;

  public static int explore_iopay = 0x7f130219;

  public static int explorer = 0x7f13021a;

  public static int explorer_url_optional = 0x7f13021b;

  public static int export = 0x7f13021c;

  public static int export_mnemonic = 0x7f13021d;

  /**
   * The values skip three before this field: export_mnemonic is 0x7f13021d and facebook is
   * 0x7f130221, leaving 0x7f13021e to 0x7f130220 unnamed.
   */
  public static int facebook = 0x7f130221;

  public static int failed = 0x7f130222;

  public static int failed_qr_code = 0x7f130223;

  public static int failure = 0x7f130224;

  public static int failure_alert = 0x7f130225;

  public static int fast = 0x7f130226;

  public static int fast_sec_or_longer = 0x7f130227;

  /**
   * fast_sec_or_longer is 0x7f130227 and fee is 0x7f130229, so 0x7f130228 is not declared here.
   */
  public static int fee = 0x7f130229;

  public static int feedback = 0x7f13022a;

  public static int fetching = 0x7f13022b;

  /**
   * Numeric order does not follow duration. fifteen_mins (0x7f13022c) comes before five_mins
   * (0x7f13023b), and four_hours (0x7f130248) comes before one_hour (0x7f130439) and thirty_mins
   * (0x7f1305c0). A picker that sorts these fields by value would show them out of time order, so
   * callers must set that order themselves.
   */
  public static int fifteen_mins = 0x7f13022c;

  public static int find_us = 0x7f13022d;

  public static int fingerprint_description_pf = 0x7f13022e;

  public static int fingerprint_hint_pf = 0x7f13022f;

  public static int fingerprint_login_failed = 0x7f130230;

  public static int fingerprint_not_recognized_pf = 0x7f130231;

  public static int fingerprint_or_pass_unlock = 0x7f130232;

  public static int fingerprint_success_pf = 0x7f130233;

  public static int fio_name = 0x7f130234;

  public static int fio_name_error = 0x7f130235;

  public static int fio_name_tips = 0x7f130236;

  public static int fio_name_tips1 = 0x7f130237;

  public static int fio_name_tips2 = 0x7f130238;

  public static int fio_name_tips3 = 0x7f130239;

  /**
   * Only the int 0x7f13023a is stored here; the URL the name refers to is elsewhere. Code that
   * needs the address must resolve this identifier first, because the number is not usable as a
   * URL.
   */
  public static int firebase_database_url = 0x7f13023a;

  public static int five_mins = 0x7f13023b;

  public static int flexible = 0x7f13023c;

  public static int for_the_safety = 0x7f13023d;

  public static int for_your_assets_security = 0x7f13023e;

  /**
   * The six format_balance fields hold consecutive values, 0x7f13023f to 0x7f130244, followed by
   * format_number at 0x7f130245. The digit in a name such as format_balance_2_decimal_places does
   * not map to the value by a simple rule, since the 1, 2 and 3 variants are followed by fields
   * named decimal_places, qian_decimal and small.
   */
  public static int format_balance_1_decimal_places = 0x7f13023f;

  public static int format_balance_2_decimal_places = 0x7f130240;

  public static int format_balance_3_decimal_places = 0x7f130241;

  public static int format_balance_decimal_places = 0x7f130242;

  public static int format_balance_qian_decimal = 0x7f130243;

  public static int format_balance_small = 0x7f130244;

  public static int format_number = 0x7f130245;

  public static int forum = 0x7f130246;

  public static int found_address = 0x7f130247;

  public static int four_hours = 0x7f130248;

  public static int free_gas_alert_1 = 0x7f130249;

  public static int free_gas_alert_2 = 0x7f13024a;

  public static int free_gas_alert_3 = 0x7f13024b;

  public static int free_gas_fee = 0x7f13024c;

  public static int from = 0x7f13024d;

  public static int from_day = 0x7f13024e;

  public static int from_string = 0x7f13024f;

  public static int fully_diluted = 0x7f130250;

  public static int function_request = 0x7f130251;

  public static int g_play = 0x7f130252;

  public static int gainers = 0x7f130253;

  public static int gas_fee = 0x7f130254;

  public static int gas_fee_only = 0x7f130255;

  public static int gas_fee_symbol = 0x7f130256;

  public static int gas_fee_too_low = 0x7f130257;

  public static int gas_fee_value = 0x7f130258;

  public static int gas_limit = 0x7f130259;

  public static int gas_option = 0x7f13025a;

  public static int gas_price = 0x7f13025b;

  public static int gas_price_and_limit = 0x7f13025c;

  public static int gas_price_and_limit_qev = 0x7f13025d;

  public static int gas_subsidy = 0x7f13025e;

  /**
   * The name mixes an underscore with camelCase, and must be written exactly so. The field is an
   * ordinary int holding 0x7f13025f.
   */
  public static int gcm_defaultSenderId = 0x7f13025f;

  public static int general = 0x7f130260;

  public static int general_desc = 0x7f130261;

  public static int general_desc_avatar = 0x7f130262;

  public static int general_desc_gp = 0x7f130263;

  public static int general_desc_gp_avatar = 0x7f130264;

  public static int geo_location = 0x7f130265;

  public static int geo_location_tips = 0x7f130266;

  public static int geo_will_upload_location_data_to_the_blockchain = 0x7f130267;

  public static int get_account = 0x7f130268;

  public static int get_started = 0x7f130269;

  public static int gift_center = 0x7f13026a;

  public static int give_a_name = 0x7f13026b;

  public static int give_it_a_name = 0x7f13026c;

  public static int go_back_to_the_dapp_and_proceed = 0x7f13026d;

  public static int go_back_up = 0x7f13026e;

  public static int go_now = 0x7f13026f;

  public static int go_to_nft_marketplace = 0x7f130270;

  public static int go_to_setting = 0x7f130271;

  /**
   * google_api_key through google_storage_bucket hold 0x7f130272 to 0x7f130278, but the three
   * google_review fields (0x7f130275 to 0x7f130277) sit between them. Code that treats the google_
   * prefix as one related set would mix the two kinds, so each field should be named directly.
   */
  public static int google_api_key = 0x7f130272;

  public static int google_app_id = 0x7f130273;

  public static int google_crash_reporting_api_key = 0x7f130274;

  public static int google_review_improved = 0x7f130275;

  public static int google_review_love_it = 0x7f130276;

  public static int google_review_title = 0x7f130277;

  public static int google_storage_bucket = 0x7f130278;

  public static int got_it = 0x7f130279;

  public static int got_message = 0x7f13027a;

  public static int guide_content_1 = 0x7f13027b;

  public static int guide_content_2 = 0x7f13027c;

  public static int guide_content_3 = 0x7f13027d;

  public static int guide_content_4 = 0x7f13027e;

  public static int guide_content_5 = 0x7f13027f;

  public static int guide_content_6 = 0x7f130280;

  /**
   * guide_content_6_v2 takes 0x7f130281, which pushes guide_content_7 to 0x7f130282. Counting from
   * guide_content_1 at 0x7f13027b, content n is 0x7f13027b + (n - 1) only for n up to 6. For n = 7
   * that formula gives 0x7f130281, which is guide_content_6_v2, not guide_content_7.
   */
  public static int guide_content_6_v2 = 0x7f130281;

  public static int guide_content_7 = 0x7f130282;

  /**
   * Unlike the content fields above, the seven guide_title fields hold unbroken consecutive
   * values, 0x7f130283 to 0x7f130289, so title n is 0x7f130282 + n; for example, guide_title_4 is
   * 0x7f130286. The titles and contents still do not line up by offset, because of the extra
   * content entry just above.
   */
  public static int guide_title_1 = 0x7f130283;

  public static int guide_title_2 = 0x7f130284;

  public static int guide_title_3 = 0x7f130285;

  public static int guide_title_4 = 0x7f130286;

  public static int guide_title_5 = 0x7f130287;

  public static int guide_title_6 = 0x7f130288;

  public static int guide_title_7 = 0x7f130289;

  public static int gwei = 0x7f13028a;

  public static int has_not_bound_wallet = 0x7f13028b;

  public static int hash = 0x7f13028c;

  public static int have_applied_free_gas = 0x7f13028d;

  public static int have_received_recovery_email = 0x7f13028e;

  public static int have_sent_email = 0x7f13028f;

  public static int hd_path = 0x7f130290;

  public static int hd_path_caption = 0x7f130291;

  public static int help = 0x7f130292;

  public static int hex_big = 0x7f130293;

  public static int hex_private_key = 0x7f130294;

  public static int hide_assets_1_usd = 0x7f130295;

  /**
   * hide_assets_1_usd is 0x7f130295 and high is 0x7f130297, so 0x7f130296 names nothing here.
   */
  public static int high = 0x7f130297;

  public static int high_gas_price_warning = 0x7f130298;

  public static int high_risk = 0x7f130299;

  public static int history = 0x7f13029a;

  public static int hot = 0x7f13029b;

  public static int hot_dApps = 0x7f13029c;

  public static int hour_left_string = 0x7f13029d;

  public static int how_to_buy_iotx = 0x7f13029e;

  public static int how_to_receive_from_exchanges = 0x7f13029f;

  public static int how_to_receive_from_other_wallets = 0x7f1302a0;

  public static int i_agree_to_the_terms_of_use = 0x7f1302a1;

  public static int i_am_using_iopay_wallet = 0x7f1302a2;

  public static int i_got_it = 0x7f1302a3;

  public static int i_understood_do_not_show_this_again = 0x7f1302a4;

  public static int i_understood_do_not_show_this_again_today = 0x7f1302a5;

  /**
   * i_understood_do_not_show_this_again_today is 0x7f1302a5 and icon_key_store is 0x7f1302a7, so
   * 0x7f1302a6 is skipped.
   */
  public static int icon_key_store = 0x7f1302a7;

  public static int if_the_wallets_you_are_expecting_are_not_displayed = 0x7f1302a8;

  public static int if_you_turn_on_stake_lock = 0x7f1302a9;

  public static int ignore_this_version = 0x7f1302aa;

  public static int im_token = 0x7f1302ab;

  public static int import_by = 0x7f1302ac;

  public static int import_evm_wallet = 0x7f1302ad;

  public static int import_evm_wallet_caption = 0x7f1302ae;

  public static int import_exist_by_mnemonic = 0x7f1302af;

  public static int import_exist_wallet = 0x7f1302b0;

  public static int import_exist_wallet_caption = 0x7f1302b1;

  public static int import_exist_wallet_caption_02 = 0x7f1302b2;

  /**
   * Values follow declaration order here but not alphabetical order. import_selnorio_wallet
   * (0x7f1302b3) and its caption (0x7f1302b4) come before import_scan_qr (0x7f1302b5), even though
   * "scan" sorts before "selnorio". A binary search by name over values sorted by number would
   * therefore fail.
   */
  public static int import_selnorio_wallet = 0x7f1302b3;

  public static int import_selnorio_wallet_caption = 0x7f1302b4;

  public static int import_scan_qr = 0x7f1302b5;

  public static int import_via_keystore_caption = 0x7f1302b6;

  public static int import_via_keystore_caption_02 = 0x7f1302b7;

  public static int import_via_mnemonic_caption = 0x7f1302b8;

  public static int import_via_private_key_caption = 0x7f1302b9;

  public static int import_via_private_key_caption_02 = 0x7f1302ba;

  public static int import_wallet = 0x7f1302bb;

  public static int import_wallet_button = 0x7f1302bc;

  public static int import_wallet_success = 0x7f1302bd;

  public static int import_watch_address_success = 0x7f1302be;

  public static int import_your_mnemonic_phrase_or_solana_private_key = 0x7f1302bf;

  public static int important_tips = 0x7f1302c0;

  public static int index_no = 0x7f1302c1;

  /**
   * index_no is 0x7f1302c1 and input_address is 0x7f1302c3, so 0x7f1302c2 matches no field.
   */
  public static int input_address = 0x7f1302c3;

  public static int input_address_hint = 0x7f1302c4;

  public static int input_amount_hint = 0x7f1302c5;

  public static int input_decimals = 0x7f1302c6;

  public static int input_keystore_json = 0x7f1302c7;

  public static int input_mnemonic = 0x7f1302c8;

  public static int input_name = 0x7f1302c9;

  public static int input_password_private_key = 0x7f1302ca;

  public static int input_private_key = 0x7f1302cb;

  public static int input_symbol = 0x7f1302cc;

  public static int input_the_path = 0x7f1302cd;

  public static int input_verify_private_key = 0x7f1302ce;

  public static int input_wallet_name = 0x7f1302cf;

  public static int input_your_email = 0x7f1302d0;

  public static int input_your_referral_code = 0x7f1302d1;

  public static int insufficient_balance = 0x7f1302d2;

  public static int insufficient_balance_for_this_action = 0x7f1302d3;

  public static int insufficient_gas_fee = 0x7f1302d4;

  public static int insufficient_liquidity_for_these_tokens = 0x7f1302d5;

  public static int introduction = 0x7f1302d6;

  public static int invalid_action = 0x7f1302d7;

  public static int invalid_amount_number = 0x7f1302d8;

  public static int invalid_code = 0x7f1302d9;

  public static int invalid_email = 0x7f1302da;

  public static int invalid_erc20_type = 0x7f1302db;

  public static int invalid_network_address_tip = 0x7f1302dc;

  public static int invalid_receiver = 0x7f1302dd;

  public static int invitations_are_limited_to_a_single_device = 0x7f1302de;

  public static int invite_friends_to_earn_points = 0x7f1302df;

  public static int invite_your_friends_to_iopay = 0x7f1302e0;

  public static int invited_users_must_enter_the_referral_code = 0x7f1302e1;

  /**
   * ioAddress (0x7f1302e2) and ioPay (0x7f1302e3) start with lower-case "io" and go on in
   * camelCase. Identifier matching is exact, so ioaddress or iopay would not compile.
   */
  public static int ioAddress = 0x7f1302e2;

  public static int ioPay = 0x7f1302e3;

  public static int iopay_aa_wallet = 0x7f1302e4;

  public static int iopay_binoai = 0x7f1302e5;

  public static int iopay_channel_name = 0x7f1302e6;

  public static int iopay_default = 0x7f1302e7;

  public static int iopay_gas_subsidy = 0x7f1302e8;

  public static int iopay_is_already_the_latest_version = 0x7f1302e9;

  public static int iopay_is_locked = 0x7f1302ea;

  /**
   * The four iopay_now_supports fields hold 0x7f1302eb to 0x7f1302ee. They come in two pairs, one
   * naming evm and btc and one also naming solana, each with a private_key and a recovery_phrase
   * form. Choosing between them is left entirely to the caller, since this class holds only the
   * numbers.
   */
  public static int iopay_now_supports_evm_and_btc_private_key = 0x7f1302eb;

  public static int iopay_now_supports_evm_and_btc_recovery_phrase = 0x7f1302ec;

  public static int iopay_now_supports_evm_solana_and_btc_private_key = 0x7f1302ed;

  public static int iopay_now_supports_evm_solana_and_btc_recovery_phrase = 0x7f1302ee;

  public static int iopay_now_supports_solana = 0x7f1302ef;

  public static int iopay_reserves_the_right_to_interpret_the_rules = 0x7f1302f0;

  public static int iopay_settings = 0x7f1302f1;

  public static int iopay_supports_the_default_bip44_standard = 0x7f1302f2;

  public static int iopay_unsafe_state = 0x7f1302f3;

  /**
   * The three selnorio_ fields hold 0x7f1302f4 to 0x7f1302f6, placed between iopay_unsafe_state
   * (0x7f1302f3) and iotx (0x7f1302f7). Their values sit in this position regardless of how the
   * names sort, so their numbers cannot be worked out from name order.
   */
  public static int selnorio_network_mainnet = 0x7f1302f4;

  public static int selnorio_staked_iotx = 0x7f1302f5;

  public static int selnorio_string = 0x7f1302f6;

  public static int iotx = 0x7f1302f7;

  public static int iotx_string = 0x7f1302f8;

  /**
   * iotx_string is 0x7f1302f8 and join_iopay_and_earn_rewards is 0x7f1302fb, so 0x7f1302f9 and
   * 0x7f1302fa are unnamed here.
   */
  public static int join_iopay_and_earn_rewards = 0x7f1302fb;

  public static int join_the_beta = 0x7f1302fc;

  public static int keep_email_alert = 0x7f1302fd;

  public static int keep_the_private_key_only_to_yourself = 0x7f1302fe;

  public static int key_invalid = 0x7f1302ff;

  public static int key_store = 0x7f130300;

  public static int key_store_name = 0x7f130301;

  public static int keystore_json_invalid = 0x7f130302;

  public static int keystore_not_init = 0x7f130303;

  public static int keystore_recognized = 0x7f130304;

  public static int language = 0x7f130305;

  public static int language_desc = 0x7f130306;

  public static int last_14_day = 0x7f130307;

  public static int last_30_day = 0x7f130308;

  public static int last_7_day = 0x7f130309;

  /**
   * last_7_day (0x7f130309) and last_7_days (0x7f13030a) differ only by a trailing s. Both compile
   * anywhere an int is accepted, so the choice rests on the caller's spelling alone.
   */
  public static int last_7_days = 0x7f13030a;

  public static int last_day = 0x7f13030b;

  public static int last_price = 0x7f13030c;

  public static int launch_app = 0x7f13030d;

  /**
   * learn_more, learn_more_about, learn_more_cap, learn_more_lowercase and learn_more_short take
   * the consecutive values 0x7f13030e to 0x7f130312. Each is its own identifier, so changing the
   * suffix at a call site changes the number passed.
   */
  public static int learn_more = 0x7f13030e;

  public static int learn_more_about = 0x7f13030f;

  public static int learn_more_cap = 0x7f130310;

  public static int learn_more_lowercase = 0x7f130311;

  public static int learn_more_short = 0x7f130312;

  public static int let_us_select_the_delegate = 0x7f130313;

  /**
   * An 18-value gap comes before this field: 0x7f130314 through 0x7f130325 lie between
   * let_us_select_the_delegate (0x7f130313) and light (0x7f130326), and no field here holds them.
   */
  public static int light = 0x7f130326;

  public static int list_is_empty = 0x7f130327;

  public static int load_more_underline = 0x7f130328;

  public static int loading = 0x7f130329;

  public static int location_fail = 0x7f13032a;

  public static int lock_duration = 0x7f13032b;

  public static int lock_screen_title_pf = 0x7f13032c;

  public static int lock_time = 0x7f13032d;

  public static int login_expire_time = 0x7f13032e;

  public static int login_failed = 0x7f13032f;

  public static int login_with_current_wallet = 0x7f130330;

  public static int login_with_iopay = 0x7f130331;

  public static int losers = 0x7f130332;

  public static int low = 0x7f130333;

  public static int lower_limit = 0x7f130334;

  public static int lower_limit_2 = 0x7f130335;

  /**
   * The values jump by sixteen here: lower_limit_2 is 0x7f130335 and main is 0x7f130345, so the 15
   * values 0x7f130336 to 0x7f130344 are unnamed in this class.
   */
  public static int main = 0x7f130345;

  public static int main_network = 0x7f130346;

  public static int mainnet = 0x7f130347;

  public static int manage_address_book = 0x7f130348;

  public static int manage_mnemonic = 0x7f130349;

  public static int manage_private_key = 0x7f13034a;

  public static int manage_token = 0x7f13034b;

  public static int manage_wallet = 0x7f13034c;

  public static int manage_your_private_key_wallet_and_aa_wallet = 0x7f13034d;

  public static int market = 0x7f13034e;

  public static int market_cap = 0x7f13034f;

  public static int market_details = 0x7f130350;

  public static int market_value = 0x7f130351;

  public static int markets = 0x7f130352;

  /**
   * A 22-value gap, 0x7f130353 to 0x7f130368, separates markets (0x7f130352) from max
   * (0x7f130369). max_big sits at 0x7f13036b, two above max, because max_base_fee_with_unit takes
   * 0x7f13036a.
   */
  public static int max = 0x7f130369;

  public static int max_base_fee_with_unit = 0x7f13036a;

  public static int max_big = 0x7f13036b;

  public static int max_fee = 0x7f13036c;

  public static int max_fee_only = 0x7f13036d;

  public static int maximum_pay = 0x7f13036e;

  public static int may_be_due_to_price_fluctuation = 0x7f13036f;

  public static int medium = 0x7f130370;

  public static int menu_actions = 0x7f130371;

  public static int menu_discover = 0x7f130372;

  public static int menu_explore = 0x7f130373;

  public static int menu_news = 0x7f130374;

  public static int menu_setting = 0x7f130375;

  public static int menu_switch = 0x7f130376;

  public static int menu_transactions = 0x7f130377;

  public static int menu_wallet = 0x7f130378;

  public static int message = 0x7f130379;

  public static int message_notice = 0x7f13037a;

  public static int meta_des = 0x7f13037b;

  public static int meta_gps_interval = 0x7f13037c;

  public static int meta_gps_precision = 0x7f13037d;

  public static int meta_info = 0x7f13037e;

  public static int meta_location = 0x7f13037f;

  public static int meta_mask = 0x7f130380;

  public static int meta_setting = 0x7f130381;

  public static int method = 0x7f130382;

  public static int method_contract_creation = 0x7f130383;

  public static int migrate_to_nft_bucket = 0x7f130384;

  public static int million = 0x7f130385;

  public static int mimo_smart_router = 0x7f130386;

  public static int mimo_smart_router_cap = 0x7f130387;

  public static int minimum_acquired_quantity = 0x7f130388;

  public static int minimum_receive = 0x7f130389;

  public static int minimum_received = 0x7f13038a;

  public static int minute = 0x7f13038b;

  public static int missing_private_key = 0x7f13038c;

  public static int mnemonic = 0x7f13038d;

  public static int mnemonic_exist = 0x7f13038e;

  public static int mnemonic_invalid = 0x7f13038f;

  public static int mnemonic_phrase = 0x7f130390;

  public static int mnemonic_verify = 0x7f130391;

  public static int mnemonic_verify_error = 0x7f130392;

  public static int mnemonic_verify_tips = 0x7f130393;

  public static int more = 0x7f130394;

  public static int more_details = 0x7f130395;

  public static int more_details_u = 0x7f130396;

  /**
   * This is the widest gap in the class: more_details_u ends at 0x7f130396 and multi_browser
   * starts at 0x7f1303d5, so the 62 values from 0x7f130397 to 0x7f1303d4 match no field here. Code
   * that checks whether a number belongs to this class cannot just test that it lies between the
   * lowest and highest field.
   */
  public static int multi_browser = 0x7f1303d5;

  public static int multi_close_all = 0x7f1303d6;

  public static int multi_done = 0x7f1303d7;

  public static int must_not_empty = 0x7f1303d8;

  public static int my_dApps = 0x7f1303d9;

  public static int my_rewards = 0x7f1303da;

  public static int my_stake = 0x7f1303db;

  public static int my_stakes_list = 0x7f1303dc;

  public static int my_staking_list = 0x7f1303dd;

  public static int my_wallet = 0x7f1303de;

  public static int name = 0x7f1303df;

  public static int name_can_not_be_empty = 0x7f1303e0;

  public static int name_optional = 0x7f1303e1;

  public static int name_too_long = 0x7f1303e2;

  public static int native_address = 0x7f1303e3;

  public static int native_receive_desc = 0x7f1303e4;

  public static int native_staking = 0x7f1303e5;

  public static int native_staking_happens_interacting_with_a_dedicated = 0x7f1303e6;

  public static int native_string = 0x7f1303e7;

  public static int need_permission = 0x7f1303e8;

  public static int network = 0x7f1303e9;

  public static int network_anomaly = 0x7f1303ea;

  public static int network_anomaly_desc = 0x7f1303eb;

  public static int network_desc = 0x7f1303ec;

  public static int network_error = 0x7f1303ed;

  public static int network_error_please_try_again = 0x7f1303ee;

  public static int network_error_tips = 0x7f1303ef;

  public static int network_error_title = 0x7f1303f0;

  public static int network_exists_error = 0x7f1303f1;

  public static int network_failed = 0x7f1303f2;

  public static int network_is_busy = 0x7f1303f3;

  public static int network_name = 0x7f1303f4;

  public static int network_name_error = 0x7f1303f5;

  public static int network_node_error = 0x7f1303f6;

  public static int network_status = 0x7f1303f7;

  public static int network_switch = 0x7f1303f8;

  public static int network_url = 0x7f1303f9;

  public static int networks = 0x7f1303fa;

  public static int new_address = 0x7f1303fb;

  public static int new_net_title = 0x7f1303fc;

  public static int new_rpc_network = 0x7f1303fd;

  public static int new_rpc_url = 0x7f1303fe;

  public static int new_stake = 0x7f1303ff;

  public static int new_stake_from_wallet = 0x7f130400;

  public static int news = 0x7f130401;

  public static int news_date_format_day = 0x7f130402;

  public static int news_date_format_year = 0x7f130403;

  public static int next_pf = 0x7f130404;

  public static int next_step = 0x7f130405;

  public static int nft = 0x7f130406;

  public static int nft_bucket = 0x7f130407;

  public static int nft_marketplace = 0x7f130408;

  public static int nft_no = 0x7f130409;

  public static int nft_string = 0x7f13040a;

  public static int nft_tokens = 0x7f13040b;

  public static int no = 0x7f13040c;

  public static int no_bucket = 0x7f13040d;

  public static int no_cancel = 0x7f13040e;

  public static int no_dapp = 0x7f13040f;

  public static int no_dot = 0x7f130410;

  public static int no_fingerprints_message = 0x7f130411;

  public static int no_fingerprints_message_pf = 0x7f130412;

  public static int no_fingerprints_title_pf = 0x7f130413;

  /**
   * no_history (0x7f130414) and no_history_dot (0x7f130415) are separate fields, as are no
   * (0x7f13040c) and no_dot (0x7f130410). The _dot form is always a different number from the bare
   * one, so they cannot be swapped.
   */
  public static int no_history = 0x7f130414;

  public static int no_history_dot = 0x7f130415;

  public static int no_mnemonic_phrase = 0x7f130416;

  public static int no_network = 0x7f130417;

  public static int no_nfts_yet = 0x7f130418;

  public static int no_private_key_wallet = 0x7f130419;

  /**
   * no_thank (0x7f13041a) and no_thanks (0x7f13041b) differ by one letter. Both are valid ints, so
   * a misspelling that hits the other name compiles and passes the neighbouring value.
   */
  public static int no_thank = 0x7f13041a;

  public static int no_thanks = 0x7f13041b;

  public static int no_tokens = 0x7f13041c;

  public static int no_transactions = 0x7f13041d;

  public static int nodes_setting = 0x7f13041e;

  public static int nodes_settings = 0x7f13041f;

  public static int nonce = 0x7f130420;

  public static int not_applicable = 0x7f130421;

  public static int not_available = 0x7f130422;

  public static int not_capable = 0x7f130423;

  public static int not_exist = 0x7f130424;

  public static int not_support_aa_wallet_caption = 0x7f130425;

  public static int not_supporting_action = 0x7f130426;

  public static int note = 0x7f130427;

  public static int note_dot = 0x7f130428;

  public static int note_unsuported_feature = 0x7f130429;

  public static int notice = 0x7f13042a;

  public static int notice_you_can_only_increase_the_stake = 0x7f13042b;

  public static int notification = 0x7f13042c;

  public static int notification_icon = 0x7f13042d;

  public static int obtaining_private_key = 0x7f13042e;

  public static int obtaining_private_key_equals_owning_all_assets = 0x7f13042f;

  public static int obtaining_recovery_phrase_equals_owning_all_assets = 0x7f130430;

  public static int off = 0x7f130431;

  public static int offer = 0x7f130432;

  public static int offer_amount = 0x7f130433;

  public static int ok = 0x7f130434;

  public static int on = 0x7f130435;

  public static int once_the_private_key_gets_lost = 0x7f130436;

  public static int once_the_recovery_phrase_gets_lost = 0x7f130437;

  /**
   * The five one_ fields hold 0x7f130438 to 0x7f13043c in the order day, hour, month, week, year,
   * which is alphabetical rather than by length of time. Sorting them by value gives one_day
   * before one_hour, so any list of periods must be ordered by the caller.
   */
  public static int one_day = 0x7f130438;

  public static int one_hour = 0x7f130439;

  public static int one_month = 0x7f13043a;

  public static int one_week = 0x7f13043b;

  public static int one_year = 0x7f13043c;

  public static int only_enter_a_number_that_you = 0x7f13043d;

  public static int oops = 0x7f13043e;

  public static int open_in_browsers = 0x7f13043f;

  public static int open_location_permission = 0x7f130440;

  public static int open_notification_confirm = 0x7f130441;

  public static int open_notification_confirm_title = 0x7f130442;

  public static int open_source_license = 0x7f130443;

  public static int open_stock = 0x7f130444;

  public static int optimal_slip_point = 0x7f130445;

  public static int optimal_slip_point_present = 0x7f130446;

  public static int or = 0x7f130447;

  public static int other = 0x7f130448;

  public static int other_method = 0x7f130449;

  public static int owner = 0x7f13044a;

  public static int owner_address = 0x7f13044b;

  public static int owner_address_string = 0x7f13044c;

  public static int owner_eth = 0x7f13044d;

  public static int password = 0x7f13044e;

  public static int password_create = 0x7f13044f;

  public static int password_create_reset = 0x7f130450;

  /**
   * password_create_reset is 0x7f130450 and password_touch_ID_description is 0x7f130452, so
   * 0x7f130451 is skipped. The upper-case ID inside this name and the next one must be spelled
   * exactly.
   */
  public static int password_touch_ID_description = 0x7f130452;

  public static int password_touch_ID_title = 0x7f130453;

  public static int past_performance_does_not_guarantee = 0x7f130454;

  public static int path_invalid = 0x7f130455;

  /**
   * Four values, 0x7f130456 to 0x7f130459, fall between path_invalid (0x7f130455) and payment
   * (0x7f13045a) and belong to no field here.
   */
  public static int payment = 0x7f13045a;

  public static int pebble_supported_net = 0x7f13045b;

  public static int pebble_upload_failed = 0x7f13045c;

  public static int pebble_uploading_data = 0x7f13045d;

  public static int pending_unstake_amount = 0x7f13045e;

  public static int per_year = 0x7f13045f;

  public static int perp = 0x7f130460;

  public static int phrase_hd_path_bip44_standard = 0x7f130461;

  /**
   * Eight values, 0x7f130462 to 0x7f130469, fall between phrase_hd_path_bip44_standard
   * (0x7f130461) and place_bid_for_vita (0x7f13046a) and are not declared in this class.
   */
  public static int place_bid_for_vita = 0x7f13046a;

  public static int please_add_the_network_with_chain = 0x7f13046b;

  public static int please_be_patient = 0x7f13046c;

  public static int please_copy_in_sections = 0x7f13046d;

  public static int please_enter = 0x7f13046e;

  public static int please_input_address = 0x7f13046f;

  public static int please_input_decimals = 0x7f130470;

  public static int please_input_name = 0x7f130471;

  public static int please_input_symbol = 0x7f130472;

  public static int please_make_sure_to_back_up_the_wallet = 0x7f130473;

  public static int please_merge_the_bucket_into_v3 = 0x7f130474;

  public static int please_note_buy_content_1 = 0x7f130475;

  public static int please_note_buy_content_2 = 0x7f130476;

  public static int please_note_buy_title = 0x7f130477;

  public static int please_note_that_filda = 0x7f130478;

  public static int please_note_that_is_fully_managed_by_the_project = 0x7f130479;

  public static int please_note_that_the_dapp_page = 0x7f13047a;

  public static int please_scroll_to_read_all_sections = 0x7f13047b;

  public static int please_select = 0x7f13047c;

  public static int please_switch_our_network_to_selnorio = 0x7f13047d;

  public static int please_switch_wallets_or_create_a_new_wallet = 0x7f13047e;

  public static int please_switch_your_vpn = 0x7f13047f;

  public static int please_turn_on_app_notifications_to_stay = 0x7f130480;

  public static int please_update_the_iopay = 0x7f130481;

  public static int plus_vita = 0x7f130482;

  public static int point_of_slip = 0x7f130483;

  public static int polygon = 0x7f130484;

  public static int potential_risks = 0x7f130485;

  public static int potential_risks_caption = 0x7f130486;

  public static int predict = 0x7f130487;

  /**
   * Despite the pref_ prefix this is an int like every other field here, holding 0x7f130488. Code
   * that wants the text behind it must resolve this identifier, because the number is not that
   * text.
   */
  public static int pref_previously_started = 0x7f130488;

  public static int price = 0x7f130489;

  public static int price_impact = 0x7f13048a;

  public static int price_impact_is_too_high = 0x7f13048b;

  public static int priority_fee = 0x7f13048c;

  public static int priority_fee_goes_directly = 0x7f13048d;

  public static int priority_fee_with_unit = 0x7f13048e;

  public static int privacy_policy = 0x7f13048f;

  public static int private_key = 0x7f130490;

  public static int private_key_wallet = 0x7f130491;

  public static int problem_picture_caption = 0x7f130492;

  /**
   * Only the int 0x7f130493 is stored under this name; the identifier value it refers to is not
   * part of this class.
   */
  public static int project_id = 0x7f130493;

  public static int prompt_point_at_a_barcode = 0x7f130494;

  public static int qev = 0x7f130495;

  public static int query_failed_and_retry = 0x7f130496;

  public static int quick_wallet_switch = 0x7f130497;

  public static int read_all = 0x7f130498;

  public static int ready_to_stake = 0x7f130499;

  public static int ready_to_unstake = 0x7f13049a;

  public static int ready_to_withdraw_amount = 0x7f13049b;

  public static int receipt = 0x7f13049c;

  public static int receipt_address = 0x7f13049d;

  public static int receipt_address_required = 0x7f13049e;

  public static int receipt_contract = 0x7f13049f;

  public static int receive = 0x7f1304a0;

  public static int receive_iotx_from_exchanges = 0x7f1304a1;

  public static int receive_sol_on_solana = 0x7f1304a2;

  public static int receive_system_notification = 0x7f1304a3;

  public static int receive_token = 0x7f1304a4;

  public static int receive_transaction_notification = 0x7f1304a5;

  public static int receiver = 0x7f1304a6;

  public static int record_low = 0x7f1304a7;

  public static int recover_aa_wallet = 0x7f1304a8;

  public static int recover_aa_wallet_caption = 0x7f1304a9;

  public static int recover_aa_wallet_caption_2 = 0x7f1304aa;

  public static int recover_aa_wallet_tips = 0x7f1304ab;

  public static int recover_email_caption = 0x7f1304ac;

  public static int recovering_alert_1 = 0x7f1304ad;

  public static int recovering_alert_2 = 0x7f1304ae;

  public static int recovery_phrase = 0x7f1304af;

  public static int recovery_phrase_cap = 0x7f1304b0;

  public static int recovery_phrase_details = 0x7f1304b1;

  public static int reddit = 0x7f1304b2;

  public static int referral_code = 0x7f1304b3;

  public static int referral_link = 0x7f1304b4;

  public static int refresh = 0x7f1304b5;

  public static int refresh_action = 0x7f1304b6;

  public static int regenerate_underline = 0x7f1304b7;

  public static int register_geo_location = 0x7f1304b8;

  public static int register_success = 0x7f1304b9;

  public static int reject = 0x7f1304ba;

  public static int remain_free_gas_fee = 0x7f1304bb;

  public static int remaining_gas_subsidy = 0x7f1304bc;

  public static int remove = 0x7f1304bd;

  public static int remove_token = 0x7f1304be;

  public static int remove_token_confirm_message = 0x7f1304bf;

  public static int remove_token_confirm_yes_message = 0x7f1304c0;

  public static int remove_token_confirm_yes_title = 0x7f1304c1;

  public static int rename_recovery_phrase = 0x7f1304c2;

  public static int rename_wallet = 0x7f1304c3;

  public static int retry = 0x7f1304c4;

  public static int reveal_and_backup_your_recovery_phrase = 0x7f1304c5;

  public static int reveal_mnemonic_phrase = 0x7f1304c6;

  public static int reveal_phrase = 0x7f1304c7;

  public static int reward_distributed = 0x7f1304c8;

  public static int reward_plan = 0x7f1304c9;

  public static int risk = 0x7f1304ca;

  public static int robots = 0x7f1304cb;

  public static int robots_and_jazzicons_are_different = 0x7f1304cc;

  public static int route = 0x7f1304cd;

  public static int rpc_address = 0x7f1304ce;

  public static int rpc_url = 0x7f1304cf;

  public static int rpc_url_error = 0x7f1304d0;

  public static int rpc_url_exists_error = 0x7f1304d1;

  public static int rpc_url_for = 0x7f1304d2;

  public static int save = 0x7f1304d3;

  public static int save_QR_code = 0x7f1304d4;

  public static int save_selection = 0x7f1304d5;

  public static int save_these_values_as_my_default = 0x7f1304d6;

  public static int saved_fail = 0x7f1304d7;

  public static int saved_successfully = 0x7f1304d8;

  public static int sbts_are_issued_by = 0x7f1304d9;

  public static int scan_qr_code = 0x7f1304da;

  public static int search = 0x7f1304db;

  public static int search_address = 0x7f1304dc;

  public static int search_for_wallet_name_or_address = 0x7f1304dd;

  public static int search_history = 0x7f1304de;

  public static int search_in_chain_list_org = 0x7f1304df;

  /**
   * search_in_chain_list_org is 0x7f1304df and search_name_or_paste_address is 0x7f1304e1, so
   * 0x7f1304e0 has no field here.
   */
  public static int search_name_or_paste_address = 0x7f1304e1;

  public static int search_nft = 0x7f1304e2;

  /**
   * Three values, 0x7f1304e3 to 0x7f1304e5, fall between search_nft (0x7f1304e2) and sec
   * (0x7f1304e6). sec_or_longer directly follows at 0x7f1304e7.
   */
  public static int sec = 0x7f1304e6;

  public static int sec_or_longer = 0x7f1304e7;

  public static int second = 0x7f1304e8;

  public static int section_1 = 0x7f1304e9;

  public static int section_2 = 0x7f1304ea;

  public static int secure_chain = 0x7f1304eb;

  public static int security_privacy = 0x7f1304ec;

  public static int security_privacy_desc = 0x7f1304ed;

  public static int security_privacy_desc2 = 0x7f1304ee;

  public static int see_more = 0x7f1304ef;

  public static int select_address = 0x7f1304f0;

  public static int select_hd_path = 0x7f1304f1;

  public static int select_hd_path_caption = 0x7f1304f2;

  public static int select_iotx_on_selnorio_mainnet_to_send = 0x7f1304f3;

  public static int select_iotx_to_withdraw = 0x7f1304f4;

  public static int select_network = 0x7f1304f5;

  public static int select_send_or_transfer_in_some_wallets = 0x7f1304f6;

  public static int select_specific_wallet = 0x7f1304f7;

  public static int select_the_network_that_matches_your_iopay_wallet_address = 0x7f1304f8;

  public static int select_token = 0x7f1304f9;

  public static int select_wallet = 0x7f1304fa;

  public static int select_wallet_caption = 0x7f1304fb;

  public static int select_wallet_warning = 0x7f1304fc;

  public static int selection_network_dot = 0x7f1304fd;

  public static int send_choose_coin = 0x7f1304fe;

  public static int send_code = 0x7f1304ff;

  public static int send_recover_email_tips = 0x7f130500;

  /**
   * send_recover_email_tips (0x7f130500), send_recovery_email_alert (0x7f130501),
   * send_recovery_email_alert_have_received (0x7f130502) and send_recovery_email_undeline
   * (0x7f130503) differ in small ways, and each holds its own number. Only the exact spelling
   * selects a given value.
   */
  public static int send_recovery_email_alert = 0x7f130501;

  public static int send_recovery_email_alert_have_received = 0x7f130502;

  public static int send_recovery_email_undeline = 0x7f130503;

  public static int send_symbol = 0x7f130504;

  public static int send_to = 0x7f130505;

  public static int sending = 0x7f130506;

  public static int sent_nft_failed = 0x7f130507;

  public static int sent_nft_success = 0x7f130508;

  public static int service_fee = 0x7f130509;

  public static int service_provider = 0x7f13050a;

  public static int set_approve_allowance = 0x7f13050b;

  public static int set_approve_amount = 0x7f13050c;

  public static int set_slip_point = 0x7f13050d;

  public static int set_the_mnemonic_name = 0x7f13050e;

  public static int setting = 0x7f13050f;

  public static int setting_passwords_note = 0x7f130510;

  public static int setting_w3bstream = 0x7f130511;

  public static int setting_w3bstream_info = 0x7f130512;

  public static int settings_pf = 0x7f130513;

  public static int setup_email = 0x7f130514;

  public static int setup_email_desc = 0x7f130515;

  public static int setup_email_tips = 0x7f130516;

  public static int setup_password_title = 0x7f130517;

  public static int share = 0x7f130518;

  public static int share_iopay = 0x7f130519;

  public static int share_nft_caption = 0x7f13051a;

  /**
   * share_nft_caption is 0x7f13051a and sign is 0x7f13051d, so 0x7f13051b and 0x7f13051c name
   * nothing here.
   */
  public static int sign = 0x7f13051d;

  public static int sign_in_pf = 0x7f13051e;

  public static int sign_request = 0x7f13051f;

  public static int since_the_aa_wallet_uses_your_email = 0x7f130520;

  public static int since_you_are_currently_in_visitor_mode = 0x7f130521;

  public static int skip = 0x7f130522;

  public static int slippage_is_when_the_transaction_price = 0x7f130523;

  public static int slippage_tolerance = 0x7f130524;

  public static int slow = 0x7f130525;

  public static int slow_sec_or_longer = 0x7f130526;

  public static int smart_contract = 0x7f130527;

  public static int smart_router = 0x7f130528;

  /**
   * This field (0x7f130529) sorts far from send_recovery_email_alert (0x7f130501) both by name and
   * by value. A search for one will not turn up the other, so callers must use the exact
   * identifier they need.
   */
  public static int sned_recover_email_arlet = 0x7f130529;

  public static int source_address = 0x7f13052a;

  public static int speed_up = 0x7f13052b;

  public static int speed_up_cancellation = 0x7f13052c;

  public static int spender = 0x7f13052d;

  public static int spot = 0x7f13052e;

  public static int stake = 0x7f13052f;

  public static int stake_actions = 0x7f130530;

  public static int stake_add_deposit = 0x7f130531;

  public static int stake_amount_duration = 0x7f130532;

  public static int stake_amount_must = 0x7f130533;

  public static int stake_amount_sub = 0x7f130534;

  public static int stake_auto_stake = 0x7f130535;

  public static int stake_auto_stake_only = 0x7f130536;

  public static int stake_auto_stake_sub = 0x7f130537;

  public static int stake_bucket_index = 0x7f130538;

  public static int stake_bucket_status = 0x7f130539;

  public static int stake_candidate_update = 0x7f13053a;

  public static int stake_change_candidate = 0x7f13053b;

  public static int stake_current_balance = 0x7f13053c;

  public static int stake_delegate = 0x7f13053d;

  public static int stake_delegate_name = 0x7f13053e;

  public static int stake_delegate_valiate = 0x7f13053f;

  public static int stake_delegates_list = 0x7f130540;

  public static int stake_details = 0x7f130541;

  public static int stake_duration = 0x7f130542;

  /**
   * stake_duration_days, stake_duration_days_olny and stake_duration_days_string hold 0x7f130543,
   * 0x7f130544 and 0x7f130545. Each must be written exactly as declared, because the type system
   * cannot catch a swap between these three ints.
   */
  public static int stake_duration_days = 0x7f130543;

  public static int stake_duration_days_olny = 0x7f130544;

  public static int stake_duration_days_string = 0x7f130545;

  public static int stake_duration_max = 0x7f130546;

  public static int stake_duration_not_none = 0x7f130547;

  public static int stake_duration_restake_min = 0x7f130548;

  public static int stake_duration_sub = 0x7f130549;

  public static int stake_iotx_and_earn_rewards = 0x7f13054a;

  public static int stake_iotx_to_help_secure_the_selnorio_network = 0x7f13054b;

  public static int stake_lock = 0x7f13054c;

  public static int stake_lock_detail = 0x7f13054d;

  public static int stake_method_edit = 0x7f13054e;

  public static int stake_migrate = 0x7f13054f;

  public static int stake_my_reward = 0x7f130550;

  public static int stake_my_stake = 0x7f130551;

  public static int stake_power = 0x7f130552;

  public static int stake_power_estimation = 0x7f130553;

  public static int stake_power_estimation_sub = 0x7f130554;

  public static int stake_power_votes = 0x7f130555;

  public static int stake_register_candidate = 0x7f130556;

  public static int stake_restake = 0x7f130557;

  public static int stake_stake_duration = 0x7f130558;

  public static int stake_staking_buckets = 0x7f130559;

  public static int stake_status_locked_duration = 0x7f13055a;

  public static int stake_status_no_stake_starttime = 0x7f13055b;

  public static int stake_status_no_stake_starttime_prefix = 0x7f13055c;

  public static int stake_status_ongoing = 0x7f13055d;

  public static int stake_status_unstaking = 0x7f13055e;

  public static int stake_status_unstaking_prefix = 0x7f13055f;

  public static int stake_status_withdrawable_prefix = 0x7f130560;

  public static int stake_status_withdrawble = 0x7f130561;

  public static int stake_title = 0x7f130562;

  public static int stake_transactions = 0x7f130563;

  public static int stake_transfer = 0x7f130564;

  public static int stake_unlock = 0x7f130565;

  public static int stake_unstake = 0x7f130566;

  public static int stake_vote_for = 0x7f130567;

  public static int stake_votes = 0x7f130568;

  public static int stake_votes_count = 0x7f130569;

  /**
   * stake_with_selnorio (0x7f13056a) is declared before stake_with_iotx (0x7f13056b), and its
   * value is lower, even though "iotx" sorts before "selnorio". The numeric order therefore cannot
   * be worked out from the names.
   */
  public static int stake_with_selnorio = 0x7f13056a;

  public static int stake_with_iotx = 0x7f13056b;

  public static int stake_withdraw = 0x7f13056c;

  public static int stake_withdraw_receiption = 0x7f13056d;

  public static int staked = 0x7f13056e;

  public static int staked_amount = 0x7f13056f;

  public static int staked_iotx = 0x7f130570;

  public static int staking_as_nft = 0x7f130571;

  public static int staking_as_nft_introduces_non_fungible_tokens = 0x7f130572;

  public static int staking_details = 0x7f130573;

  public static int staking_reward = 0x7f130574;

  public static int start_earning = 0x7f130575;

  public static int start_exploring = 0x7f130576;

  public static int status = 0x7f130577;

  /**
   * status is 0x7f130577 and stay_tuned_for_brc20_tokens is 0x7f130579, so 0x7f130578 matches no
   * field here.
   */
  public static int stay_tuned_for_brc20_tokens = 0x7f130579;

  public static int steps_in_another_wallet_app = 0x7f13057a;

  public static int steps_in_the_exchange_app = 0x7f13057b;

  public static int stop_recovering = 0x7f13057c;

  public static int subject_colon = 0x7f13057d;

  public static int success = 0x7f13057e;

  public static int success_save_setting = 0x7f13057f;

  public static int successful_broadcasting = 0x7f130580;

  public static int successful_broadcasting_tip1 = 0x7f130581;

  public static int successful_broadcasting_tip2 = 0x7f130582;

  public static int suggested_tokens = 0x7f130583;

  public static int support_network = 0x7f130584;

  public static int supported_main_network = 0x7f130585;

  public static int supported_network = 0x7f130586;

  public static int supports_bitcoin_beta = 0x7f130587;

  public static int supports_bitcoin_beta_desc = 0x7f130588;

  public static int swap_from = 0x7f130589;

  public static int swap_to = 0x7f13058a;

  public static int switch_account = 0x7f13058b;

  public static int switch_address = 0x7f13058c;

  public static int switch_language_title = 0x7f13058d;

  public static int switch_net_title = 0x7f13058e;

  public static int switch_network = 0x7f13058f;

  public static int switch_network_to_see_network_asset_details = 0x7f130590;

  public static int switch_node = 0x7f130591;

  public static int switch_now = 0x7f130592;

  public static int switch_rpc_networks = 0x7f130593;

  public static int switch_tips = 0x7f130594;

  public static int switch_title = 0x7f130595;

  public static int switch_wallet = 0x7f130596;

  public static int switched_main_net = 0x7f130597;

  public static int switched_net = 0x7f130598;

  public static int switched_test_net = 0x7f130599;

  public static int symbol = 0x7f13059a;

  public static int symbol_optional = 0x7f13059b;

  public static int system = 0x7f13059c;

  public static int take_maximum = 0x7f13059d;

  public static int take_the_tour = 0x7f13059e;

  public static int team = 0x7f13059f;

  public static int tech_support = 0x7f1305a0;

  public static int telegram_group = 0x7f1305a1;

  public static int term = 0x7f1305a2;

  public static int terms_of_service = 0x7f1305a3;

  public static int terms_of_use = 0x7f1305a4;

  public static int test = 0x7f1305a5;

  public static int test_network = 0x7f1305a6;

  public static int text_cap = 0x7f1305a7;

  public static int thanks_for_your_feedback = 0x7f1305a8;

  public static int the_aa_wallet_has_not_been_recovered = 0x7f1305a9;

  public static int the_address_is_copied_to_the_clipboard = 0x7f1305aa;

  public static int the_current_gps_signal_is_weak = 0x7f1305ab;

  public static int the_current_network_does_not_support_swap = 0x7f1305ac;

  public static int the_current_network_is_not_bitcoin = 0x7f1305ad;

  public static int the_current_wallet_is_not_support = 0x7f1305ae;

  public static int the_currently_linked_email_is = 0x7f1305af;

  public static int the_data_will_be_written = 0x7f1305b0;

  public static int the_depin_wallet_of_choice = 0x7f1305b1;

  public static int the_estimated_apy_is_partially_derived = 0x7f1305b2;

  public static int the_selnorio_network_is_maintained = 0x7f1305b3;

  public static int the_minimum_amount_is_100 = 0x7f1305b4;

  public static int the_nft_bucket_proposed_in_is_generated = 0x7f1305b5;

  public static int the_order_of_words_is_important = 0x7f1305b6;

  public static int the_process_of_activate_aa = 0x7f1305b7;

  public static int the_staking_interest_rate = 0x7f1305b8;

  public static int the_wallet_connect_protocol_be_shut_down = 0x7f1305b9;

  public static int the_wallet_you_are_currently_using = 0x7f1305ba;

  /**
   * These two fields (0x7f1305bb and 0x7f1305bc) differ only by the solana part of the name. Which
   * one applies depends on caller logic that this class does not hold.
   */
  public static int the_watch_mode_not_support_switch_between_evm_and_btc_networks = 0x7f1305bb;

  public static int the_watch_mode_not_support_switch_between_evm_solana_and_btc_networks = 0x7f1305bc;

  public static int theme = 0x7f1305bd;

  public static int there_appears_to_be_an_issue_with_the_network = 0x7f1305be;

  public static int there_is_a_rule_that_hermes_rewards = 0x7f1305bf;

  public static int thirty_mins = 0x7f1305c0;

  public static int this_address_only_accepts_native = 0x7f1305c1;

  public static int this_gas_fee_will_replace_the_original = 0x7f1305c2;

  public static int this_is_not_an_address_you_interacted = 0x7f1305c3;

  public static int this_name_is_occupied = 0x7f1305c4;

  public static int this_site_is_unsafe = 0x7f1305c5;

  public static int this_wallet_list_includes_the_wallet_addresses = 0x7f1305c6;

  public static int this_wallet_list_is_for_recovery_phrase_wallets = 0x7f1305c7;

  public static int time = 0x7f1305c8;

  public static int timeout = 0x7f1305c9;

  public static int tips = 0x7f1305ca;

  public static int tips_w3bstream = 0x7f1305cb;

  public static int title_my_stakes = 0x7f1305cc;

  public static int to = 0x7f1305cd;

  public static int to_VITA_offer = 0x7f1305ce;

  public static int to_address = 0x7f1305cf;

  public static int to_address_format = 0x7f1305d0;

  public static int to_change_your_iopay_password = 0x7f1305d1;

  public static int to_colon = 0x7f1305d2;

  public static int to_contract = 0x7f1305d3;

  public static int to_day = 0x7f1305d4;

  public static int to_string = 0x7f1305d5;

  public static int to_trade_stocks_please_switch_to_the_solana_network = 0x7f1305d6;

  public static int to_upload_accurate_gps_data = 0x7f1305d7;

  public static int token = 0x7f1305d8;

  public static int token_address = 0x7f1305d9;

  public static int token_id = 0x7f1305da;

  public static int token_id_big = 0x7f1305db;

  public static int token_lower_case = 0x7f1305dc;

  public static int token_standard = 0x7f1305dd;

  public static int token_transferred = 0x7f1305de;

  public static int tokens = 0x7f1305df;

  public static int tools = 0x7f1305e0;

  public static int tools_big = 0x7f1305e1;

  public static int total = 0x7f1305e2;

  public static int total_amount = 0x7f1305e3;

  public static int total_reward = 0x7f1305e4;

  public static int total_staked_amount = 0x7f1305e5;

  public static int total_stakes_number = 0x7f1305e6;

  public static int total_transaction_volume = 0x7f1305e7;

  public static int trade = 0x7f1305e8;

  public static int transaction = 0x7f1305e9;

  public static int transaction_canceled = 0x7f1305ea;

  public static int transaction_confirmed = 0x7f1305eb;

  public static int transaction_confirmed_tips = 0x7f1305ec;

  public static int transaction_error_alert = 0x7f1305ed;

  public static int transaction_fail = 0x7f1305ee;

  public static int transaction_failed = 0x7f1305ef;

  public static int transaction_sending = 0x7f1305f0;

  public static int transaction_submitted = 0x7f1305f1;

  public static int transaction_submitted_tips = 0x7f1305f2;

  public static int transaction_succeed = 0x7f1305f3;

  public static int transaction_time = 0x7f1305f4;

  public static int transfer = 0x7f1305f5;

  public static int transfer_address = 0x7f1305f6;

  public static int transfer_amount_invalid = 0x7f1305f7;

  public static int transfer_bucket = 0x7f1305f8;

  public static int transfer_iotx = 0x7f1305f9;

  public static int transfer_receive = 0x7f1305fa;

  public static int transfer_receive_iotx = 0x7f1305fb;

  public static int transfer_receive_xrc20 = 0x7f1305fc;

  public static int transfer_send = 0x7f1305fd;

  public static int transfer_send_iotx = 0x7f1305fe;

  public static int transfer_send_xrc20 = 0x7f1305ff;

  public static int transfer_stake = 0x7f130600;

  public static int transfer_stake_warning = 0x7f130601;

  public static int transfer_tips_content1 = 0x7f130602;

  public static int transfer_tips_content2 = 0x7f130603;

  public static int transfer_tips_title = 0x7f130604;

  public static int transfer_xrc20 = 0x7f130605;

  public static int translation_contributors = 0x7f130606;

  public static int trust_wallet = 0x7f130607;

  public static int try_again = 0x7f130608;

  public static int try_again_in = 0x7f130609;

  public static int try_again_underline = 0x7f13060a;

  public static int try_later = 0x7f13060b;

  public static int turn_on_stake_lock_to_reset_the_lock = 0x7f13060c;

  public static int turnover_market_value = 0x7f13060d;

  public static int twitter = 0x7f13060e;

  public static int two_string_add = 0x7f13060f;

  public static int txid = 0x7f130610;

  public static int type_name_or_contract_to_search_token = 0x7f130611;

  public static int type_password = 0x7f130612;

  public static int type_your_new_address = 0x7f130613;

  /**
   * ucam (0x7f130614), ucam_login_currently_only_supports_selnorio (0x7f130615) and ucam_pioneer
   * (0x7f130616) are consecutive ints with no link between them beyond the shared prefix.
   */
  public static int ucam = 0x7f130614;

  public static int ucam_login_currently_only_supports_selnorio = 0x7f130615;

  public static int ucam_pioneer = 0x7f130616;

  public static int unknown_action = 0x7f130617;

  public static int unlimited = 0x7f130618;

  public static int unreach_host = 0x7f130619;

  public static int unstake = 0x7f13061a;

  public static int unstake_action_confirm = 0x7f13061b;

  public static int unstake_action_title = 0x7f13061c;

  public static int unsupport_type = 0x7f13061d;

  public static int update = 0x7f13061e;

  public static int update_available = 0x7f13061f;

  public static int update_des = 0x7f130620;

  public static int update_iopay = 0x7f130621;

  /**
   * The name ends in _url, but the field holds the int 0x7f130622. Code that needs the address
   * must resolve this identifier, because the number is not a URL.
   */
  public static int update_json_url = 0x7f130622;

  public static int update_now = 0x7f130623;

  public static int update_now_cap = 0x7f130624;

  public static int update_your_iopay = 0x7f130625;

  public static int upload_data_failed = 0x7f130626;

  public static int url_invalid = 0x7f130627;

  public static int use_custom_rpc_network = 0x7f130628;

  public static int use_default = 0x7f130629;

  public static int user_agreement_content = 0x7f13062a;

  public static int user_agreement_title = 0x7f13062b;

  public static int user_feedback = 0x7f13062c;

  public static int validate_address_exist = 0x7f13062d;

  public static int validate_alias_exist = 0x7f13062e;

  public static int validate_keystore_json = 0x7f13062f;

  public static int validate_not_null = 0x7f130630;

  public static int validate_password = 0x7f130631;

  public static int validate_private_key = 0x7f130632;

  public static int validate_wallet_exist = 0x7f130633;

  public static int validate_wallet_name_length = 0x7f130634;

  public static int value_money = 0x7f130635;

  public static int value_symbol = 0x7f130636;

  public static int verified_contract = 0x7f130637;

  public static int verified_failed = 0x7f130638;

  public static int verify_private_key = 0x7f130639;

  public static int verify_recovery_email = 0x7f13063a;

  public static int version = 0x7f13063b;

  public static int view = 0x7f13063c;

  public static int view_all_detail = 0x7f13063d;

  public static int view_contract = 0x7f13063e;

  public static int view_data = 0x7f13063f;

  public static int view_on_explorer = 0x7f130640;

  public static int view_on_iotexscan = 0x7f130641;

  public static int view_private_key = 0x7f130642;

  public static int view_wallet = 0x7f130643;

  public static int view_wallet_cap = 0x7f130644;

  public static int vol = 0x7f130645;

  public static int vol_usdt = 0x7f130646;

  public static int vote = 0x7f130647;

  public static int vote_for = 0x7f130648;

  public static int vote_with_existing_bucket = 0x7f130649;

  public static int voter_address = 0x7f13064a;

  public static int votes = 0x7f13064b;

  public static int waiting = 0x7f13064c;

  public static int wallet = 0x7f13064d;

  public static int wallet_address = 0x7f13064e;

  public static int wallet_address_only = 0x7f13064f;

  public static int wallet_connect = 0x7f130650;

  public static int wallet_connect_account_desc1 = 0x7f130651;

  public static int wallet_connect_account_desc2 = 0x7f130652;

  public static int wallet_connect_account_desc_connected = 0x7f130653;

  public static int wallet_connect_account_desc_disconnected = 0x7f130654;

  public static int wallet_connect_request_tips = 0x7f130655;

  public static int wallet_create_form_name = 0x7f130656;

  public static int wallet_create_form_name_bottom = 0x7f130657;

  public static int wallet_create_form_thumbnail = 0x7f130658;

  public static int wallet_create_toolbar_title = 0x7f130659;

  public static int wallet_deposit = 0x7f13065a;

  public static int wallet_detail_title = 0x7f13065b;

  public static int wallet_details = 0x7f13065c;

  public static int wallet_error = 0x7f13065d;

  public static int wallet_error_tips = 0x7f13065e;

  public static int wallet_exists = 0x7f13065f;

  public static int wallet_expired_alert_1 = 0x7f130660;

  public static int wallet_expired_alert_2 = 0x7f130661;

  public static int wallet_header_img = 0x7f130662;

  public static int wallet_import_toolbar_title = 0x7f130663;

  public static int wallet_invalid = 0x7f130664;

  public static int wallet_is_connecting = 0x7f130665;

  public static int wallet_learn_more_content = 0x7f130666;

  /**
   * wallet_learn_more_content is 0x7f130666 and content1 to content3 follow at 0x7f130667 to
   * 0x7f130669. The unsuffixed field takes the first slot, so contentN is 0x7f130666 + N; for
   * example, content3 is 0x7f130669.
   */
  public static int wallet_learn_more_content1 = 0x7f130667;

  public static int wallet_learn_more_content2 = 0x7f130668;

  public static int wallet_learn_more_content3 = 0x7f130669;

  public static int wallet_list = 0x7f13066a;

  public static int wallet_list_thumbnail = 0x7f13066b;

  public static int wallet_name = 0x7f13066c;

  public static int wallet_new_button = 0x7f13066d;

  public static int wallet_not_support_current_network = 0x7f13066e;

  public static int wallet_not_support_current_network_2 = 0x7f13066f;

  public static int wallet_password_skip = 0x7f130670;

  public static int wallet_password_title = 0x7f130671;

  public static int wallet_receive = 0x7f130672;

  public static int wallet_register_switch = 0x7f130673;

  public static int wallet_register_switch_desc = 0x7f130674;

  public static int wallet_send = 0x7f130675;

  public static int wallet_stake = 0x7f130676;

  public static int wallet_switch_desc = 0x7f130677;

  public static int wallets = 0x7f130678;

  public static int warning = 0x7f130679;

  public static int watch_address_string = 0x7f13067a;

  public static int watch_mode = 0x7f13067b;

  public static int watch_mode_caption = 0x7f13067c;

  public static int watch_wallet_warning = 0x7f13067d;

  public static int watchlist = 0x7f13067e;

  public static int we_adjust_your_appearance = 0x7f13067f;

  public static int weak_gps = 0x7f130680;

  public static int weak_signal = 0x7f130681;

  /**
   * web3Address (0x7f130682) and web3_address (0x7f130683) are adjacent but separate. With
   * Web3Address at 0x7f130008 there are three similar names whose values are far apart, so a wrong
   * spelling can move a caller across the whole value range.
   */
  public static int web3Address = 0x7f130682;

  public static int web3_address = 0x7f130683;

  public static int web3_address_switch = 0x7f130684;

  public static int web3_native_receive_desc = 0x7f130685;

  public static int web3_receive_desc = 0x7f130686;

  public static int web3_string = 0x7f130687;

  public static int website = 0x7f130688;

  public static int webview_title_connect = 0x7f130689;

  public static int welcome_to_ioPay = 0x7f13068a;

  public static int welcome_to_ioPay_tips = 0x7f13068b;

  public static int what_does_it_mean = 0x7f13068c;

  public static int what_sign_message = 0x7f13068d;

  public static int when_available_aggregate_v2_v3 = 0x7f13068e;

  public static int when_your_transaction_is_included_in_the_block = 0x7f13068f;

  public static int why_did_i_stake_but_not_receive_rewards = 0x7f130690;

  public static int wif_private_key = 0x7f130691;

  public static int with_iotx_the_staking = 0x7f130692;

  public static int withdraw = 0x7f130693;

  public static int withdraw_action_confirm = 0x7f130694;

  public static int withdraw_action_title = 0x7f130695;

  public static int within_an_hour = 0x7f130696;

  public static int would_you_like_to_import_these_tokens = 0x7f130697;

  public static int xapps_title = 0x7f130698;

  public static int xrc20_token_address = 0x7f130699;

  public static int xrc20_tokens = 0x7f13069a;

  public static int xrc20_tokens_desc = 0x7f13069b;

  public static int xrc20_transactions = 0x7f13069c;

  public static int xrc20_value = 0x7f13069d;

  /**
   * xrc_more, xrc_receive, xrc_send and xrc_swap hold the consecutive values 0x7f13069e to
   * 0x7f1306a1, in alphabetical order of their suffixes rather than in any order of use.
   */
  public static int xrc_more = 0x7f13069e;

  public static int xrc_receive = 0x7f13069f;

  public static int xrc_send = 0x7f1306a0;

  public static int xrc_swap = 0x7f1306a1;

  public static int yes = 0x7f1306a2;

  public static int yes_transfer = 0x7f1306a3;

  public static int you_are_about_to_enter = 0x7f1306a4;

  public static int you_are_currently_offline = 0x7f1306a5;

  public static int you_are_invited_to_iopay = 0x7f1306a6;

  public static int you_can_create_or_import_recovery_phrase_wallet = 0x7f1306a7;

  public static int you_can_extend_it_at_any_time = 0x7f1306a8;

  public static int you_can_increase_the_amount_at_any_time = 0x7f1306a9;

  /**
   * you_can_write_the_phrases_down (0x7f1306aa) is a prefix of
   * you_can_write_the_phrases_down_in_a_piece_of_paper (0x7f1306ab). Code completion can offer
   * either one, and both compile as int.
   */
  public static int you_can_write_the_phrases_down = 0x7f1306aa;

  public static int you_can_write_the_phrases_down_in_a_piece_of_paper = 0x7f1306ab;

  public static int you_doing = 0x7f1306ac;

  public static int you_have_completed_task_and_earn = 0x7f1306ad;

  public static int you_have_successfully_connected_w3bstream = 0x7f1306ae;

  public static int you_have_the_option_to_either_generate_a_single_recovery_phrase = 0x7f1306af;

  public static int you_have_the_option_to_generate_a_new_wallet_using_this_recovery_phrase = 0x7f1306b0;

  public static int you_send = 0x7f1306b1;

  public static int you_send_only = 0x7f1306b2;

  public static int you_will_be_redirected_to_a_third_party_dapp = 0x7f1306b3;

  public static int you_will_retain_the_same_voting_power = 0x7f1306b4;

  public static int your_compound_interest_bucket_has_been_successfully = 0x7f1306b5;

  public static int your_compound_interest_bucket_no_has_been_transferred = 0x7f1306b6;

  public static int your_feedback = 0x7f1306b7;

  public static int your_hash_value = 0x7f1306b8;

  public static int your_mnemonic_phrase = 0x7f1306b9;

  public static int your_mobile_device_is = 0x7f1306ba;

  public static int your_private_key = 0x7f1306bb;

  public static int your_private_key_will_not_be_shared = 0x7f1306bc;

  public static int your_referral_code = 0x7f1306bd;

  public static int your_stake = 0x7f1306be;

  public static int your_wallet_balance = 0x7f1306bf;

  /**
   * Closes the list at 0x7f1306c0, decimal 2131953344. The span from 0x7f130000 to here covers
   * 1729 numbers but the class declares only 1520 fields, so at least 209 numbers in that span
   * match no field. Range checks alone cannot prove that an int names one of these entries.
   */
  public static int youtube = 0x7f1306c0;

  /**
   * Private and empty, so no code outside the class can create an instance. Since the class is
   * final and every field is static, an instance would hold no state anyway.
   */
  private R$string() {}
}
