/*
 * Holds a fixed table of drawable resource identifiers as public static final int fields of one
 * final class, following the Android R-class convention where code passes such an int to a
 * resource lookup instead of naming a file. There are no methods, and callers only read the
 * fields. Most fields get their value in their declaration. Eight are blank finals set once in the
 * static initializer at the bottom, so those eight are read at run time after the class
 * initializes rather than folded into callers as constants. Every value starts with 0x7f08, and
 * the values rise strictly in declaration order, so no two fields are equal.
 */
package com.github.obbelio.androidlibrary;

/**
 * The dollar sign is part of this top-level class name, so Java source refers to it as R$drawable
 * and to a field as R$drawable.badge. Final prevents subclassing. No constructor is declared, so
 * the default public one exists, but an instance would carry no state because every field is
 * static.
 */
public final class R$drawable {
    /**
     * A field initialized in its declaration with a literal is a constant variable under the Java
     * language rules, so code compiled against this class copies the number into its own class
     * files. If one of these values changes and that code is not recompiled, it keeps using the
     * old number. For example, 0x7f080007 here is embedded directly in any switch case or
     * expression that names this field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * Values are not contiguous: abc_btn_check_material is 0x7f08000a and this field is
     * 0x7f08000c, so 0x7f08000b belongs to no field in this class. The same happens before
     * abc_btn_radio_to_on_mtrl_000, where 0x11 is skipped, and before abc_list_divider_mtrl_alpha,
     * where 0x31 is skipped. Code should therefore not assume that adding one to a value yields
     * another field's value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * Larger jumps start here, from 0x7f08005c to 0x7f0800c3, and they grow further through the
     * list. The low half of a value is therefore not an index into this class's fields, and a
     * field's position in the file does not line up with its number.
     */
    public static final int badge = 0x7f0800c3;
    public static final int fab_bg_mini = 0x7f080190;
    public static final int fab_bg_normal = 0x7f080191;
    public static final int ic_arrow_back_black_24dp = 0x7f0801b3;
    public static final int ic_arrow_forward_black_24dp = 0x7f0801b9;
    public static final int ic_audiotrack_dark = 0x7f0801be;
    public static final int ic_audiotrack_light = 0x7f0801bf;
    /**
     * A blank final: it has no initializer here and takes its value only in the static block
     * below, which the language requires to assign it exactly once. Because it is not a constant
     * variable, code in other classes loads it from this class at run time. That first access also
     * triggers initialization of R$drawable.
     */
    public static final int ic_circle;
    public static final int ic_circle_black_24dp = 0x7f0801db;
    public static final int ic_circle_white_24dp = 0x7f0801dc;
    public static final int ic_close_black_24dp = 0x7f0801e0;
    public static final int ic_dialog_close_dark = 0x7f0801ed;
    public static final int ic_dialog_close_light = 0x7f0801ee;
    /**
     * Another blank final, set in the static block to 0x7f080201. That value still sits between
     * ic_dialog_close_light at 0x7f0801ee and ic_file at 0x7f080207, so the rising order holds.
     */
    public static final int ic_expand_more_black_24dp;
    /**
     * ic_file and ic_folder are likewise assigned only in the static block, to 0x7f080207 and
     * 0x7f08020d, and are not inlined into referencing code.
     */
    public static final int ic_file;
    public static final int ic_folder;
    /**
     * The sixteen collapse frames 00 to 15 take consecutive values from 0x7f08021a to 0x7f080229.
     * The numeric suffix and the value move together, so frame n of this run is 0x7f08021a plus n;
     * for example, frame 10 is 0x7f08021a + 10 = 0x7f080224, as declared.
     */
    public static final int ic_group_collapse_00 = 0x7f08021a;
    public static final int ic_group_collapse_01 = 0x7f08021b;
    public static final int ic_group_collapse_02 = 0x7f08021c;
    public static final int ic_group_collapse_03 = 0x7f08021d;
    public static final int ic_group_collapse_04 = 0x7f08021e;
    public static final int ic_group_collapse_05 = 0x7f08021f;
    public static final int ic_group_collapse_06 = 0x7f080220;
    public static final int ic_group_collapse_07 = 0x7f080221;
    public static final int ic_group_collapse_08 = 0x7f080222;
    public static final int ic_group_collapse_09 = 0x7f080223;
    public static final int ic_group_collapse_10 = 0x7f080224;
    public static final int ic_group_collapse_11 = 0x7f080225;
    public static final int ic_group_collapse_12 = 0x7f080226;
    public static final int ic_group_collapse_13 = 0x7f080227;
    public static final int ic_group_collapse_14 = 0x7f080228;
    public static final int ic_group_collapse_15 = 0x7f080229;
    /**
     * The expand frames continue the run right after the last collapse frame, so expand frame n is
     * 0x7f08022a plus n. For example, frame 15 is 0x7f080239, and nothing in this class uses
     * 0x7f08023a through 0x7f080243 before ic_image_black_24dp.
     */
    public static final int ic_group_expand_00 = 0x7f08022a;
    public static final int ic_group_expand_01 = 0x7f08022b;
    public static final int ic_group_expand_02 = 0x7f08022c;
    public static final int ic_group_expand_03 = 0x7f08022d;
    public static final int ic_group_expand_04 = 0x7f08022e;
    public static final int ic_group_expand_05 = 0x7f08022f;
    public static final int ic_group_expand_06 = 0x7f080230;
    public static final int ic_group_expand_07 = 0x7f080231;
    public static final int ic_group_expand_08 = 0x7f080232;
    public static final int ic_group_expand_09 = 0x7f080233;
    public static final int ic_group_expand_10 = 0x7f080234;
    public static final int ic_group_expand_11 = 0x7f080235;
    public static final int ic_group_expand_12 = 0x7f080236;
    public static final int ic_group_expand_13 = 0x7f080237;
    public static final int ic_group_expand_14 = 0x7f080238;
    public static final int ic_group_expand_15 = 0x7f080239;
    public static final int ic_image_black_24dp = 0x7f080244;
    public static final int ic_media_pause_dark = 0x7f08026c;
    public static final int ic_media_pause_light = 0x7f08026d;
    public static final int ic_media_play_dark = 0x7f08026e;
    public static final int ic_media_play_light = 0x7f08026f;
    public static final int ic_media_stop_dark = 0x7f080270;
    public static final int ic_media_stop_light = 0x7f080271;
    /**
     * Each numbered frame here comes as a dark and light pair, dark first, so the values step by
     * two per frame: frame n dark is 0x7f080283 plus 2n, and light is one more. Tracing frame 05
     * gives 0x283 + 10 = 0x28d for dark and 0x28e for light, matching the two fields declared for
     * it. The 23 frames 00 to 22 end at 0x7f0802b0.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f080283;
    public static final int ic_mr_button_connected_00_light = 0x7f080284;
    public static final int ic_mr_button_connected_01_dark = 0x7f080285;
    public static final int ic_mr_button_connected_01_light = 0x7f080286;
    public static final int ic_mr_button_connected_02_dark = 0x7f080287;
    public static final int ic_mr_button_connected_02_light = 0x7f080288;
    public static final int ic_mr_button_connected_03_dark = 0x7f080289;
    public static final int ic_mr_button_connected_03_light = 0x7f08028a;
    public static final int ic_mr_button_connected_04_dark = 0x7f08028b;
    public static final int ic_mr_button_connected_04_light = 0x7f08028c;
    public static final int ic_mr_button_connected_05_dark = 0x7f08028d;
    public static final int ic_mr_button_connected_05_light = 0x7f08028e;
    public static final int ic_mr_button_connected_06_dark = 0x7f08028f;
    public static final int ic_mr_button_connected_06_light = 0x7f080290;
    public static final int ic_mr_button_connected_07_dark = 0x7f080291;
    public static final int ic_mr_button_connected_07_light = 0x7f080292;
    public static final int ic_mr_button_connected_08_dark = 0x7f080293;
    public static final int ic_mr_button_connected_08_light = 0x7f080294;
    public static final int ic_mr_button_connected_09_dark = 0x7f080295;
    public static final int ic_mr_button_connected_09_light = 0x7f080296;
    public static final int ic_mr_button_connected_10_dark = 0x7f080297;
    public static final int ic_mr_button_connected_10_light = 0x7f080298;
    public static final int ic_mr_button_connected_11_dark = 0x7f080299;
    public static final int ic_mr_button_connected_11_light = 0x7f08029a;
    public static final int ic_mr_button_connected_12_dark = 0x7f08029b;
    public static final int ic_mr_button_connected_12_light = 0x7f08029c;
    public static final int ic_mr_button_connected_13_dark = 0x7f08029d;
    public static final int ic_mr_button_connected_13_light = 0x7f08029e;
    public static final int ic_mr_button_connected_14_dark = 0x7f08029f;
    public static final int ic_mr_button_connected_14_light = 0x7f0802a0;
    public static final int ic_mr_button_connected_15_dark = 0x7f0802a1;
    public static final int ic_mr_button_connected_15_light = 0x7f0802a2;
    public static final int ic_mr_button_connected_16_dark = 0x7f0802a3;
    public static final int ic_mr_button_connected_16_light = 0x7f0802a4;
    public static final int ic_mr_button_connected_17_dark = 0x7f0802a5;
    public static final int ic_mr_button_connected_17_light = 0x7f0802a6;
    public static final int ic_mr_button_connected_18_dark = 0x7f0802a7;
    public static final int ic_mr_button_connected_18_light = 0x7f0802a8;
    public static final int ic_mr_button_connected_19_dark = 0x7f0802a9;
    public static final int ic_mr_button_connected_19_light = 0x7f0802aa;
    public static final int ic_mr_button_connected_20_dark = 0x7f0802ab;
    public static final int ic_mr_button_connected_20_light = 0x7f0802ac;
    public static final int ic_mr_button_connected_21_dark = 0x7f0802ad;
    public static final int ic_mr_button_connected_21_light = 0x7f0802ae;
    public static final int ic_mr_button_connected_22_dark = 0x7f0802af;
    public static final int ic_mr_button_connected_22_light = 0x7f0802b0;
    /**
     * The connecting frames repeat the same dark and light pairing from a new base, 0x7f0802c1, so
     * this class uses nothing from 0x7f0802b1 to 0x7f0802c0. Frame 22 light is 0x2c1 + 44 + 1 =
     * 0x2ee, as declared.
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f0802c1;
    public static final int ic_mr_button_connecting_00_light = 0x7f0802c2;
    public static final int ic_mr_button_connecting_01_dark = 0x7f0802c3;
    public static final int ic_mr_button_connecting_01_light = 0x7f0802c4;
    public static final int ic_mr_button_connecting_02_dark = 0x7f0802c5;
    public static final int ic_mr_button_connecting_02_light = 0x7f0802c6;
    public static final int ic_mr_button_connecting_03_dark = 0x7f0802c7;
    public static final int ic_mr_button_connecting_03_light = 0x7f0802c8;
    public static final int ic_mr_button_connecting_04_dark = 0x7f0802c9;
    public static final int ic_mr_button_connecting_04_light = 0x7f0802ca;
    public static final int ic_mr_button_connecting_05_dark = 0x7f0802cb;
    public static final int ic_mr_button_connecting_05_light = 0x7f0802cc;
    public static final int ic_mr_button_connecting_06_dark = 0x7f0802cd;
    public static final int ic_mr_button_connecting_06_light = 0x7f0802ce;
    public static final int ic_mr_button_connecting_07_dark = 0x7f0802cf;
    public static final int ic_mr_button_connecting_07_light = 0x7f0802d0;
    public static final int ic_mr_button_connecting_08_dark = 0x7f0802d1;
    public static final int ic_mr_button_connecting_08_light = 0x7f0802d2;
    public static final int ic_mr_button_connecting_09_dark = 0x7f0802d3;
    public static final int ic_mr_button_connecting_09_light = 0x7f0802d4;
    public static final int ic_mr_button_connecting_10_dark = 0x7f0802d5;
    public static final int ic_mr_button_connecting_10_light = 0x7f0802d6;
    public static final int ic_mr_button_connecting_11_dark = 0x7f0802d7;
    public static final int ic_mr_button_connecting_11_light = 0x7f0802d8;
    public static final int ic_mr_button_connecting_12_dark = 0x7f0802d9;
    public static final int ic_mr_button_connecting_12_light = 0x7f0802da;
    public static final int ic_mr_button_connecting_13_dark = 0x7f0802db;
    public static final int ic_mr_button_connecting_13_light = 0x7f0802dc;
    public static final int ic_mr_button_connecting_14_dark = 0x7f0802dd;
    public static final int ic_mr_button_connecting_14_light = 0x7f0802de;
    public static final int ic_mr_button_connecting_15_dark = 0x7f0802df;
    public static final int ic_mr_button_connecting_15_light = 0x7f0802e0;
    public static final int ic_mr_button_connecting_16_dark = 0x7f0802e1;
    public static final int ic_mr_button_connecting_16_light = 0x7f0802e2;
    public static final int ic_mr_button_connecting_17_dark = 0x7f0802e3;
    public static final int ic_mr_button_connecting_17_light = 0x7f0802e4;
    public static final int ic_mr_button_connecting_18_dark = 0x7f0802e5;
    public static final int ic_mr_button_connecting_18_light = 0x7f0802e6;
    public static final int ic_mr_button_connecting_19_dark = 0x7f0802e7;
    public static final int ic_mr_button_connecting_19_light = 0x7f0802e8;
    public static final int ic_mr_button_connecting_20_dark = 0x7f0802e9;
    public static final int ic_mr_button_connecting_20_light = 0x7f0802ea;
    public static final int ic_mr_button_connecting_21_dark = 0x7f0802eb;
    public static final int ic_mr_button_connecting_21_light = 0x7f0802ec;
    public static final int ic_mr_button_connecting_22_dark = 0x7f0802ed;
    public static final int ic_mr_button_connecting_22_light = 0x7f0802ee;
    /**
     * The single-state button identifiers follow after another gap as dark and light pairs, from
     * 0x7f0802ff to 0x7f080302, with ic_mr_button_grey alone at 0x7f080303.
     */
    public static final int ic_mr_button_disabled_dark = 0x7f0802ff;
    public static final int ic_mr_button_disabled_light = 0x7f080300;
    public static final int ic_mr_button_disconnected_dark = 0x7f080301;
    public static final int ic_mr_button_disconnected_light = 0x7f080302;
    public static final int ic_mr_button_grey = 0x7f080303;
    public static final int ic_open_in_new_black_24dp = 0x7f08030f;
    public static final int ic_refresh_black_24dp = 0x7f08032b;
    public static final int ic_rotate_left_black_24dp = 0x7f080330;
    public static final int ic_rotate_right_black_24dp = 0x7f080331;
    public static final int ic_stop_black_24dp = 0x7f08034b;
    public static final int ic_vol_type_speaker_dark = 0x7f080365;
    public static final int ic_vol_type_speaker_group_dark = 0x7f080366;
    public static final int ic_vol_type_speaker_group_light = 0x7f080367;
    public static final int ic_vol_type_speaker_light = 0x7f080368;
    public static final int ic_vol_type_tv_dark = 0x7f080369;
    public static final int ic_vol_type_tv_light = 0x7f08036a;
    /**
     * These mr_ fields are separate identifiers from the ic_mr_ frames above, each with its own
     * value. Nothing in this class maps a dark field to its light counterpart, so code that
     * chooses a variant must name the matching field itself.
     */
    public static final int mr_button_connected_dark = 0x7f0803c2;
    public static final int mr_button_connected_light = 0x7f0803c3;
    public static final int mr_button_connecting_dark = 0x7f0803c4;
    public static final int mr_button_connecting_light = 0x7f0803c5;
    public static final int mr_button_dark = 0x7f0803c6;
    public static final int mr_button_light = 0x7f0803c7;
    public static final int mr_dialog_close_dark = 0x7f0803c8;
    public static final int mr_dialog_close_light = 0x7f0803c9;
    public static final int mr_dialog_material_background_dark = 0x7f0803ca;
    public static final int mr_dialog_material_background_light = 0x7f0803cb;
    public static final int mr_group_collapse = 0x7f0803cc;
    public static final int mr_group_expand = 0x7f0803cd;
    public static final int mr_media_pause_dark = 0x7f0803ce;
    public static final int mr_media_pause_light = 0x7f0803cf;
    public static final int mr_media_play_dark = 0x7f0803d0;
    public static final int mr_media_play_light = 0x7f0803d1;
    public static final int mr_media_stop_dark = 0x7f0803d2;
    public static final int mr_media_stop_light = 0x7f0803d3;
    public static final int mr_vol_type_audiotrack_dark = 0x7f0803d4;
    public static final int mr_vol_type_audiotrack_light = 0x7f0803d5;
    /**
     * The notification fields are all literal constants with gaps between them, for example from
     * 0x7f0803f1 for notification_bg_normal_pressed to 0x7f0803f5 for
     * notification_icon_background.
     */
    public static final int notification_action_background = 0x7f0803e9;
    public static final int notification_bg = 0x7f0803ec;
    public static final int notification_bg_low = 0x7f0803ed;
    public static final int notification_bg_low_normal = 0x7f0803ee;
    public static final int notification_bg_low_pressed = 0x7f0803ef;
    public static final int notification_bg_normal = 0x7f0803f0;
    public static final int notification_bg_normal_pressed = 0x7f0803f1;
    public static final int notification_icon_background = 0x7f0803f5;
    public static final int notification_template_icon_bg = 0x7f0803f9;
    public static final int notification_template_icon_low_bg = 0x7f0803fa;
    public static final int notification_tile_bg = 0x7f0803fb;
    public static final int notify_panel_notification_icon_bg = 0x7f0803fe;
    /**
     * popup_round and popup_triangle are blank finals set in the static block to 0x7f080423 and
     * 0x7f080426, which keeps them below progressbar_round at 0x7f080432 in the rising order.
     */
    public static final int popup_round;
    public static final int popup_triangle;
    public static final int progressbar_round = 0x7f080432;
    public static final int progressbar_round_dark = 0x7f080433;
    public static final int progressbar_round_light = 0x7f080434;
    /**
     * remoteview_btn_dark and remoteview_btn_light are also set only in the static block, to the
     * adjacent values 0x7f08044d and 0x7f08044e.
     */
    public static final int remoteview_btn_dark;
    public static final int remoteview_btn_light;
    /**
     * The last declared fields run consecutively from 0x7f08049e to 0x7f0804a2, which is the
     * largest value in the class.
     */
    public static final int toolbar_icon_bottom_bg = 0x7f08049e;
    public static final int toolbar_icon_dark = 0x7f08049f;
    public static final int toolbar_icon_light = 0x7f0804a0;
    public static final int toolbar_icon_round_dark = 0x7f0804a1;
    public static final int toolbar_icon_round_light = 0x7f0804a2;

    static {
        // Runs once when the class initializes and gives each of the eight blank finals its only
        // value. If an assignment is removed, the class no longer compiles, and a second
        // assignment to the same field is rejected as well. Code in other classes that reads one
        // of these fields triggers this block first, so it sees the values below rather than the
        // default zero.
        ic_circle = 0x7f0801da;
        ic_expand_more_black_24dp = 0x7f080201;
        ic_file = 0x7f080207;
        ic_folder = 0x7f08020d;
        popup_round = 0x7f080423;
        popup_triangle = 0x7f080426;
        remoteview_btn_dark = 0x7f08044d;
        // After this line, all eight blank finals hold values in the same 0x7f08 range as the
        // literal constants. A caller cannot tell from the number alone which way a field was
        // initialized; the difference only shows in whether referencing code must be recompiled
        // when the value changes.
        remoteview_btn_light = 0x7f08044e;
    }
}
