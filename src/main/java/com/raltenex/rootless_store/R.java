package com.raltenex.rootless_store;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int ic_launcher_background = 2131034208;

    public static int purple_200 = 2131035059;

    public static int purple_500 = 2131035060;

    public static int purple_700 = 2131035061;

    public static int teal_200 = 2131035074;

    public static int teal_700 = 2131035075;

    public static int white = 2131035080;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131165332;

    public static int ic_launcher_foreground = 2131165333;

    public static int material_shizuku_icon = 2131165424;

    public static int material_symbols_24px = 2131165425;

    public static int material_symbols_adb = 2131165426;

    public static int material_symbols_applicaitons = 2131165427;

    public static int material_symbols_arrow_back = 2131165428;

    public static int material_symbols_arrow_outward = 2131165429;

    public static int material_symbols_battery_profile = 2131165430;

    public static int material_symbols_bottom = 2131165431;

    public static int material_symbols_check = 2131165432;

    public static int material_symbols_cloud_lock = 2131165433;

    public static int material_symbols_cyclone = 2131165434;

    public static int material_symbols_delete = 2131165435;

    public static int material_symbols_disabled = 2131165436;

    public static int material_symbols_do_not_touch = 2131165437;

    public static int material_symbols_falling = 2131165438;

    public static int material_symbols_filter_list = 2131165439;

    public static int material_symbols_folder_managed = 2131165440;

    public static int material_symbols_ios_share = 2131165441;

    public static int material_symbols_keyboard_arrow_down_icon = 2131165442;

    public static int material_symbols_notification = 2131165443;

    public static int material_symbols_notification_add = 2131165444;

    public static int material_symbols_notification_settings = 2131165445;

    public static int material_symbols_partly_cloudy_night = 2131165446;

    public static int material_symbols_play_arrow = 2131165447;

    public static int material_symbols_safety_check = 2131165448;

    public static int material_symbols_save = 2131165449;

    public static int material_symbols_search = 2131165450;

    public static int material_symbols_settings = 2131165451;

    public static int material_symbols_svideo_ = 2131165452;

    public static int material_symbols_top = 2131165453;

    public static int material_symbols_upgrade = 2131165454;

    public static int material_symbols_visibility = 2131165455;

    public static int material_symbols_visibility_off = 2131165456;

    public static int material_symbols_warning = 2131165457;

    public static int monitor_heart_24px = 2131165458;

    public static int outline_arrow_forward_ios_24 = 2131165511;

    public static int outline_box_add_24 = 2131165512;

    public static int outline_close_24 = 2131165513;

    public static int outline_close_small_24 = 2131165514;

    public static int outline_construction_24 = 2131165515;

    public static int outline_extension_24 = 2131165516;

    public static int outline_home_24 = 2131165517;

    public static int outline_list_alt_24 = 2131165518;

    public static int terminal_24px = 2131165519;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_round = 2131558401;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131689502;

    public static int app_version = 2131689503;

    public static int execute_screen_top_app_bar_back_content_description = 2131689534;

    public static int execute_screen_top_app_bar_share_content_description = 2131689535;

    public static int execute_screen_top_app_bar_stop_content_description = 2131689536;

    public static int execute_screen_top_app_bar_title = 2131689537;

    public static int home_screen_hoster_status_board_icon_content_description = 2131689542;

    public static int home_screen_hoster_status_board_kernel_label = 2131689543;

    public static int home_screen_hoster_status_board_memory_label = 2131689544;

    public static int home_screen_hoster_status_board_overall = 2131689545;

    public static int home_screen_hoster_status_board_plugins_label = 2131689546;

    public static int home_screen_hoster_status_board_selinux_label = 2131689547;

    public static int home_screen_hoster_status_board_storage_label = 2131689548;

    public static int home_screen_hoster_status_board_temp_label = 2131689549;

    public static int home_screen_hoster_status_board_title = 2131689550;

    public static int home_screen_hoster_status_board_version_label = 2131689551;

    public static int home_screen_how_to_develop_rootless_store_plugin_headline = 2131689552;

    public static int home_screen_how_to_develop_rootless_store_plugin_icon_content_description = 2131689553;

    public static int home_screen_how_to_develop_rootless_store_plugin_supporting = 2131689554;

    public static int home_screen_version_checker_container_headline = 2131689555;

    public static int home_screen_version_checker_container_icon_content_description = 2131689556;

    public static int home_screen_version_checker_container_new_version_headline = 2131689557;

    public static int home_screen_version_checker_container_new_version_icon_content_description = 2131689558;

    public static int home_screen_version_checker_container_supporting = 2131689559;

    public static int notification_channel_id = 2131689772;

    public static int plugin_screen_floating_button_install_content_description = 2131689778;

    public static int plugin_screen_info_container_local_author_label = 2131689779;

    public static int plugin_screen_info_container_local_delete_button_content_description = 2131689780;

    public static int plugin_screen_info_container_local_icon_content_description = 2131689781;

    public static int plugin_screen_info_container_local_required_label = 2131689782;

    public static int plugin_screen_info_container_local_source_label = 2131689783;

    public static int plugin_screen_info_container_local_state_label = 2131689784;

    public static int plugin_screen_info_container_local_version = 2131689785;

    public static int plugin_screen_secondary_tab_row_environment_label = 2131689786;

    public static int plugin_screen_secondary_tab_row_plugins_label = 2131689787;

    public static int plugin_screen_top_app_bar_edit_button = 2131689788;

    public static int plugin_screen_top_app_bar_filter_content_description = 2131689789;

    public static int plugin_screen_top_app_bar_subtitle = 2131689790;

    public static int plugin_screen_top_app_bar_title = 2131689791;

    public static int setting_screen_about_rootless_store_headline = 2131689799;

    public static int setting_screen_general_check_latest_version_headline = 2131689800;

    public static int setting_screen_general_check_latest_version_icon_content_description = 2131689801;

    public static int setting_screen_general_check_latest_version_supporting = 2131689802;

    public static int setting_screen_general_notify_plugin_status_headline = 2131689803;

    public static int setting_screen_general_notify_plugin_status_icon_content_description = 2131689804;

    public static int setting_screen_general_notify_plugin_status_supporting = 2131689805;

    public static int setting_screen_general_third_party_push_headline = 2131689806;

    public static int setting_screen_general_third_party_push_icon_content_description = 2131689807;

    public static int setting_screen_general_third_party_push_supporting = 2131689808;

    public static int setting_screen_permission_all_files_access_headline = 2131689809;

    public static int setting_screen_permission_all_files_access_icon_content_description = 2131689810;

    public static int setting_screen_permission_all_files_access_supporting = 2131689811;

    public static int setting_screen_permission_battery_headline = 2131689812;

    public static int setting_screen_permission_battery_icon_content_description = 2131689813;

    public static int setting_screen_permission_battery_supporting = 2131689814;

    public static int setting_screen_permission_notification_headline = 2131689815;

    public static int setting_screen_permission_notification_icon_content_description = 2131689816;

    public static int setting_screen_permission_notification_supporting = 2131689817;

    public static int setting_screen_permission_open_content_description = 2131689818;

    public static int setting_screen_permission_stop_restrict_child_process_headline = 2131689819;

    public static int setting_screen_permission_stop_restrict_child_process_icon_content_description = 2131689820;

    public static int setting_screen_permission_stop_restrict_child_process_supporting = 2131689821;

    public static int setting_screen_section_about_title = 2131689822;

    public static int setting_screen_section_general_title = 2131689823;

    public static int setting_screen_section_permission_title = 2131689824;

    public static int setting_screen_section_source_title = 2131689825;

    public static int setting_screen_source_allow_insecure_connection_headline = 2131689826;

    public static int setting_screen_source_allow_insecure_connection_icon_content_description = 2131689827;

    public static int setting_screen_source_allow_insecure_connection_supporting = 2131689828;

    public static int setting_screen_source_use_dot_protected_connection_headline = 2131689829;

    public static int setting_screen_source_use_dot_protected_connection_icon_content_description = 2131689830;

    public static int setting_screen_source_use_dot_protected_connection_supporting = 2131689831;

    public static int setting_screen_top_app_bar_title = 2131689832;

    public static int shell_screen_command_input_label = 2131689833;

    public static int shell_screen_enable_run_as_label = 2131689834;

    public static int shell_screen_jump_to_directory_label = 2131689835;

    public static int shizuku_adb_screen_action_card_start_content_description = 2131689836;

    public static int shizuku_adb_screen_action_card_step_1_description = 2131689837;

    public static int shizuku_adb_screen_action_card_step_1_label = 2131689838;

    public static int shizuku_adb_screen_action_card_step_1_title = 2131689839;

    public static int shizuku_adb_screen_action_card_step_2_description = 2131689840;

    public static int shizuku_adb_screen_action_card_step_2_label = 2131689841;

    public static int shizuku_adb_screen_action_card_step_2_title = 2131689842;

    public static int shizuku_adb_screen_bottom_sheet_close_button = 2131689843;

    public static int shizuku_adb_screen_bottom_sheet_countdown_context = 2131689844;

    public static int shizuku_adb_screen_bottom_sheet_return_button = 2131689845;

    public static int shizuku_adb_screen_bottom_sheet_title = 2131689846;

    public static int shizuku_adb_screen_overview_card_description = 2131689847;

    public static int shizuku_adb_screen_overview_card_icon_content_description = 2131689848;

    public static int shizuku_adb_screen_overview_card_title = 2131689849;

    public static int sources_screen_list_item_delete_content_description = 2131689853;

    public static int sources_screen_list_item_go_to_content_description = 2131689854;

    public static int sources_screen_list_item_icon_content_description = 2131689855;

    public static int sources_screen_repository_dialog_confirm_button = 2131689856;

    public static int sources_screen_repository_dialog_description = 2131689857;

    public static int sources_screen_repository_dialog_dismiss_button = 2131689858;

    public static int sources_screen_repository_dialog_input_label = 2131689859;

    public static int sources_screen_repository_dialog_input_placeholder = 2131689860;

    public static int sources_screen_repository_dialog_title = 2131689861;

    public static int sources_screen_top_app_bar_add_content_description = 2131689862;

    public static int sources_screen_top_app_bar_edit_button = 2131689863;

    public static int sources_screen_top_app_bar_subtitle = 2131689864;

    public static int sources_screen_top_app_bar_title = 2131689865;

    public static int start_screen_navigation_bar_home_label = 2131689866;

    public static int start_screen_navigation_bar_plugin_label = 2131689867;

    public static int start_screen_navigation_bar_sources_label = 2131689868;

    public static int third_party_notification_screen_api_key_visibility_content_description = 2131689876;

    public static int third_party_notification_screen_api_key_visibility_off_content_description = 2131689877;

    public static int third_party_notification_screen_bark_api_key_input_label = 2131689878;

    public static int third_party_notification_screen_clear_content_description = 2131689879;

    public static int third_party_notification_screen_notification_title_input_label = 2131689880;

    public static int third_party_notification_screen_self_built_server_input_label = 2131689881;

    public static int third_party_notification_screen_top_app_bar_save_content_description = 2131689882;

    public static int third_party_notification_screen_top_app_bar_title = 2131689883;

    public static int third_party_notification_screen_warning_notification_headline = 2131689884;

    public static int third_party_notification_screen_warning_notification_icon_content_description = 2131689885;

    public static int third_party_notification_screen_warning_notification_supporting = 2131689886;
  }

  public static final class style {
    private style() {}

    public static int Theme_RootLessStore = 2131755867;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;
  }
}
