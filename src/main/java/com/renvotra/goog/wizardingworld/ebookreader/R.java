package com.renvotra.goog.wizardingworld.ebookreader;

public final class R {
  public static final class dimen {
  public static final int book_grid_spacing = 2131165184;
  }
  public static final class id {
  public static final int back = 2131362969;
  
  public static final int book_cover = 2131362970;
  
  public static final int book_image = 2131362971;
  
  public static final int book_recycler_view = 2131362972;
  
  public static final int book_status = 2131362973;
  
  public static final int book_text = 2131362974;
  
  public static final int book_title = 2131362975;
  
  public static final int container_actionbar = 2131362976;
  
  public static final int container_featuredBook = 2131362977;
  
  public static final int cover_image = 2131362978;
  
  public static final int main_book_title = 2131362979;
  
  public static final int progress_bar = 2131362614;
  
  public static final int scrollview = 2131362980;
  }
  public static final class layout {
  public static final int abc_action_bar_title_item = 2131558401;
  
  public static final int abc_action_bar_up_container = 2131558402;
  
  public static final int abc_action_menu_item_layout = 2131558403;
  
  public static final int abc_action_menu_layout = 2131558404;
  
  public static final int abc_action_mode_bar = 2131558405;
  
  public static final int abc_action_mode_close_item_material = 2131558406;
  
  public static final int abc_activity_chooser_view = 2131558407;
  
  public static final int abc_activity_chooser_view_list_item = 2131558408;
  
  public static final int abc_alert_dialog_button_bar_material = 2131558409;
  
  public static final int abc_alert_dialog_material = 2131558410;
  
  public static final int abc_alert_dialog_title_material = 2131558411;
  
  public static final int abc_cascading_menu_item_layout = 2131558412;
  
  public static final int abc_dialog_title_material = 2131558413;
  
  public static final int abc_expanded_menu_layout = 2131558414;
  
  public static final int abc_list_menu_item_checkbox = 2131558415;
  
  public static final int abc_list_menu_item_icon = 2131558416;
  
  public static final int abc_list_menu_item_layout = 2131558417;
  
  public static final int abc_list_menu_item_radio = 2131558418;
  
  public static final int abc_popup_menu_header_item_layout = 2131558419;
  
  public static final int abc_popup_menu_item_layout = 2131558420;
  
  public static final int abc_screen_content_include = 2131558421;
  
  public static final int abc_screen_simple = 2131558422;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131558423;
  
  public static final int abc_screen_toolbar = 2131558424;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131558425;
  
  public static final int abc_search_view = 2131558426;
  
  public static final int abc_select_dialog_material = 2131558427;
  
  public static final int abc_tooltip = 2131558428;
  
  public static final int action_item_horizontal = 2131558429;
  
  public static final int action_item_vertical = 2131558430;
  
  public static final int activity_book_catalog = 2131558432;
  
  public static final int activity_content_highlight = 2131558433;
  
  public static final int activity_search = 2131558438;
  
  public static final int custom_dialog = 2131558476;
  
  public static final int design_bottom_navigation_item = 2131558477;
  
  public static final int design_bottom_sheet_dialog = 2131558478;
  
  public static final int design_layout_snackbar = 2131558479;
  
  public static final int design_layout_snackbar_include = 2131558480;
  
  public static final int design_layout_tab_icon = 2131558481;
  
  public static final int design_layout_tab_text = 2131558482;
  
  public static final int design_menu_item_action_area = 2131558483;
  
  public static final int design_navigation_item = 2131558484;
  
  public static final int design_navigation_item_header = 2131558485;
  
  public static final int design_navigation_item_separator = 2131558486;
  
  public static final int design_navigation_item_subheader = 2131558487;
  
  public static final int design_navigation_menu = 2131558488;
  
  public static final int design_navigation_menu_item = 2131558489;
  
  public static final int design_text_input_end_icon = 2131558490;
  
