package com.cyvonex.app.media;

@SuppressWarnings("all")
public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int colorAccent = 0x7f06007a;
        public static int colorPrimary = 0x7f06007b;
        public static int colorPrimaryDark = 0x7f06007c;
        public static int colorTransparent = 0x7f06007d;
        public static int color_000000 = 0x7f06007f;
        public static int color_7f000000 = 0x7f0600a8;
        public static int color_f25057 = 0x7f0600bd;
        public static int common_seek_color = 0x7f0600d9;
        public static int common_seek_default_color = 0x7f0600da;
        public static int expand_seek_cache_color = 0x7f06012e;
        public static int expand_seek_color = 0x7f06012f;
        public static int expand_seek_default_color = 0x7f060130;
        public static int grayText = 0x7f060135;
        public static int gray_black = 0x7f06013b;
        public static int gray_dark = 0x7f06013d;
        public static int white = 0x7f06047f;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int app_normal_margin = 0x7f070054;
        public static int app_plus_margin = 0x7f070055;
        public static int app_tiny_margin = 0x7f070056;
        public static int bottom_dialog_left_icon = 0x7f070059;
        public static int bottom_dialog_top_icon = 0x7f07005a;
        public static int expand_player_voice_height = 0x7f0700c5;
        public static int expand_player_voice_width = 0x7f0700c6;
        public static int lyric_player_voice_height = 0x7f0700e6;
        public static int lyric_player_voice_width = 0x7f0700e7;
        public static int media_dp180 = 0x7f070291;
        public static int media_vlog_bottom_height = 0x7f070294;
        public static int media_vlog_bottom_height_land = 0x7f070295;
        public static int media_vlog_popup_height = 0x7f070296;
        public static int media_vlog_popup_width = 0x7f070297;
        public static int media_vlog_role_item_width = 0x7f070298;
        public static int media_vlog_role_list_margin = 0x7f070299;
        public static int media_vlog_score_anim_right = 0x7f07029a;
        public static int media_vlog_subtitle_margin_land = 0x7f07029b;
        public static int media_vlog_subtitle_margin_vertical = 0x7f07029c;
        public static int media_vlog_subtitle_width_land = 0x7f07029d;
        public static int media_vlog_subtitle_width_vertical = 0x7f07029e;
        public static int player_dynamic_point_size = 0x7f070375;
        public static int player_seek_padding = 0x7f070376;
        public static int player_thumb_size = 0x7f070377;
    }

    public static final class anim {
        private anim() {
        }

        public static int dk_media_photo_dialog_in_anim = 0x7f01002a;
        public static int dk_media_photo_dialog_in_anim_land = 0x7f01002b;
        public static int dk_media_photo_dialog_out_anim = 0x7f01002c;
        public static int dk_media_photo_dialog_out_anim_land = 0x7f01002d;
        public static int dk_media_slide_in_from_bottom = 0x7f01002e;
        public static int dk_media_slide_out_to_bottom = 0x7f01002f;
    }

    public static final class id {
        private id() {
        }

        public static int anim_again_icon = 0x7f0a0069;
        public static int anim_again_parent = 0x7f0a006a;
        public static int anim_again_tv = 0x7f0a006b;
        public static int anim_btn_tv = 0x7f0a006c;
        public static int anim_parent = 0x7f0a006d;
        public static int back = 0x7f0a0090;
        public static int back_tiny = 0x7f0a0091;
        public static int background = 0x7f0a0092;
        public static int bottom_progressbar = 0x7f0a00a2;
        public static int cancel = 0x7f0a00be;
        public static int change_speed = 0x7f0a00ca;
        public static int change_speed_parent = 0x7f0a00cb;
        public static int change_srt = 0x7f0a00cc;
        public static int change_srt_parent = 0x7f0a00cd;
        public static int container = 0x7f0a00f6;
        public static int current = 0x7f0a0102;
        public static int custom_full_id = 0x7f0a0106;
        public static int custom_small_id = 0x7f0a0107;
        public static int dialog_item_bt = 0x7f0a011d;
        public static int dialog_list = 0x7f0a0124;
        public static int empty_layout_bottom = 0x7f0a0177;
        public static int empty_player = 0x7f0a0178;
        public static int empty_player_audio = 0x7f0a0179;
        public static int first_title = 0x7f0a01bc;
        public static int fullscreen = 0x7f0a01d2;
        public static int h5_media_item_parent = 0x7f0a01f0;
        public static int info_title_layout = 0x7f0a0223;
        public static int iv_image = 0x7f0a0232;
        public static int layout_bottom = 0x7f0a023b;
        public static int layout_top = 0x7f0a0241;
        public static int loading = 0x7f0a0257;
        public static int lock_screen = 0x7f0a025a;
        public static int media_vlog_list_lock_parent = 0x7f0a0281;
        public static int media_vlog_parent = 0x7f0a0282;
        public static int message = 0x7f0a0285;
        public static int multi_black_view = 0x7f0a02a8;
        public static int multi_player_parent = 0x7f0a02a9;
        public static int progress = 0x7f0a030f;
        public static int progress_back = 0x7f0a0310;
        public static int progress_back_parent = 0x7f0a0311;
        public static int progress_right_btn_parent = 0x7f0a0316;
        public static int review_role_choose_list = 0x7f0a0334;
        public static int review_role_choose_parent = 0x7f0a0335;
        public static int review_title = 0x7f0a0336;
        public static int rl_float_layout = 0x7f0a0341;
        public static int role_btn_tv = 0x7f0a0345;
        public static int second_title = 0x7f0a035f;
        public static int sk_media = 0x7f0a038c;
        public static int sk_native_media = 0x7f0a038d;
        public static int sk_user_img = 0x7f0a038e;
        public static int small_close = 0x7f0a0392;
        public static int start = 0x7f0a03b1;
        public static int sub_title_view = 0x7f0a03bc;
        public static int surface_container = 0x7f0a03c0;
        public static int test_btn = 0x7f0a03d0;
        public static int thumb = 0x7f0a03e6;
        public static int time_parent = 0x7f0a03ea;
        public static int title = 0x7f0a03eb;
        public static int toast = 0x7f0a03f5;
        public static int top_progress_bar = 0x7f0a03f9;
        public static int total = 0x7f0a0407;
        public static int tv_info_level = 0x7f0a041d;
        public static int tv_info_subtitle = 0x7f0a041e;
        public static int tv_info_title = 0x7f0a041f;
        public static int video_info_layout = 0x7f0a044d;
        public static int video_player = 0x7f0a044f;
        public static int viewpager = 0x7f0a0463;
        public static int vlog_anim_bean_num = 0x7f0a0467;
        public static int vlog_anim_gif = 0x7f0a0468;
        public static int vlog_anim_gif_second = 0x7f0a0469;
        public static int vlog_anim_parent = 0x7f0a046a;
        public static int vlog_anim_rotate_bg = 0x7f0a046b;
        public static int vlog_anim_subtitle = 0x7f0a046c;
        public static int vlog_anim_title = 0x7f0a046d;
        public static int vlog_anim_title_bg = 0x7f0a046e;
        public static int vlog_bottom_parent = 0x7f0a046f;
        public static int vlog_item_first_title = 0x7f0a0471;
        public static int vlog_item_follow_first_title = 0x7f0a0472;
        public static int vlog_item_follow_second_title = 0x7f0a0473;
        public static int vlog_item_second_title = 0x7f0a0474;
        public static int vlog_list_back = 0x7f0a0475;
        public static int vlog_list_loading = 0x7f0a0476;
        public static int vlog_list_viewpager = 0x7f0a0477;
        public static int vlog_lock_course_parent = 0x7f0a0478;
        public static int vlog_player = 0x7f0a0479;
        public static int vlog_player_padding_parent = 0x7f0a047a;
        public static int vlog_player_padding_view = 0x7f0a047b;
        public static int vlog_player_padding_view_bottom = 0x7f0a047c;
        public static int vlog_player_padding_view_top = 0x7f0a047d;
        public static int vlog_popup_arrow = 0x7f0a047e;
        public static int vlog_popup_first_title = 0x7f0a047f;
        public static int vlog_popup_second_left_title = 0x7f0a0480;
        public static int vlog_popup_second_title = 0x7f0a0481;
        public static int vlog_progress_current_time = 0x7f0a0482;
        public static int vlog_progress_parent = 0x7f0a0483;
        public static int vlog_progress_total_time = 0x7f0a0484;
        public static int vlog_recording_anim_parent = 0x7f0a0485;
        public static int vlog_recording_anim_rela_score = 0x7f0a0486;
        public static int vlog_recording_anim_tv_parent = 0x7f0a0487;
        public static int vlog_recording_anim_view = 0x7f0a0488;
        public static int vlog_review_accuracy_anim_tv = 0x7f0a0489;
        public static int vlog_review_again_parent = 0x7f0a048a;
        public static int vlog_review_btn_again_img = 0x7f0a048b;
        public static int vlog_review_btn_again_tv = 0x7f0a048c;
        public static int vlog_review_btn_next_img = 0x7f0a048d;
        public static int vlog_review_btn_next_tv = 0x7f0a048e;
        public static int vlog_review_btn_translate_img = 0x7f0a048f;
        public static int vlog_review_btn_translate_tv = 0x7f0a0490;
        public static int vlog_review_common_btn_parent = 0x7f0a0491;
        public static int vlog_review_fluency_anim_tv = 0x7f0a0492;
        public static int vlog_review_follow_again_parent = 0x7f0a0493;
        public static int vlog_review_follow_btn_again_img = 0x7f0a0494;
        public static int vlog_review_follow_btn_again_tv = 0x7f0a0495;
        public static int vlog_review_follow_btn_translate_img = 0x7f0a0496;
        public static int vlog_review_follow_btn_translate_tv = 0x7f0a0497;
        public static int vlog_review_follow_tag = 0x7f0a0498;
        public static int vlog_review_follow_title_parent = 0x7f0a0499;
        public static int vlog_review_follow_translate_parent = 0x7f0a049a;
        public static int vlog_review_guide_btn = 0x7f0a049b;
        public static int vlog_review_guide_gif = 0x7f0a049c;
        public static int vlog_review_guide_parent = 0x7f0a049d;
        public static int vlog_review_guide_tips = 0x7f0a049e;
        public static int vlog_review_integrity_anim_tv = 0x7f0a049f;
        public static int vlog_review_loading = 0x7f0a04a0;
        public static int vlog_review_next_parent = 0x7f0a04a1;
        public static int vlog_review_pause_tips = 0x7f0a04a2;
        public static int vlog_review_player = 0x7f0a04a3;
        public static int vlog_review_player_control = 0x7f0a04a4;
        public static int vlog_review_player_loading = 0x7f0a04a5;
        public static int vlog_review_player_parent = 0x7f0a04a6;
        public static int vlog_review_player_start = 0x7f0a04a7;
        public static int vlog_review_progress = 0x7f0a04a8;
        public static int vlog_review_recoding_gif = 0x7f0a04a9;
        public static int vlog_review_recoding_lottie = 0x7f0a04aa;
        public static int vlog_review_recoding_tv = 0x7f0a04ab;
        public static int vlog_review_record_btn_parent = 0x7f0a04ac;
        public static int vlog_review_record_line = 0x7f0a04ad;
        public static int vlog_review_record_next = 0x7f0a04ae;
        public static int vlog_review_record_next_parent = 0x7f0a04af;
        public static int vlog_review_record_next_tv = 0x7f0a04b0;
        public static int vlog_review_record_parent = 0x7f0a04b1;
        public static int vlog_review_record_score = 0x7f0a04b2;
        public static int vlog_review_record_score_name = 0x7f0a04b3;
        public static int vlog_review_record_start_btn = 0x7f0a04b4;
        public static int vlog_review_record_tv = 0x7f0a04b5;
        public static int vlog_review_record_voice = 0x7f0a04b6;
        public static int vlog_review_record_voice_icon_parent = 0x7f0a04b7;
        public static int vlog_review_record_voice_parent = 0x7f0a04b8;
        public static int vlog_review_record_voice_tv = 0x7f0a04b9;
        public static int vlog_review_recording_parent = 0x7f0a04ba;
        public static int vlog_review_role_parent = 0x7f0a04bb;
        public static int vlog_review_score_anim_fen = 0x7f0a04bc;
        public static int vlog_review_score_anim_img = 0x7f0a04bd;
        public static int vlog_review_score_anim_tv = 0x7f0a04be;
        public static int vlog_review_score_anim_tv_2 = 0x7f0a04bf;
        public static int vlog_review_start = 0x7f0a04c0;
        public static int vlog_review_title_parent = 0x7f0a04c1;
        public static int vlog_review_top_bg_first = 0x7f0a04c2;
        public static int vlog_review_top_bg_text_pre = 0x7f0a04c3;
        public static int vlog_review_top_bg_text_ready = 0x7f0a04c4;
        public static int vlog_review_translate_parent = 0x7f0a04c5;
        public static int vlog_role_img = 0x7f0a04c6;
        public static int vlog_role_img_bg = 0x7f0a04c7;
        public static int vlog_role_img_parent = 0x7f0a04c8;
        public static int vlog_unlock_course_bean_tv = 0x7f0a04c9;
        public static int vlog_unlock_course_btn = 0x7f0a04ca;
        public static int vlog_unlock_course_parent = 0x7f0a04cb;
        public static int vlog_unlock_dialog_course_btn = 0x7f0a04cc;
        public static int vlog_unlock_dialog_tv = 0x7f0a04cd;
    }

    public static final class layout {
        private layout() {
        }

        public static int dk_media_bottom_dialog = 0x7f0d0044;
        public static int dk_media_fragment_class_player = 0x7f0d0045;
        public static int dk_media_fragment_hd_player = 0x7f0d0046;
        public static int dk_media_fragment_multi_player = 0x7f0d0047;
        public static int dk_media_fragment_replay_player = 0x7f0d0048;
        public static int dk_media_h5_anim_layout = 0x7f0d0049;
        public static int dk_media_h5_media_sk_item = 0x7f0d004a;
        public static int dk_media_h5view_vlog = 0x7f0d004b;
        public static int dk_media_h5view_vlog_review = 0x7f0d004c;
        public static int dk_media_layout_dialog_loaded = 0x7f0d004d;
        public static int dk_media_layout_dialog_loading = 0x7f0d004e;
        public static int dk_media_media_common_player_layout = 0x7f0d004f;
        public static int dk_media_media_progress_text = 0x7f0d0050;
        public static int dk_media_media_subtitle_view = 0x7f0d0051;
        public static int dk_media_media_video_activity = 0x7f0d0052;
        public static int dk_media_media_video_layout_subtitle_land = 0x7f0d0053;
        public static int dk_media_media_video_layout_subtitle_vertical = 0x7f0d0054;
        public static int dk_media_media_video_layout_subtitle_vertical_16_9 = 0x7f0d0055;
        public static int dk_media_player_common = 0x7f0d0056;
        public static int dk_media_player_empty = 0x7f0d0057;
        public static int dk_media_view_dialog_item = 0x7f0d0058;
        public static int dk_media_view_dialog_select = 0x7f0d0059;
        public static int dk_parent_media_h5_anim_layout = 0x7f0d005a;
        public static int hyper_progress_view = 0x7f0d006b;
        public static int media_vlog_act = 0x7f0d00c6;
        public static int media_vlog_adapter_item = 0x7f0d00c7;
        public static int media_vlog_list_guide = 0x7f0d00c8;
        public static int media_vlog_list_lock_dialog = 0x7f0d00c9;
        public static int media_vlog_pager_item = 0x7f0d00ca;
        public static int media_vlog_player_act = 0x7f0d00cb;
        public static int media_vlog_review_english_popup = 0x7f0d00cc;
        public static int media_vlog_review_guide = 0x7f0d00cd;
        public static int media_vlog_role_item = 0x7f0d00ce;
        public static int vlog_review_player = 0x7f0d012d;
    }

    public static final class string {
        private string() {
        }

        public static int media_vlog_anim_again = 0x7f120298;
        public static int player_tips_not_wifi = 0x7f12030f;
        public static int player_tips_not_wifi_cancel = 0x7f120310;
        public static int player_tips_not_wifi_confirm = 0x7f120311;
    }

    public static final class style {
        private style() {
        }

        public static int BottomDialog = 0x7f13012b;
        public static int BottomDialogAnimationStyle = 0x7f13012c;
        public static int CenterDialog = 0x7f130131;
        public static int CenterDialogAnimationStyle = 0x7f130132;
        public static int CustomBottomDialog = 0x7f130137;
        public static int Loading = 0x7f13015e;
        public static int VlogDialogStyle = 0x7f130343;
        public static int media_style_subtitle = 0x7f1304f5;
        public static int transparentFrameWindowStyle = 0x7f1304f8;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int dk_media_bg_audio_lyric = 0x7f080147;
        public static int dk_media_bg_player = 0x7f080148;
        public static int dk_media_bg_player_lyric_seek_progress = 0x7f080149;
        public static int dk_media_bg_player_lyric_seek_thumb = 0x7f08014a;
        public static int dk_media_bg_player_lyric_voice_bg = 0x7f08014b;
        public static int dk_media_bg_player_seek_progress = 0x7f08014c;
        public static int dk_media_bg_player_seek_thumb = 0x7f08014d;
        public static int dk_media_bg_player_voice_bg = 0x7f08014e;
        public static int dk_media_bg_project_video = 0x7f08014f;
        public static int dk_media_ic_loading = 0x7f080150;
        public static int dk_media_ic_lyric_next = 0x7f080151;
        public static int dk_media_ic_lyric_pause = 0x7f080152;
        public static int dk_media_ic_lyric_play = 0x7f080153;
        public static int dk_media_ic_lyric_pre = 0x7f080154;
        public static int dk_media_ic_lyric_repeat_once = 0x7f080155;
        public static int dk_media_ic_lyric_repeat_ordered = 0x7f080156;
        public static int dk_media_ic_lyric_vulume = 0x7f080157;
        public static int dk_media_ic_lyric_vulume_zero = 0x7f080158;
        public static int dk_media_ic_player_audio_cd = 0x7f080159;
        public static int dk_media_ic_player_audio_last = 0x7f08015a;
        public static int dk_media_ic_player_audio_next = 0x7f08015b;
        public static int dk_media_ic_player_audio_play = 0x7f08015c;
        public static int dk_media_ic_player_audio_point = 0x7f08015d;
        public static int dk_media_ic_player_audio_rail = 0x7f08015e;
        public static int dk_media_ic_player_audio_stick = 0x7f08015f;
        public static int dk_media_ic_player_repeat_once = 0x7f080160;
        public static int dk_media_ic_player_repeat_ordered = 0x7f080161;
        public static int dk_media_ic_player_start = 0x7f080162;
        public static int dk_media_ic_player_stop = 0x7f080163;
        public static int dk_media_ic_player_voice_yes = 0x7f080164;
        public static int dk_media_ic_player_voice_zero = 0x7f080165;
        public static int dk_media_media_bottom_btn_bg = 0x7f080166;
        public static int dk_media_media_continue_bg = 0x7f080167;
        public static int dk_media_media_vlog_list_lock_bg = 0x7f080168;
        public static int dk_media_media_vlog_video_seek_progress = 0x7f080169;
        public static int dk_media_media_vlog_video_seek_progress_default = 0x7f08016a;
        public static int dk_media_rc_bg_toast = 0x7f08016b;
        public static int dk_media_select_dialog_item_bg_buttom = 0x7f08016c;
        public static int dk_media_select_dialog_item_bg_center = 0x7f08016d;
        public static int dk_media_select_dialog_item_bg_top = 0x7f08016e;
        public static int dk_media_shape_custom_dialog = 0x7f08016f;
        public static int dk_media_shape_dialog_item_bg_only = 0x7f080170;
        public static int dk_media_shape_load_bg = 0x7f080171;
        public static int dk_media_vlog_anim_bean = 0x7f080172;
        public static int hyper_progress_close = 0x7f0801ce;
        public static int hyper_progress_close_black = 0x7f0801cf;
        public static int hyper_progress_nav_feedback = 0x7f0801d0;
        public static int media_vlog_list_lock_bean = 0x7f08028e;
        public static int media_vlog_list_lock_edit = 0x7f08028f;
        public static int media_vlog_player_back = 0x7f080290;
        public static int media_vlog_player_enter_full = 0x7f080291;
        public static int media_vlog_player_play_icon = 0x7f080292;
        public static int media_vlog_player_quitfull = 0x7f080293;
        public static int media_vlog_scroll_next = 0x7f080294;
        public static int media_vlog_unlock_dialog_icon = 0x7f080295;
        public static int toast_frame = 0x7f0802ec;
        public static int vlog_anim_again = 0x7f08033d;
        public static int vlog_anim_awesome = 0x7f08033e;
        public static int vlog_anim_btn_again_bg = 0x7f08033f;
        public static int vlog_anim_great = 0x7f080340;
        public static int vlog_anim_oh_yeah = 0x7f080341;
        public static int vlog_anim_star = 0x7f080342;
        public static int vlog_anim_terrific = 0x7f080343;
        public static int vlog_anim_wonderful = 0x7f080344;
        public static int vlog_animation_rotate = 0x7f080345;
        public static int vlog_change_orientation = 0x7f080346;
        public static int vlog_common_btn_text_color = 0x7f080347;
        public static int vlog_dialog_bg = 0x7f080348;
        public static int vlog_dialog_color = 0x7f080349;
        public static int vlog_dialog_land_bg = 0x7f08034a;
        public static int vlog_dialog_vertical_bg = 0x7f08034b;
        public static int vlog_did_it = 0x7f08034c;
        public static int vlog_fantastic_job = 0x7f08034d;
        public static int vlog_guide_btn_bg = 0x7f08034e;
        public static int vlog_hurray = 0x7f08034f;
        public static int vlog_list_nav_back = 0x7f080350;
        public static int vlog_list_top_bottom_guide = 0x7f080351;
        public static int vlog_loading_anim = 0x7f080352;
        public static int vlog_loading_icon = 0x7f080353;
        public static int vlog_player_bottom_bg = 0x7f08035a;
        public static int vlog_player_bottom_pic_bg = 0x7f08035b;
        public static int vlog_player_pause_icon = 0x7f08035c;
        public static int vlog_player_play_icon = 0x7f08035d;
        public static int vlog_player_progress_bg = 0x7f08035e;
        public static int vlog_player_progress_thumb = 0x7f08035f;
        public static int vlog_player_progress_thumb_normal = 0x7f080360;
        public static int vlog_player_progress_thumb_normal_disable = 0x7f080361;
        public static int vlog_player_progress_thumb_null = 0x7f080362;
        public static int vlog_player_progress_thumb_pressed = 0x7f080363;
        public static int vlog_player_subtitle_bg = 0x7f080364;
        public static int vlog_recording_anim_better_bg = 0x7f080365;
        public static int vlog_recording_anim_bravo_bg = 0x7f080366;
        public static int vlog_recording_anim_never_bg = 0x7f080367;
        public static int vlog_recording_score_bravo = 0x7f080368;
        public static int vlog_recording_score_never_give_up = 0x7f080369;
        public static int vlog_recording_socre_better = 0x7f08036a;
        public static int vlog_review_btn_again_common = 0x7f08036b;
        public static int vlog_review_btn_again_follow = 0x7f08036c;
        public static int vlog_review_btn_bg = 0x7f08036d;
        public static int vlog_review_btn_continue_bg = 0x7f08036e;
        public static int vlog_review_btn_next = 0x7f08036f;
        public static int vlog_review_btn_translate_follow_hide = 0x7f080370;
        public static int vlog_review_btn_translate_follow_show = 0x7f080371;
        public static int vlog_review_btn_translate_hide = 0x7f080372;
        public static int vlog_review_btn_translate_show = 0x7f080373;
        public static int vlog_review_count_bg = 0x7f080374;
        public static int vlog_review_follow_title_bg = 0x7f080375;
        public static int vlog_review_guide = 0x7f080376;
        public static int vlog_review_popup_arrow = 0x7f080377;
        public static int vlog_review_popup_bg = 0x7f080378;
        public static int vlog_review_record_next_bg = 0x7f080379;
        public static int vlog_review_record_voice_bg = 0x7f08037a;
        public static int vlog_review_record_voice_icon = 0x7f08037b;
        public static int vlog_review_recording = 0x7f08037c;
        public static int vlog_review_role_bottom_bg = 0x7f08037d;
        public static int vlog_review_role_top_text1 = 0x7f08037e;
        public static int vlog_review_role_top_text3 = 0x7f08037f;
        public static int vlog_review_role_top_text_ready = 0x7f080380;
        public static int vlog_review_voice_black_1 = 0x7f080381;
        public static int vlog_review_voice_black_2 = 0x7f080382;
        public static int vlog_review_voice_black_3 = 0x7f080383;
        public static int vlog_review_voice_black_anim = 0x7f080384;
        public static int vlog_review_voice_white_1 = 0x7f080385;
        public static int vlog_review_voice_white_2 = 0x7f080386;
        public static int vlog_review_voice_white_3 = 0x7f080387;
        public static int vlog_review_voice_white_anim = 0x7f080388;
        public static int vlog_super_work = 0x7f080389;
        public static int vlog_text_bg = 0x7f08038a;
        public static int vlog_top_cover = 0x7f08038b;
        public static int vlog_vertical_change_speed = 0x7f08038c;
        public static int vlog_vertical_change_speed2 = 0x7f08038d;
        public static int vlog_vertical_change_subtitle = 0x7f08038e;
        public static int vlog_vertical_change_subtitle2 = 0x7f08038f;
        public static int vlog_video_title_bg_cover = 0x7f080390;
        public static int vlog_well_done = 0x7f080391;
    }
}
