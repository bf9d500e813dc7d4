/*
 * Maps each name to a fixed int value, one public static final field per entry, which other
 * classes read as Dimens.name. Most fields carry their value in the declaration. The twelve
 * assigned in the static block at the end fill the holes that would otherwise appear in the number
 * sequence, so in value order the table runs from 2131100408 to 2131100485 without a gap and then
 * continues in shorter runs. There are no methods and no mutable state. The only ordering concern
 * is that the static block runs once, when the class is first initialized, before any of its blank
 * finals can be read.
 */
package app.res;

/**
 * Declared final with no declared constructor, so it cannot be subclassed. The compiler still
 * supplies a default public constructor, but every member is static and none depends on an
 * instance.
 */
public final class Dimens {
    /**
     * Constant initializers make this field and the other initialized fields compile-time
     * constants. The compiler copies their values into any class that reads them, so a changed
     * number reaches a caller only after that caller is recompiled. These fields can also serve as
     * switch case labels or annotation values. Example: a caller reading
     * abc_action_bar_content_inset_material gets 2131100408 written into its own class file.
     */
    public static final int abc_action_bar_content_inset_material = 2131100408;
    public static final int abc_action_bar_content_inset_with_nav = 2131100409;
    public static final int abc_action_bar_default_height_material = 2131100410;
    public static final int abc_action_bar_default_padding_end_material = 2131100411;
    public static final int abc_action_bar_default_padding_start_material = 2131100412;
    public static final int abc_action_bar_elevation_material = 2131100413;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100414;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100415;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100416;
    /**
     * Blank final with no initializer here. Its value, 2131100417, comes from the static block,
     * which places it between 2131100416 on the line above and 2131100419 below. Because it is not
     * a constant variable, callers read it from this class at run time, and it cannot be used as a
     * case label.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100419;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100420;
    public static final int abc_action_button_min_height_material = 2131100421;
    public static final int abc_action_button_min_width_material = 2131100422;
    public static final int abc_action_button_min_width_overflow_material = 2131100423;
    public static final int abc_alert_dialog_button_bar_height = 2131100424;
    public static final int abc_alert_dialog_button_dimen = 2131100425;
    public static final int abc_button_inset_horizontal_material = 2131100426;
    public static final int abc_button_inset_vertical_material = 2131100427;
    public static final int abc_button_padding_horizontal_material = 2131100428;
    public static final int abc_button_padding_vertical_material = 2131100429;
    /**
     * Another pair of blank finals. The static block gives them 2131100430 and 2131100431, the two
     * values skipped between 2131100429 and 2131100432.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100432;
    public static final int abc_control_inset_material = 2131100433;
    public static final int abc_control_padding_material = 2131100434;
    public static final int abc_dialog_corner_radius_material = 2131100435;
    public static final int abc_dialog_fixed_height_major = 2131100436;
    public static final int abc_dialog_fixed_height_minor = 2131100437;
    public static final int abc_dialog_fixed_width_major = 2131100438;
    public static final int abc_dialog_fixed_width_minor = 2131100439;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100440;
    public static final int abc_dialog_list_padding_top_no_title = 2131100441;
    public static final int abc_dialog_min_width_major = 2131100442;
    public static final int abc_dialog_min_width_minor = 2131100443;
    public static final int abc_dialog_padding_material = 2131100444;
    public static final int abc_dialog_padding_top_material = 2131100445;
    public static final int abc_dialog_title_divider_material = 2131100446;
    public static final int abc_disabled_alpha_material_dark = 2131100447;
    public static final int abc_disabled_alpha_material_light = 2131100448;
    /**
     * Blank finals filled in with 2131100449 and 2131100450, which closes the gap between
     * 2131100448 and 2131100451.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100451;
    public static final int abc_edit_text_inset_bottom_material = 2131100452;
    public static final int abc_edit_text_inset_horizontal_material = 2131100453;
    public static final int abc_edit_text_inset_top_material = 2131100454;
    public static final int abc_floating_window_z = 2131100455;
    public static final int abc_list_item_height_large_material = 2131100456;
    public static final int abc_list_item_height_material = 2131100457;
    public static final int abc_list_item_height_small_material = 2131100458;
    public static final int abc_list_item_padding_horizontal_material = 2131100459;
    public static final int abc_panel_menu_list_width = 2131100460;
    public static final int abc_progress_bar_height_material = 2131100461;
    /**
     * Assigned 2131100462 and 2131100463 in the static block, between the inline 2131100461 and
     * 2131100464.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100464;
    public static final int abc_seekbar_track_progress_height_material = 2131100465;
    public static final int abc_select_dialog_padding_start_material = 2131100466;
    public static final int abc_switch_padding = 2131100467;
    public static final int abc_text_size_body_1_material = 2131100468;
    public static final int abc_text_size_body_2_material = 2131100469;
    public static final int abc_text_size_button_material = 2131100470;
    public static final int abc_text_size_caption_material = 2131100471;
    public static final int abc_text_size_display_1_material = 2131100472;
    public static final int abc_text_size_display_2_material = 2131100473;
    public static final int abc_text_size_display_3_material = 2131100474;
    public static final int abc_text_size_display_4_material = 2131100475;
    public static final int abc_text_size_headline_material = 2131100476;
    public static final int abc_text_size_large_material = 2131100477;
    public static final int abc_text_size_medium_material = 2131100478;
    public static final int abc_text_size_menu_header_material = 2131100479;
    public static final int abc_text_size_menu_material = 2131100480;
    public static final int abc_text_size_small_material = 2131100481;
    public static final int abc_text_size_subhead_material = 2131100482;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100483;
    public static final int abc_text_size_title_material = 2131100484;
    public static final int abc_text_size_title_material_toolbar = 2131100485;
    /**
     * Numbering jumps here from 2131100485 to 2131100493. Within each group of names the values
     * still rise by one per line, and each value in the class is distinct.
     */
    public static final int compat_button_inset_horizontal_material = 2131100493;
    public static final int compat_button_inset_vertical_material = 2131100494;
    public static final int compat_button_padding_horizontal_material = 2131100495;
    public static final int compat_button_padding_vertical_material = 2131100496;
    public static final int compat_control_corner_material = 2131100497;
    public static final int compat_notification_large_icon_max_height = 2131100498;
    public static final int compat_notification_large_icon_max_width = 2131100499;
    public static final int disabled_alpha_material_dark = 2131100547;
    public static final int disabled_alpha_material_light = 2131100548;
    public static final int highlight_alpha_material_colored = 2131100552;
    public static final int highlight_alpha_material_dark = 2131100553;
    public static final int highlight_alpha_material_light = 2131100554;
    public static final int hint_alpha_material_dark = 2131100555;
    public static final int hint_alpha_material_light = 2131100556;
    public static final int hint_pressed_alpha_material_dark = 2131100557;
    public static final int hint_pressed_alpha_material_light = 2131100558;
    /**
     * Another jump, from 2131100558 to 2131100733, begins the run of notification entries, which
     * climbs one per line to 2131100747.
     */
    public static final int notification_action_icon_size = 2131100733;
    public static final int notification_action_text_size = 2131100734;
    public static final int notification_big_circle_margin = 2131100735;
    public static final int notification_content_margin_start = 2131100736;
    public static final int notification_large_icon_height = 2131100737;
    public static final int notification_large_icon_width = 2131100738;
    public static final int notification_main_column_padding_top = 2131100739;
    public static final int notification_media_narrow_margin = 2131100740;
    public static final int notification_right_icon_size = 2131100741;
    public static final int notification_right_side_padding_top = 2131100742;
    public static final int notification_small_icon_background_padding = 2131100743;
    public static final int notification_small_icon_size_as_large = 2131100744;
    public static final int notification_subtext_size = 2131100745;
    public static final int notification_top_pad = 2131100746;
    public static final int notification_top_pad_large_text = 2131100747;
    public static final int tooltip_corner_radius = 2131100754;
    public static final int tooltip_horizontal_padding = 2131100755;
    public static final int tooltip_margin = 2131100756;
    /**
     * The tooltip fields without initializers receive 2131100757, 2131100758, 2131100760 and
     * 2131100761 in the static block. These interleave with 2131100756 and 2131100759, which are
     * declared inline.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100759;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final above must be assigned exactly once here. Leaving one out, or also
        // giving it an initializer in its declaration, is a compile error under Java's
        // definite-assignment rules. The block runs when the class is initialized, which the first
        // read of any of these fields triggers. Reads of the inline constants do not touch this
        // class at run time.
        abc_action_bar_stacked_max_height = 2131100417;
        abc_action_bar_stacked_tab_max_width = 2131100418;
        abc_cascading_menus_min_smallest_width = 2131100430;
        abc_config_prefDialogWidth = 2131100431;
        abc_dropdownitem_icon_width = 2131100449;
        abc_dropdownitem_text_padding_left = 2131100450;
        abc_search_view_preferred_height = 2131100462;
        abc_search_view_preferred_width = 2131100463;
        tooltip_precise_anchor_extra_offset = 2131100757;
        tooltip_precise_anchor_threshold = 2131100758;
        tooltip_y_offset_non_touch = 2131100760;
        tooltip_y_offset_touch = 2131100761;
    }
}