  public static final int design_text_input_start_icon = 2131558491;
  
  public static final int dev_loading_view = 2131558492;
  
  public static final int dialog_edit_notes = 2131558494;
  
  public static final int folio_activity = 2131558507;
  
  public static final int folio_page_fragment = 2131558508;
  
  public static final int fps_view = 2131558509;
  
  public static final int fragment_contents = 2131558511;
  
  public static final int fragment_highlight_list = 2131558516;
  
  public static final int horiz_separator = 2131558547;
  
  public static final int item_dictionary = 2131558553;
  
  public static final int item_search_empty = 2131558554;
  
  public static final int item_search_failure = 2131558555;
  
  public static final int item_search_init = 2131558556;
  
  public static final int item_search_loading = 2131558557;
  
  public static final int item_search_normal = 2131558558;
  
  public static final int layout_dictionary = 2131558559;
  
  public static final int layout_wikipedia = 2131558560;
  
  public static final int list_item_books = 2131558561;
  
  public static final int mtrl_alert_dialog = 2131558576;
  
  public static final int mtrl_alert_dialog_actions = 2131558577;
  
  public static final int mtrl_alert_dialog_title = 2131558578;
  
  public static final int mtrl_alert_select_dialog_item = 2131558579;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131558580;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131558581;
  
  public static final int mtrl_calendar_day = 2131558582;
  
  public static final int mtrl_calendar_day_of_week = 2131558583;
  
  public static final int mtrl_calendar_days_of_week = 2131558584;
  
  public static final int mtrl_calendar_horizontal = 2131558585;
  
  public static final int mtrl_calendar_month = 2131558586;
  
  public static final int mtrl_calendar_month_labeled = 2131558587;
  
  public static final int mtrl_calendar_month_navigation = 2131558588;
  
  public static final int mtrl_calendar_months = 2131558589;
  
  public static final int mtrl_calendar_vertical = 2131558590;
  
  public static final int mtrl_calendar_year = 2131558591;
  
  public static final int mtrl_layout_snackbar = 2131558592;
  
  public static final int mtrl_layout_snackbar_include = 2131558593;
  
  public static final int mtrl_picker_actions = 2131558594;
  
  public static final int mtrl_picker_dialog = 2131558595;
  
  public static final int mtrl_picker_fullscreen = 2131558596;
  
  public static final int mtrl_picker_header_dialog = 2131558597;
  
  public static final int mtrl_picker_header_fullscreen = 2131558598;
  
  public static final int mtrl_picker_header_selection_text = 2131558599;
  
  public static final int mtrl_picker_header_title_text = 2131558600;
  
  public static final int mtrl_picker_header_toggle = 2131558601;
  
  public static final int mtrl_picker_text_input_date = 2131558602;
  
  public static final int mtrl_picker_text_input_date_range = 2131558603;
  
  public static final int notification_action = 2131558604;
  
  public static final int notification_action_tombstone = 2131558605;
  
  public static final int notification_media_action = 2131558606;
  
  public static final int notification_media_cancel_action = 2131558607;
  
  public static final int notification_template_big_media = 2131558608;
  
  public static final int notification_template_big_media_custom = 2131558609;
  
  public static final int notification_template_big_media_narrow = 2131558610;
  
  public static final int notification_template_big_media_narrow_custom = 2131558611;
  
  public static final int notification_template_custom_big = 2131558612;
  
  public static final int notification_template_icon_group = 2131558613;
  
  public static final int notification_template_lines_media = 2131558614;
  
  public static final int notification_template_media = 2131558615;
  
  public static final int notification_template_media_custom = 2131558616;
  
  public static final int notification_template_part_chronometer = 2131558617;
  
  public static final int notification_template_part_time = 2131558618;
  
  public static final int popup_horizontal = 2131558624;
  
  public static final int popup_vertical = 2131558625;
  
  public static final int progress_bar_dialog = 2131558626;
  
