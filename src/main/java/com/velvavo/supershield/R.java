package com.velvavo.supershield;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int amplitudeRatio = 2130903090;

    public static final int behindWaveColor = 2130903140;

    public static final int frontWaveColor = 2130903499;

    public static final int grp_endColor = 2130903503;

    public static final int grp_max = 2130903504;

    public static final int grp_midColor = 2130903505;

    public static final int grp_progressFillet = 2130903506;

    public static final int grp_progressWidth = 2130903507;

    public static final int grp_roundColor = 2130903508;

    public static final int grp_roundWidth = 2130903509;

    public static final int grp_startAngle = 2130903510;

    public static final int grp_startColor = 2130903511;

    public static final int grp_text = 2130903512;

    public static final int grp_textColor = 2130903513;

    public static final int grp_textShow = 2130903514;

    public static final int grp_textSize = 2130903515;

    public static final int showWave = 2130903904;

    public static final int waveLengthRatio = 2130904139;

    public static final int waveShapeType = 2130904144;

    public static final int waveShiftRatio = 2130904145;

    public static final int waveWaterLevel = 2130904147;
  }

  public static final class color {
    private color() {
    }

    public static final int black = 2131034145;

    public static final int check_box = 2131034158;

    public static final int purple_200 = 2131034684;

    public static final int purple_500 = 2131034685;

    public static final int purple_700 = 2131034686;

    public static final int selector_main_tab = 2131034694;

    public static final int teal_200 = 2131034701;

    public static final int teal_700 = 2131034702;

    public static final int white = 2131034708;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int bg_box_white = 2131165271;

    public static final int bg_checkbox = 2131165272;

    public static final int bg_home_clear = 2131165273;

    public static final int bg_home_top = 2131165274;

    public static final int bg_loading = 2131165275;

    public static final int bg_setting = 2131165276;

    public static final int bg_white_dialog = 2131165277;

    public static final int bg_wifi_dial = 2131165278;

    public static final int btn_speed = 2131165287;

    public static final int btn_speed_history = 2131165288;

    public static final int btn_white = 2131165289;

    public static final int ic_agreement = 2131165295;

    public static final int ic_apk = 2131165296;

    public static final int ic_app = 2131165297;

    public static final int ic_arrow = 2131165298;

    public static final int ic_back = 2131165299;

    public static final int ic_bigfile = 2131165300;

    public static final int ic_clear = 2131165301;

    public static final int ic_download = 2131165303;

    public static final int ic_list_empty = 2131165305;

    public static final int ic_lowphoto = 2131165306;

    public static final int ic_photo = 2131165314;

    public static final int ic_selected = 2131165315;

    public static final int ic_trash = 2131165316;

    public static final int ic_unselected = 2131165317;

    public static final int ic_upload = 2131165318;

    public static final int ic_version = 2131165319;

    public static final int ic_video = 2131165320;

    public static final int ic_weixin = 2131165321;

    public static final int ic_wifi_delay = 2131165322;

    public static final int ic_wifi_loss = 2131165323;

    public static final int ic_wifi_pointer = 2131165324;

    public static final int ic_wifi_shake = 2131165325;

    public static final int ic_wx_audio = 2131165326;

    public static final int ic_wx_clean = 2131165327;

    public static final int ic_wx_emoji = 2131165328;

    public static final int ic_wx_file = 2131165329;

    public static final int ic_wx_img = 2131165330;

    public static final int ic_wx_video = 2131165331;

    public static final int shape_img_bg = 2131165373;

    public static final int tab_home = 2131165374;

    public static final int tab_setting = 2131165375;

    public static final int tab_wifi = 2131165376;

    public static final int wx_clear_audio = 2131165381;

    public static final int wx_clear_emoji = 2131165382;

    public static final int wx_clear_file = 2131165383;
  }

  public static final class id {
    private id() {
    }

    public static final int app_bar = 2131230815;

    public static final int bnv_main = 2131230829;

    public static final int btn_apk_clean = 2131230835;

    public static final int btn_audio_clean = 2131230836;

    public static final int btn_cache_clean = 2131230837;

    public static final int btn_clean_photo = 2131230838;

    public static final int btn_clean_video = 2131230839;

    public static final int btn_start_clear = 2131230840;

    public static final int btn_start_speed = 2131230841;

    public static final int btn_wifi_history = 2131230842;

    public static final int btn_wx_clean = 2131230843;

    public static final int cb_apk_check = 2131230849;

    public static final int cb_audio_check = 2131230850;

    public static final int cb_cache = 2131230851;

    public static final int cb_file = 2131230852;

    public static final int cb_img = 2131230853;

    public static final int cb_photo = 2131230854;

    public static final int cb_rubbish = 2131230855;

    public static final int cb_secure_cache = 2131230856;

    public static final int cb_select_all = 2131230857;

    public static final int cb_wx_check = 2131230858;

    public static final int circle = 2131230873;

    public static final int cl_apk = 2131230875;

    public static final int cl_app = 2131230876;

    public static final int cl_big_file = 2131230877;

    public static final int cl_cache = 2131230878;

    public static final int cl_low_photo = 2131230879;

    public static final int container = 2131230889;

    public static final int fl_container = 2131230950;

    public static final int icon1 = 2131230973;

    public static final int icon2 = 2131230974;

    public static final int icon3 = 2131230975;

    public static final int icon4 = 2131230976;

    public static final int iv_app_icon = 2131230993;

    public static final int iv_back = 2131230994;

    public static final int iv_file_icon = 2131230995;

    public static final int iv_home_clear = 2131230996;

    public static final int iv_img = 2131230997;

    public static final int iv_item_icon = 2131230998;

    public static final int iv_photo = 2131230999;

    public static final int iv_speed_pointer = 2131231000;

    public static final int iv_top = 2131231001;

    public static final int iv_wifi_dial = 2131231002;

    public static final int loading = 2131231015;

    public static final int name = 2131231072;

    public static final int navigation_home = 2131231080;

    public static final int navigation_setting = 2131231081;

    public static final int navigation_wifi = 2131231082;

    public static final int rv_apk = 2131231126;

    public static final int rv_apps = 2131231127;

    public static final int rv_audio = 2131231128;

    public static final int rv_cache = 2131231129;

    public static final int rv_clear = 2131231130;

    public static final int rv_history = 2131231131;

    public static final int rv_photo_list = 2131231132;

    public static final int rv_video_list = 2131231133;

    public static final int rv_wx = 2131231134;

    public static final int size = 2131231165;

    public static final int spin_kit = 2131231176;

    public static final int square = 2131231182;

    public static final int tv_agree = 2131231248;

    public static final int tv_agreement = 2131231249;

    public static final int tv_all_size = 2131231250;

    public static final int tv_app_name = 2131231251;

    public static final int tv_app_size = 2131231252;

    public static final int tv_app_time = 2131231253;

    public static final int tv_cache_size = 2131231254;

    public static final int tv_cancel = 2131231255;

    public static final int tv_delay_value = 2131231256;

    public static final int tv_desc1 = 2131231257;

    public static final int tv_desc2 = 2131231258;

    public static final int tv_download = 2131231259;

    public static final int tv_download_value = 2131231260;

    public static final int tv_file_name = 2131231261;

    public static final int tv_file_time = 2131231262;

    public static final int tv_hint = 2131231263;

    public static final int tv_item_name = 2131231264;

    public static final int tv_item_size = 2131231265;

    public static final int tv_list_empty = 2131231266;

    public static final int tv_loss_value = 2131231267;

    public static final int tv_memory = 2131231268;

    public static final int tv_memory_hint = 2131231269;

    public static final int tv_memory_state = 2131231270;

    public static final int tv_name = 2131231271;

    public static final int tv_optimize = 2131231272;

    public static final int tv_photo = 2131231273;

    public static final int tv_photo_subhead = 2131231274;

    public static final int tv_privacy_policy = 2131231275;

    public static final int tv_rubbish_size = 2131231276;

    public static final int tv_secure_hint = 2131231277;

    public static final int tv_secure_size = 2131231278;

    public static final int tv_secure_title = 2131231279;

    public static final int tv_shake_value = 2131231280;

    public static final int tv_speed = 2131231281;

    public static final int tv_time = 2131231282;

    public static final int tv_title = 2131231283;

    public static final int tv_uninstall = 2131231284;

    public static final int tv_unit = 2131231285;

    public static final int tv_upload = 2131231286;

    public static final int tv_upload_value = 2131231287;

    public static final int tv_user_agreement = 2131231288;

    public static final int tv_version = 2131231289;

    public static final int tv_video = 2131231290;

    public static final int tv_video_subhead = 2131231291;

    public static final int tv_wechat = 2131231292;

    public static final int tv_wechat_subhead = 2131231293;

    public static final int tv_wx_memory = 2131231294;

    public static final int vertical_divider = 2131231300;

    public static final int view_box = 2131231302;

    public static final int view_cache = 2131231303;

    public static final int view_photo = 2131231305;

    public static final int view_rubbish = 2131231306;

    public static final int view_secure_cache = 2131231307;

    public static final int view_video = 2131231312;

    public static final int view_wechat = 2131231313;

    public static final int waveView = 2131231316;

    public static final int webView = 2131231317;
  }

  public static final class layout {
    private layout() {
    }

    public static final int activity_agreement = 2131427356;

    public static final int activity_apk_clean = 2131427357;

    public static final int activity_app_uninstall = 2131427358;

    public static final int activity_audio_clean = 2131427359;

    public static final int activity_clear_info = 2131427360;

    public static final int activity_main = 2131427361;

    public static final int activity_photo_list = 2131427362;

    public static final int activity_video_list = 2131427363;

    public static final int activity_wifi_history = 2131427364;

    public static final int activity_wx_clean = 2131427365;

    public static final int activity_wx_file = 2131427366;

    public static final int dialog_agreement = 2131427383;

    public static final int fragment_home = 2131427384;

    public static final int fragment_setting = 2131427385;

    public static final int fragment_wifi = 2131427386;

    public static final int item_app = 2131427387;

    public static final int item_child_optimize = 2131427388;

    public static final int item_file = 2131427389;

    public static final int item_history = 2131427390;

    public static final int item_img_video = 2131427391;

    public static final int item_optimize = 2131427392;

    public static final int item_photo = 2131427393;

    public static final int item_wx_cache = 2131427394;

    public static final int loading_progress = 2131427395;
  }

  public static final class menu {
    private menu() {
    }

    public static final int navigation = 2131492866;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static final int ic_launcher = 2131558400;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 2131689500;
  }

  public static final class style {
    private style() {
    }

    public static final int Theme_SuperShield = 2131755629;

    public static final int tab_text_active = 2131756075;

    public static final int tab_text_inactive = 2131756076;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] BGradualProgress = new int[] {
      2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515
    };

    public static final int BGradualProgress_grp_endColor = 0;

    public static final int BGradualProgress_grp_max = 1;

    public static final int BGradualProgress_grp_midColor = 2;

    public static final int BGradualProgress_grp_progressFillet = 3;

    public static final int BGradualProgress_grp_progressWidth = 4;

    public static final int BGradualProgress_grp_roundColor = 5;

    public static final int BGradualProgress_grp_roundWidth = 6;

    public static final int BGradualProgress_grp_startAngle = 7;

    public static final int BGradualProgress_grp_startColor = 8;

    public static final int BGradualProgress_grp_text = 9;

    public static final int BGradualProgress_grp_textColor = 10;

    public static final int BGradualProgress_grp_textShow = 11;

    public static final int BGradualProgress_grp_textSize = 12;

    public static final int[] MyWaveView = new int[] {
      2130903090, 2130903140, 2130903499, 2130903904, 2130904139, 2130904144, 2130904145, 2130904147
    };

    public static final int MyWaveView_amplitudeRatio = 0;

    public static final int MyWaveView_behindWaveColor = 1;

    public static final int MyWaveView_frontWaveColor = 2;

    public static final int MyWaveView_showWave = 3;

    public static final int MyWaveView_waveLengthRatio = 4;

    public static final int MyWaveView_waveShapeType = 5;

    public static final int MyWaveView_waveShiftRatio = 6;

    public static final int MyWaveView_waveWaterLevel = 7;
  }
}
