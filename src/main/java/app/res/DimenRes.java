/*
 * Holds named int identifiers as static fields, grouped in one class so callers refer to them by
 * name rather than by number. Fields that carry their value in the declaration are compile-time
 * constants, which the compiler copies into every class that reads them. The rest are blank finals
 * that get their value in the static initializer at the end and are read from this class at run
 * time. Every value shares the upper 16 bits 0x7f07, and the values rise strictly in declaration
 * order, so no two fields hold the same number.
 */
package app.res;

/**
 * Only static members are declared, so code reaches them through the class name and needs no
 * instance; final stops a subclass from adding fields or hiding these ones.
 */
public final class DimenRes {

    /**
     * Neighbouring names step up by one, e.g. 0x7f07001a here and 0x7f07001b on the next line, up
     * to 0x7f070022; the blank final that follows continues the run with 0x7f070023, set in the
     * static block.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07001a;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f07001b;
    public static final int abc_action_bar_default_height_material = 0x7f07001c;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07001d;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07001e;
    public static final int abc_action_bar_elevation_material = 0x7f07001f;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070020;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070021;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070022;
    /**
     * Declared without a value, so unlike its neighbours this is not a constant variable. A switch
     * cannot use it as a case label, and reading it initializes this class, which runs the static
     * block first. Its value 0x7f070023 sits between 0x7f070022 above and 0x7f070025 two lines
     * below, which keeps the rising order.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070025;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070026;
    public static final int abc_action_button_min_height_material = 0x7f070027;
    public static final int abc_action_button_min_width_material = 0x7f070028;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070029;
    public static final int abc_alert_dialog_button_bar_height = 0x7f07002a;
    public static final int abc_alert_dialog_button_dimen = 0x7f07002b;
    public static final int abc_button_inset_horizontal_material = 0x7f07002c;
    public static final int abc_button_inset_vertical_material = 0x7f07002d;
    public static final int abc_button_padding_horizontal_material = 0x7f07002e;
    public static final int abc_button_padding_vertical_material = 0x7f07002f;
    /**
     * Blank finals given 0x7f070030 and 0x7f070031, filling the step from 0x7f07002f to
     * 0x7f070032. Readers see a change to these values without being recompiled, while a change to
     * a literal-valued field needs every class that copied it to be recompiled.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 0x7f070032;
    public static final int abc_control_inset_material = 0x7f070033;
    public static final int abc_control_padding_material = 0x7f070034;
    public static final int abc_dialog_corner_radius_material = 0x7f070035;
    public static final int abc_dialog_fixed_height_major = 0x7f070036;
    public static final int abc_dialog_fixed_height_minor = 0x7f070037;
    public static final int abc_dialog_fixed_width_major = 0x7f070038;
    public static final int abc_dialog_fixed_width_minor = 0x7f070039;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07003a;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f07003b;
    public static final int abc_dialog_min_width_major = 0x7f07003c;
    public static final int abc_dialog_min_width_minor = 0x7f07003d;
    public static final int abc_dialog_padding_material = 0x7f07003e;
    public static final int abc_dialog_padding_top_material = 0x7f07003f;
    public static final int abc_dialog_title_divider_material = 0x7f070040;
    public static final int abc_disabled_alpha_material_dark = 0x7f070041;
    public static final int abc_disabled_alpha_material_light = 0x7f070042;
    /**
     * 0x7f070043 and 0x7f070044 come from the static block. They work anywhere an int value is
     * needed, but not where Java demands a constant expression, such as an annotation element or a
     * case label.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070045;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070046;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070047;
    public static final int abc_edit_text_inset_top_material = 0x7f070048;
    public static final int abc_floating_window_z = 0x7f070049;
    public static final int abc_list_item_height_large_material = 0x7f07004a;
    public static final int abc_list_item_height_material = 0x7f07004b;
    public static final int abc_list_item_height_small_material = 0x7f07004c;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07004d;
    public static final int abc_panel_menu_list_width = 0x7f07004e;
    public static final int abc_progress_bar_height_material = 0x7f07004f;
    /**
     * Same pattern: 0x7f070050 and 0x7f070051 are set in the static block, between the constants
     * 0x7f07004f and 0x7f070052.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 0x7f070052;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070053;
    public static final int abc_select_dialog_padding_start_material = 0x7f070054;
    public static final int abc_switch_padding = 0x7f070055;
    public static final int abc_text_size_body_1_material = 0x7f070056;
    public static final int abc_text_size_body_2_material = 0x7f070057;
    public static final int abc_text_size_button_material = 0x7f070058;
    public static final int abc_text_size_caption_material = 0x7f070059;
    public static final int abc_text_size_display_1_material = 0x7f07005a;
    public static final int abc_text_size_display_2_material = 0x7f07005b;
    public static final int abc_text_size_display_3_material = 0x7f07005c;
    public static final int abc_text_size_display_4_material = 0x7f07005d;
    public static final int abc_text_size_headline_material = 0x7f07005e;
    public static final int abc_text_size_large_material = 0x7f07005f;
    public static final int abc_text_size_medium_material = 0x7f070060;
    public static final int abc_text_size_menu_header_material = 0x7f070061;
    public static final int abc_text_size_menu_material = 0x7f070062;
    public static final int abc_text_size_small_material = 0x7f070063;
    public static final int abc_text_size_subhead_material = 0x7f070064;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070065;
    public static final int abc_text_size_title_material = 0x7f070066;
    public static final int abc_text_size_title_material_toolbar = 0x7f070067;
    /**
     * The run breaks here: the previous field holds 0x7f070067 and this one 0x7f070088. No field
     * in this class holds 0x7f070068 to 0x7f070087, so adding one to a field's value does not in
     * general give the next field's value.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070088;
    public static final int compat_button_inset_vertical_material = 0x7f070089;
    public static final int compat_button_padding_horizontal_material = 0x7f07008a;
    public static final int compat_button_padding_vertical_material = 0x7f07008b;
    public static final int compat_control_corner_material = 0x7f07008c;
    public static final int compat_notification_large_icon_max_height = 0x7f07008d;
    public static final int compat_notification_large_icon_max_width = 0x7f07008e;
    /**
     * Another jump, from 0x7f07008e to 0x7f0700bd; the order still rises, and that keeps every
     * value distinct.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700bd;
    public static final int disabled_alpha_material_light = 0x7f0700be;
    public static final int highlight_alpha_material_colored = 0x7f0700c3;
    public static final int highlight_alpha_material_dark = 0x7f0700c4;
    public static final int highlight_alpha_material_light = 0x7f0700c5;
    public static final int hint_alpha_material_dark = 0x7f0700c6;
    public static final int hint_alpha_material_light = 0x7f0700c7;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700c8;
    public static final int hint_pressed_alpha_material_light = 0x7f0700c9;
    /**
     * The gaps before this line (0x7f0700ca to 0x7f070111) and before tooltip_corner_radius
     * (0x7f070121 to 0x7f070131) follow the same rule: no field holds the skipped numbers.
     */
    public static final int notification_action_icon_size = 0x7f070112;
    public static final int notification_action_text_size = 0x7f070113;
    public static final int notification_big_circle_margin = 0x7f070114;
    public static final int notification_content_margin_start = 0x7f070115;
    public static final int notification_large_icon_height = 0x7f070116;
    public static final int notification_large_icon_width = 0x7f070117;
    public static final int notification_main_column_padding_top = 0x7f070118;
    public static final int notification_media_narrow_margin = 0x7f070119;
    public static final int notification_right_icon_size = 0x7f07011a;
    public static final int notification_right_side_padding_top = 0x7f07011b;
    public static final int notification_small_icon_background_padding = 0x7f07011c;
    public static final int notification_small_icon_size_as_large = 0x7f07011d;
    public static final int notification_subtext_size = 0x7f07011e;
    public static final int notification_top_pad = 0x7f07011f;
    public static final int notification_top_pad_large_text = 0x7f070120;
    public static final int tooltip_corner_radius = 0x7f070132;
    public static final int tooltip_horizontal_padding = 0x7f070133;
    public static final int tooltip_margin = 0x7f070134;
    /**
     * Two blank finals, 0x7f070135 and 0x7f070136, lie between the constants 0x7f070134 and
     * 0x7f070137, so reading only the initialized declarations would miss them.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 0x7f070137;
    /**
     * Two more blank finals close the class with the highest values, 0x7f070138 and 0x7f070139.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is first initialized and before any blank final can be read.
        // Java requires each blank final above to be assigned exactly once here, so dropping a
        // line or assigning a field twice fails compilation. Each line assigns an independent
        // literal, so the order of the lines does not change any result.
        abc_action_bar_stacked_max_height = 0x7f070023;
        abc_action_bar_stacked_tab_max_width = 0x7f070024;
        abc_cascading_menus_min_smallest_width = 0x7f070030;
        abc_config_prefDialogWidth = 0x7f070031;
        abc_dropdownitem_icon_width = 0x7f070043;
        abc_dropdownitem_text_padding_left = 0x7f070044;
        abc_search_view_preferred_height = 0x7f070050;
        abc_search_view_preferred_width = 0x7f070051;
        tooltip_precise_anchor_extra_offset = 0x7f070135;
        tooltip_precise_anchor_threshold = 0x7f070136;
        tooltip_y_offset_non_touch = 0x7f070138;
        tooltip_y_offset_touch = 0x7f070139;
    }
}