  public static final int progress_dialog = 2131558627;
  
  public static final int progress_floating_action_button = 2131558628;
  
  public static final int redbox_item_frame = 2131558633;
  
  public static final int redbox_item_title = 2131558634;
  
  public static final int redbox_view = 2131558635;
  
  public static final int row_font = 2131558638;
  
  public static final int row_highlight = 2131558639;
  
  public static final int row_table_of_contents = 2131558640;
  
  public static final int select_dialog_item_material = 2131558643;
  
  public static final int select_dialog_multichoice_material = 2131558644;
  
  public static final int select_dialog_singlechoice_material = 2131558645;
  
  public static final int support_simple_spinner_dropdown_item = 2131558649;
  
  public static final int test_action_chip = 2131558650;
  
  public static final int test_design_checkbox = 2131558652;
  
  public static final int test_reflow_chipgroup = 2131558654;
  
  public static final int test_toolbar = 2131558655;
  
  public static final int test_toolbar_custom_background = 2131558656;
  
  public static final int test_toolbar_elevation = 2131558657;
  
  public static final int test_toolbar_surface = 2131558658;
  
  public static final int text_selection = 2131558660;
  
  public static final int text_view_with_line_height_from_appearance = 2131558661;
  
  public static final int text_view_with_line_height_from_layout = 2131558662;
  
  public static final int text_view_with_line_height_from_style = 2131558663;
  
  public static final int text_view_with_theme_line_height = 2131558664;
  
  public static final int text_view_without_line_height = 2131558665;
  
  public static final int view_audio_player = 2131558668;
  
  public static final int view_config = 2131558670;
  
  public static final int view_loading = 2131558671;
  
  public static final int view_webview_pager = 2131558677;
  }
  public static final class string {
  public static final int Cancel = 2131951633;
  
  public static final int LanguageChooserTitle = 2131951638;
  
  public static final int OK = 2131951639;
  
  public static final int SetSizeTitle = 2131951646;
  
  public static final int abc_action_bar_home_description = 2131951662;
  
  public static final int abc_action_bar_up_description = 2131951663;
  
  public static final int abc_action_menu_overflow_description = 2131951664;
  
  public static final int abc_action_mode_done = 2131951665;
  
  public static final int abc_activity_chooser_view_see_all = 2131951666;
  
  public static final int abc_activitychooserview_choose_application = 2131951667;
  
  public static final int abc_capital_off = 2131951668;
  
  public static final int abc_capital_on = 2131951669;
  
  public static final int abc_menu_alt_shortcut_label = 2131951670;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131951671;
  
  public static final int abc_menu_delete_shortcut_label = 2131951672;
  
  public static final int abc_menu_enter_shortcut_label = 2131951673;
  
  public static final int abc_menu_function_shortcut_label = 2131951674;
  
  public static final int abc_menu_meta_shortcut_label = 2131951675;
  
  public static final int abc_menu_shift_shortcut_label = 2131951676;
  
  public static final int abc_menu_space_shortcut_label = 2131951677;
  
  public static final int abc_menu_sym_shortcut_label = 2131951678;
  
  public static final int abc_prepend_shortcut_label = 2131951679;
  
  public static final int abc_search_hint = 2131951680;
  
  public static final int abc_searchview_description_clear = 2131951681;
  
  public static final int abc_searchview_description_query = 2131951682;
  
  public static final int abc_searchview_description_search = 2131951683;
  
  public static final int abc_searchview_description_submit = 2131951684;
  
  public static final int abc_searchview_description_voice = 2131951685;
  
  public static final int abc_shareactionprovider_share_with = 2131951686;
  
  public static final int abc_shareactionprovider_share_with_application = 2131951687;
  
  public static final int abc_toolbar_collapse_description = 2131951688;
  
  public static final int alert_description = 2131951691;
  
  public static final int andada = 2131951694;
  
  public static final int andada_font = 2131951695;
  
