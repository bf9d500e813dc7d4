/*
 * Integer constants that identify views, one per field, for code that looks up or compares views
 * by number. Apart from the last two, the names follow ASCII order, and that same order also puts
 * their values in ascending order. The two Crop entries come after this sorted block and carry the
 * smallest values. Being static final literals, the values are copied into callers at compile
 * time, so changing one needs every user recompiled.
 */
package app.resources;

/**
 * Only static constants are held here, so callers use them through the class name, for example
 * ViewIds.title.
 */
public final class ViewIds {

    /**
     * Under ASCII order, uppercase ImageView_image sorts before every lowercase name, which
     * matches it having the smallest value in the sorted block, 2131296263.
     */
    public static final int ImageView_image = 2131296263;
    public static final int action_bar = 2131296310;
    public static final int action_bar_activity_content = 2131296311;
    public static final int action_bar_container = 2131296312;
    public static final int action_bar_root = 2131296313;
    public static final int action_bar_spinner = 2131296314;
    public static final int action_bar_subtitle = 2131296315;
    public static final int action_bar_title = 2131296316;
    public static final int action_container = 2131296317;
    public static final int action_context_bar = 2131296318;
    public static final int action_divider = 2131296319;
    public static final int action_image = 2131296320;
    public static final int action_menu_divider = 2131296321;
    public static final int action_menu_presenter = 2131296322;
    public static final int action_mode_bar = 2131296323;
    public static final int action_mode_bar_stub = 2131296324;
    public static final int action_mode_close_button = 2131296325;
    public static final int action_text = 2131296326;
    public static final int actions = 2131296327;
    public static final int activity_chooser_view_content = 2131296328;
    /**
     * Neighbouring entries are often not one apart: actions is 2131296327 and add is 2131296348,
     * so no value can be found by counting from its neighbour.
     */
    public static final int add = 2131296348;
    public static final int alertTitle = 2131296356;
    public static final int async = 2131296363;
    public static final int blocking = 2131296374;
    public static final int bottom = 2131296376;
    public static final int buttonPanel = 2131296384;
    public static final int center = 2131296394;
    public static final int centerCrop = 2131296395;
    public static final int centerInside = 2131296396;
    public static final int checkbox = 2131296400;
    public static final int chronometer = 2131296407;
    public static final int content = 2131296417;
    public static final int contentPanel = 2131296418;
    public static final int cropImageView = 2131296430;
    /**
     * crop_image_menu_crop is 2131296431 here but 2131755109 in StringIds. Statically importing
     * both classes therefore needs qualified names for all six shared crop_image_menu_ names.
     */
    public static final int crop_image_menu_crop = 2131296431;
    public static final int crop_image_menu_flip = 2131296432;
    public static final int crop_image_menu_flip_horizontally = 2131296433;
    public static final int crop_image_menu_flip_vertically = 2131296434;
    public static final int crop_image_menu_rotate_left = 2131296435;
    public static final int crop_image_menu_rotate_right = 2131296436;
    public static final int custom = 2131296438;
    public static final int customPanel = 2131296439;
    public static final int decor_content_parent = 2131296447;
    public static final int default_activity_button = 2131296448;
    public static final int edit_query = 2131296462;
    public static final int end = 2131296464;
    public static final int expand_activities_button = 2131296470;
    public static final int expanded_menu = 2131296471;
    public static final int fitCenter = 2131296483;
    public static final int forever = 2131296491;
    public static final int group_divider = 2131296505;
    public static final int home = 2131296517;
    public static final int icon = 2131296519;
    public static final int icon_group = 2131296521;
    public static final int image = 2131296524;
    public static final int info = 2131296536;
    public static final int italic = 2131296538;
    public static final int left = 2131296555;
    public static final int line1 = 2131296558;
    public static final int line3 = 2131296559;
    public static final int listMode = 2131296565;
    public static final int list_item = 2131296566;
    public static final int message = 2131296575;
    public static final int multiply = 2131296610;
    public static final int none = 2131296623;
    public static final int normal = 2131296624;
    public static final int notification_background = 2131296625;
    public static final int notification_main_column = 2131296626;
    public static final int notification_main_column_container = 2131296627;
    /**
     * off, on and onTouch hold the consecutive values 2131296630 to 2131296632. They are distinct
     * compile-time constants, so all three can be case labels in one switch.
     */
    public static final int off = 2131296630;
    public static final int on = 2131296631;
    public static final int onTouch = 2131296632;
    public static final int oval = 2131296640;
    public static final int parentPanel = 2131296644;
    public static final int progress_circular = 2131296659;
    public static final int progress_horizontal = 2131296660;
    public static final int radio = 2131296663;
    public static final int rectangle = 2131296666;
    public static final int right = 2131296669;
    public static final int right_icon = 2131296670;
    public static final int right_side = 2131296671;
    public static final int screen = 2131296684;
    public static final int scrollIndicatorDown = 2131296686;
    public static final int scrollIndicatorUp = 2131296687;
    public static final int scrollView = 2131296688;
    /**
     * The ten search_ entries, from search_badge to search_voice_btn, run without a gap from
     * 2131296690 to 2131296699.
     */
    public static final int search_badge = 2131296690;
    public static final int search_bar = 2131296691;
    public static final int search_button = 2131296692;
    public static final int search_close_btn = 2131296693;
    public static final int search_edit_frame = 2131296694;
    public static final int search_go_btn = 2131296695;
    public static final int search_mag_icon = 2131296696;
    public static final int search_plate = 2131296697;
    public static final int search_src_text = 2131296698;
    public static final int search_voice_btn = 2131296699;
    public static final int select_dialog_listview = 2131296705;
    public static final int shortcut = 2131296711;
    public static final int spacer = 2131296725;
    public static final int split_action_bar = 2131296736;
    public static final int src_atop = 2131296739;
    public static final int src_in = 2131296740;
    public static final int src_over = 2131296741;
    public static final int start = 2131296744;
    public static final int submenuarrow = 2131296746;
    public static final int submit_area = 2131296747;
    public static final int tabMode = 2131296751;
    /**
     * The three tag_ entries take the consecutive values 2131296757 to 2131296759.
     */
    public static final int tag_transition_group = 2131296757;
    public static final int tag_unhandled_key_event_manager = 2131296758;
    public static final int tag_unhandled_key_listeners = 2131296759;
    public static final int text = 2131296764;
    public static final int text2 = 2131296765;
    public static final int textSpacerNoButtons = 2131296767;
    public static final int textSpacerNoTitle = 2131296768;
    public static final int time = 2131296786;
    public static final int title = 2131296787;
    public static final int titleDividerNoCustom = 2131296788;
    public static final int title_template = 2131296789;
    public static final int top = 2131296797;
    public static final int topPanel = 2131296798;
    public static final int uniform = 2131296825;
    public static final int up = 2131296827;
    /**
     * The sorted block ends with wrap_content, which holds its largest value, 2131296845.
     */
    public static final int wrap_content = 2131296845;

    /**
     * CropOverlayView and CropProgressBar sit outside the sorted run. By name and by value they
     * would come first, because 2131296260 and 2131296261 are both below ImageView_image.
     */
    public static final int CropOverlayView = 2131296260;
    public static final int CropProgressBar = 2131296261;
}
