/*
 * Holds named int identifiers whose upper 16 bits are all 0x7f08, so none can equal a value in
 * DimenRes, whose values all start with 0x7f07. Fields with literal values are compile-time
 * constants that are copied into the classes that read them. The others are blank finals set by
 * the static initializer at the end, which runs once when the class is first initialized.
 * Declaration order follows the values, which rise strictly from 0x7f080007 to 0x7f08027d, so
 * every field holds a different number.
 */
package app.res;

/**
 * Holds only static members, reached through the class name; because it is final, no subclass can
 * extend it.
 */
public final class DrawableRes {

    /**
     * The lowest value, 0x7f080007, is set in the static block rather than here, so this name is
     * not a constant variable. It is read at run time, triggers class initialization and cannot be
     * a case label; the constant 0x7f080008 on the next line can.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    /**
     * Three blank finals take 0x7f080009, 0x7f08000a and 0x7f08000b, so a reader of any of them
     * goes through this class at run time.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Constants 0x7f08000c and 0x7f08000d; the suffixes _000 and _015 belong only to the names and
     * do not enter the values, which just continue the run by one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    /**
     * Blank finals 0x7f08000e through 0x7f080011, then constants resume at 0x7f080012. Changing
     * one of these four values reaches readers without recompiling them, whereas changing a
     * literal-valued neighbour does not, since its number is copied into each reader.
     */
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    /**
     * 0x7f080016 to 0x7f080018 come from the static block, then 0x7f080019 is a constant; blank
     * and constant fields interleave, and only the value order ties them together.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    /**
     * From 0x7f08001a to 0x7f080027, constants and blank finals alternate by name while the
     * numbers still step by one, e.g. 0x7f08001c for abc_ic_ab_back_material from the static
     * block, then 0x7f08001d here.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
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
    public static final int abc_list_divider_material = 0x7f080031;
    /**
     * The only blank final in this stretch, 0x7f080032, between the constants 0x7f080031 and
     * 0x7f080033.
     */
    public static final int abc_list_divider_mtrl_alpha;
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
    /**
     * Five blank finals, 0x7f08003d to 0x7f080041, come before the constant run that resumes at
     * 0x7f080042.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    /**
     * From here to abc_textfield_search_material, every name but abc_tab_indicator_mtrl_alpha
     * (0x7f08004f) is a blank final, covering 0x7f080047 to 0x7f08005b.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * 0x7f08005c ends the low run; the next value is 0x7f080086, so no field here holds 0x7f08005d
     * to 0x7f080085, and adding one to a field's value does not in general give the next field's
     * value.
     */
    public static final int abc_vector_test = 0x7f08005c;
    public static final int btn_checkbox_checked_mtrl = 0x7f080086;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080087;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080088;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080089;
    /**
     * Steps over 0x7f08008a and 0x7f08008b, which no field in this class holds.
     */
    public static final int btn_radio_off_mtrl = 0x7f08008c;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008d;
    public static final int btn_radio_on_mtrl = 0x7f08008e;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008f;
    /**
     * Jumps from 0x7f08008f to 0x7f08020c; the following names then step by one up to 0x7f080217.
     */
    public static final int notification_action_background = 0x7f08020c;
    public static final int notification_bg = 0x7f08020d;
    public static final int notification_bg_low = 0x7f08020e;
    public static final int notification_bg_low_normal = 0x7f08020f;
    public static final int notification_bg_low_pressed = 0x7f080210;
    public static final int notification_bg_normal = 0x7f080211;
    public static final int notification_bg_normal_pressed = 0x7f080212;
    public static final int notification_icon_background = 0x7f080213;
    public static final int notification_template_icon_bg = 0x7f080214;
    public static final int notification_template_icon_low_bg = 0x7f080215;
    public static final int notification_tile_bg = 0x7f080216;
    public static final int notify_panel_notification_icon_bg = 0x7f080217;
    /**
     * After a gap from 0x7f080217, these are the highest values, 0x7f08027c and 0x7f08027d.
     */
    public static final int tooltip_frame_dark = 0x7f08027c;
    public static final int tooltip_frame_light = 0x7f08027d;

    static {
        // Runs once, at class initialization, before any blank final can be read. Java requires
        // each blank final above to be assigned exactly once here, so removing or duplicating a
        // line fails compilation; since every line assigns a literal, their order does not affect
        // the result.
        abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        abc_btn_borderless_material = 0x7f080009;
        abc_btn_check_material = 0x7f08000a;
        abc_btn_check_material_anim = 0x7f08000b;
        abc_btn_colored_material = 0x7f08000e;
        abc_btn_default_mtrl_shape = 0x7f08000f;
        abc_btn_radio_material = 0x7f080010;
        abc_btn_radio_material_anim = 0x7f080011;
        abc_cab_background_internal_bg = 0x7f080016;
        abc_cab_background_top_material = 0x7f080017;
        abc_cab_background_top_mtrl_alpha = 0x7f080018;
        abc_dialog_material_background = 0x7f08001a;
        abc_edit_text_material = 0x7f08001b;
        abc_ic_ab_back_material = 0x7f08001c;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
        abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
        abc_ic_menu_share_mtrl_alpha = 0x7f080026;
        abc_list_divider_mtrl_alpha = 0x7f080032;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
        abc_popup_background_mtrl_mult = 0x7f08003e;
        abc_ratingbar_indicator_material = 0x7f08003f;
        abc_ratingbar_material = 0x7f080040;
        abc_ratingbar_small_material = 0x7f080041;
        abc_seekbar_thumb_material = 0x7f080047;
        abc_seekbar_tick_mark_material = 0x7f080048;
        abc_seekbar_track_material = 0x7f080049;
        abc_spinner_mtrl_am_alpha = 0x7f08004a;
        abc_spinner_textfield_background_material = 0x7f08004b;
        abc_switch_thumb_material = 0x7f08004c;
        abc_switch_track_mtrl_alpha = 0x7f08004d;
        abc_tab_indicator_material = 0x7f08004e;
        abc_text_cursor_material = 0x7f080050;
        abc_text_select_handle_left_mtrl_dark = 0x7f080051;
        abc_text_select_handle_left_mtrl_light = 0x7f080052;
        abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
        abc_text_select_handle_middle_mtrl_light = 0x7f080054;
        abc_text_select_handle_right_mtrl_dark = 0x7f080055;
        abc_text_select_handle_right_mtrl_light = 0x7f080056;
        abc_textfield_activated_mtrl_alpha = 0x7f080057;
        abc_textfield_default_mtrl_alpha = 0x7f080058;
        abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
        abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
        // The highest value set in this block, 0x7f08005b; every value assigned here lies between
        // 0x7f080007 and 0x7f08005b, so every field from 0x7f08005c upward is a constant.
        abc_textfield_search_material = 0x7f08005b;
    }
}