  public static final int app_name = 2131951697;
  
  public static final int appbar_scrolling_view_behavior = 2131951699;
  
  public static final int arrow_right = 2131951705;
  
  public static final int audio_mark_id = 2131951707;
  
  public static final int authorsMeta = 2131951708;
  
  public static final int black_rgb = 2131951715;
  
  public static final int blue_rgb = 2131951716;
  
  public static final int bottom_sheet_behavior = 2131951718;
  
  public static final int callClearSelection = 2131951726;
  
  public static final int callComputeLastReadCfi = 2131951727;
  
  public static final int callHighlightSearchLocator = 2131951728;
  
  public static final int callScrollToCfi = 2131951729;
  
  public static final int cannot_access_epub_message = 2131951731;
  
  public static final int catalyst_change_bundle_location = 2131951732;
  
  public static final int catalyst_copy_button = 2131951733;
  
  public static final int catalyst_debug = 2131951734;
  
  public static final int catalyst_debug_chrome = 2131951735;
  
  public static final int catalyst_debug_chrome_stop = 2131951736;
  
  public static final int catalyst_debug_connecting = 2131951737;
  
  public static final int catalyst_debug_error = 2131951738;
  
  public static final int catalyst_debug_nuclide = 2131951739;
  
  public static final int catalyst_debug_nuclide_error = 2131951740;
  
  public static final int catalyst_debug_stop = 2131951741;
  
  public static final int catalyst_dismiss_button = 2131951742;
  
  public static final int catalyst_heap_capture = 2131951743;
  
  public static final int catalyst_hot_reloading = 2131951744;
  
  public static final int catalyst_hot_reloading_auto_disable = 2131951745;
  
  public static final int catalyst_hot_reloading_auto_enable = 2131951746;
  
  public static final int catalyst_hot_reloading_stop = 2131951747;
  
  public static final int catalyst_inspector = 2131951748;
  
  public static final int catalyst_loading_from_url = 2131951749;
  
  public static final int catalyst_perf_monitor = 2131951750;
  
  public static final int catalyst_perf_monitor_stop = 2131951751;
  
  public static final int catalyst_reload = 2131951752;
  
  public static final int catalyst_reload_button = 2131951753;
  
  public static final int catalyst_reload_error = 2131951754;
  
  public static final int catalyst_report_button = 2131951755;
  
  public static final int catalyst_sample_profiler_disable = 2131951756;
  
  public static final int catalyst_sample_profiler_enable = 2131951757;
  
  public static final int catalyst_settings = 2131951758;
  
  public static final int catalyst_settings_title = 2131951759;
  
  public static final int changeStyle = 2131951762;
  
  public static final int change_Font = 2131951763;
  
  public static final int change_Font_Color = 2131951764;
  
  public static final int character_counter_content_description = 2131951767;
  
  public static final int character_counter_overflowed_content_description = 2131951768;
  
  public static final int character_counter_pattern = 2131951769;
  
  public static final int chip_text = 2131951770;
  
  public static final int clear_text_end_icon_content_description = 2131951771;
  
  public static final int combobox_description = 2131951786;
  
  public static final int contents = 2131951807;
  
  public static final int continue_book = 2131951808;
  
  public static final int contributorsMeta = 2131951810;
  
  public static final int css_tag = 2131951815;
  
  public static final int debug_start_drag = 2131951822;
  
  public static final int debug_start_unable_drag = 2131951823;
  
  public static final int define = 2131951825;
  
  public static final int descriptionsMeta = 2131951826;
  
  public static final int dictionary = 2131951831;
  
  public static final int direction_horizontal = 2131951832;
  
  public static final int direction_vertical = 2131951833;
  
  public static final int download_book = 2131951836;
  
  public static final int ebooks = 2131951840;
  
  public static final int edit_notes = 2131951841;
  
  public static final int empty_percentage = 2131951845;
  
