/*
 * Integer constants that identify string resources. They are grouped by name prefix and listed in
 * ascending value order. Within each of the abc_ and crop_image_ groups, every value is one more
 * than the one before it. The last three entries stand alone, with wider gaps between them. As
 * static final literals, the values are copied into callers at compile time, so changing one means
 * recompiling every user.
 */
package app.resources;

public final class StringIds {

    /**
     * The names from abc_action_bar_home_description through abc_toolbar_collapse_description
     * cover 2131755018 to 2131755044, which is 27 names on 27 consecutive values.
     */
    public static final int abc_action_bar_home_description = 2131755018;
    public static final int abc_action_bar_up_description = 2131755019;
    public static final int abc_action_menu_overflow_description = 2131755020;
    public static final int abc_action_mode_done = 2131755021;
    public static final int abc_activity_chooser_view_see_all = 2131755022;
    public static final int abc_activitychooserview_choose_application = 2131755023;
    public static final int abc_capital_off = 2131755024;
    public static final int abc_capital_on = 2131755025;
    public static final int abc_menu_alt_shortcut_label = 2131755026;
    public static final int abc_menu_ctrl_shortcut_label = 2131755027;
    public static final int abc_menu_delete_shortcut_label = 2131755028;
    public static final int abc_menu_enter_shortcut_label = 2131755029;
    public static final int abc_menu_function_shortcut_label = 2131755030;
    public static final int abc_menu_meta_shortcut_label = 2131755031;
    public static final int abc_menu_shift_shortcut_label = 2131755032;
    public static final int abc_menu_space_shortcut_label = 2131755033;
    public static final int abc_menu_sym_shortcut_label = 2131755034;
    public static final int abc_prepend_shortcut_label = 2131755035;
    public static final int abc_search_hint = 2131755036;
    public static final int abc_searchview_description_clear = 2131755037;
    public static final int abc_searchview_description_query = 2131755038;
    public static final int abc_searchview_description_search = 2131755039;
    public static final int abc_searchview_description_submit = 2131755040;
    public static final int abc_searchview_description_voice = 2131755041;
    public static final int abc_shareactionprovider_share_with = 2131755042;
    public static final int abc_shareactionprovider_share_with_application = 2131755043;
    public static final int abc_toolbar_collapse_description = 2131755044;
    /**
     * These crop_image_menu_ names match constants in ViewIds but hold different values, so only
     * the class qualifier decides which number a caller gets.
     */
    public static final int crop_image_activity_no_permissions = 2131755107;
    public static final int crop_image_activity_title = 2131755108;
    public static final int crop_image_menu_crop = 2131755109;
    public static final int crop_image_menu_flip = 2131755110;
    public static final int crop_image_menu_flip_horizontally = 2131755111;
    public static final int crop_image_menu_flip_vertically = 2131755112;
    public static final int crop_image_menu_rotate_left = 2131755113;
    public static final int crop_image_menu_rotate_right = 2131755114;
    /**
     * The values jump here, from 2131755114 for crop_image_menu_rotate_right to 2131755259, so no
     * value can be worked out by counting from another.
     */
    public static final int pick_image_intent_chooser_title = 2131755259;
    public static final int search_menu_title = 2131755288;
    /**
     * The largest value in the class is 2131755303.
     */
    public static final int status_bar_notification_info_overflow = 2131755303;
}
