package com.renvotra.goog.wizardingworld.ebookreader;

public final class R$layout {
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