  public static final int error_CannotChangeStyle = 2131951852;
  
  public static final int error_goToPage = 2131951854;
  
  public static final int error_icon_content_description = 2131951855;
  
  public static final int exposed_dropdown_menu_content_description = 2131951909;
  
  public static final int fab_transformation_scrim_behavior = 2131951912;
  
  public static final int fab_transformation_sheet_behavior = 2131951913;
  
  public static final int full_path = 2131951930;
  
  public static final int go_to_anchor = 2131951935;
  
  public static final int go_to_highlight = 2131951936;
  
  public static final int gold_exclusives = 2131951938;
  
  public static final int green_rgb = 2131951944;
  
  public static final int half_speed = 2131951945;
  
  public static final int half_speed_text = 2131951946;
  
  public static final int header_description = 2131951948;
  
  public static final int hello_blank_fragment = 2131951952;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131951954;
  
  public static final int highlight = 2131951955;
  
  public static final int highlights = 2131951956;
  
  public static final int house_gryffindor = 2131951959;
  
  public static final int house_hufflepuff = 2131951960;
  
  public static final int house_ravenclaw = 2131951961;
  
  public static final int house_slytherin = 2131951962;
  
  public static final int house_unsorted = 2131951963;
  
  public static final int htmlBodyTableOpen = 2131951964;
  
  public static final int html_mime_type = 2131951965;
  
  public static final int icon_content_description = 2131951967;
  
  public static final int image_description = 2131951971;
  
  public static final int imagebutton_description = 2131951972;
  
  public static final int languageMeta = 2131951979;
  
  public static final int lato = 2131951982;
  
  public static final int lato_font = 2131951983;
  
  public static final int less_than_minute = 2131951988;
  
  public static final int link_description = 2131951992;
  
  public static final int loading = 2131951993;
  
  public static final int loading_book = 2131951994;
  
  public static final int lora = 2131952006;
  
  public static final int lora_font = 2131952007;
  
  public static final int menu_description = 2131952025;
  
  public static final int menu_item_config = 2131952026;
  
  public static final int menu_item_search = 2131952030;
  
  public static final int menu_item_tts = 2131952032;
  
  public static final int menubar_description = 2131952033;
  
  public static final int menuitem_description = 2131952034;
  
  public static final int minus_icone = 2131952037;
  
  public static final int minute_left = 2131952038;
  
  public static final int minutes_left = 2131952039;
  
  public static final int mtrl_badge_numberless_content_description = 2131952045;
  
  public static final int mtrl_chip_close_icon_content_description = 2131952046;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952048;
  
  public static final int mtrl_picker_a11y_next_month = 2131952049;
  
  public static final int mtrl_picker_a11y_prev_month = 2131952050;
  
  public static final int mtrl_picker_announce_current_selection = 2131952051;
  
  public static final int mtrl_picker_cancel = 2131952052;
  
  public static final int mtrl_picker_confirm = 2131952053;
  
  public static final int mtrl_picker_date_header_selected = 2131952054;
  
  public static final int mtrl_picker_date_header_title = 2131952055;
  
  public static final int mtrl_picker_date_header_unselected = 2131952056;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131952057;
  
  public static final int mtrl_picker_invalid_format = 2131952058;
  
  public static final int mtrl_picker_invalid_format_example = 2131952059;
  
  public static final int mtrl_picker_invalid_format_use = 2131952060;
  
  public static final int mtrl_picker_invalid_range = 2131952061;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131952062;
  
  public static final int mtrl_picker_out_of_range = 2131952063;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131952064;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131952065;
  
  public static final int mtrl_picker_range_header_selected = 2131952066;
  
  public static final int mtrl_picker_range_header_title = 2131952067;
  
  public static final int mtrl_picker_range_header_unselected = 2131952068;
  
  public static final int mtrl_picker_save = 2131952069;
  
  public static final int mtrl_picker_text_input_date_hint = 2131952070;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952071;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952072;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131952073;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131952074;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131952075;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952076;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131952077;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952078;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131952079;
  
  public static final int one_and_half = 2131952090;
  
  public static final int one_and_half_speed = 2131952091;
  
  public static final int onex = 2131952092;
  
  public static final int operator_dialog_cancel = 2131952094;
  
  public static final int page_left = 2131952097;
  
  public static final int pages_left = 2131952098;
  
  public static final int parallelTextBool = 2131952099;
  
  public static final int password_toggle_content_description = 2131952106;
  
  public static final int path_password_eye = 2131952107;
  
  public static final int path_password_eye_mask_strike_through = 2131952108;
  
  public static final int path_password_eye_mask_visible = 2131952109;
  
  public static final int path_password_strike_through = 2131952110;
  
  public static final int please_enter_note = 2131952112;
  
  public static final int please_wait = 2131952113;
  
  public static final int please_wait_till_audio_is_parsed = 2131952114;
  
  public static final int plus_icon = 2131952116;
  
  public static final int problem_preparing_book = 2131952130;
  
  public static final int progressbar_description = 2131952132;
  
  public static final int publishersMeta = 2131952134;
  
  public static final int radiogroup_description = 2131952215;
  
  public static final int raleway = 2131952216;
  
  public static final int raleway_font = 2131952217;
  
  public static final int read_book = 2131952218;
  
  public static final int read_percentage = 2131952219;
  
  public static final int red_rgb = 2131952222;
  
  public static final int retry_loading_book = 2131952230;
  
  public static final int rightsMeta = 2131952232;
  
  public static final int rn_tab_description = 2131952234;
  
  public static final int save_note = 2131952235;
  
  public static final int script_tag = 2131952236;
  
  public static final int script_tag_method_call = 2131952237;
  
  public static final int scrollbar_description = 2131952238;
  
  public static final int search_description = 2131952239;
  
  public static final int search_empty_text = 2131952240;
  
  public static final int search_failure_text = 2131952241;
  
  public static final int search_hint = 2131952242;
  
  public static final int search_menu_title = 2131952243;
  
  public static final int sethighlightstyle = 2131952249;
  
  public static final int setmediaoverlaystyle = 2131952250;
  
  public static final int spinbutton_description = 2131952264;
  
  public static final int state_busy_description = 2131952268;
  
  public static final int state_collapsed_description = 2131952269;
  
  public static final int state_expanded_description = 2131952270;
  
  public static final int state_mixed_description = 2131952271;
  
  public static final int state_off_description = 2131952272;
  
  public static final int state_on_description = 2131952273;
  
  public static final int status_bar_notification_info_overflow = 2131952275;
  
  public static final int style = 2131952278;
  
  public static final int style_underline = 2131952279;
  
  public static final int summary_description = 2131952282;
  
  public static final int symbol_key_back_arrow = 2131952283;
  
  public static final int symbol_key_full_width_down_arrow = 2131952284;
  
  public static final int symbol_key_quotes = 2131952285;
  
  public static final int symbol_key_three_diamonds = 2131952286;
  
  public static final int symbol_key_yours_magically = 2131952287;
  
  public static final int tablebodyhtmlClose = 2131952288;
  
  public static final int tablist_description = 2131952289;
  
  public static final int td_tag = 2131952292;
  
  public static final int timer_description = 2131952308;
  
  public static final int titlesMeta = 2131952309;
  
  public static final int tocReference = 2131952311;
  
  public static final int toolbar_description = 2131952313;
  
  public static final int tr_tag = 2131952314;
  
  public static final int two_x = 2131952321;
  
  public static final int typesMeta = 2131952322;
  
  public static final int underline_highlights = 2131952324;
  
  public static final int white_rgb = 2131952343;
  
  public static final int wikipedia = 2131952344;
  
  public static final int xhtml_mime_type = 2131952349;
  
  public static final int zip = 2131952355;
  }
}
