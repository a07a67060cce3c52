package com.telrero.jushouhuo.farmer;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int custom_push_down_in = 2130772001;

    public static int custom_push_up_out = 2130772002;
  }

  public static final class attr {
    private attr() {}

    public static int behavior_fitToContents = 2130968766;

    public static int behavior_hideAble = 2130968768;

    public static int behavior_middleHeight = 2130968770;

    public static int behavior_peekHeight = 2130968772;

    public static int behavior_skipCollapse = 2130968775;

    public static int cpCancelTextColor = 2130969111;

    public static int cpCancelTextSize = 2130969112;

    public static int cpClearTextIcon = 2130969113;

    public static int cpEmptyIcon = 2130969114;

    public static int cpEmptyIconHeight = 2130969115;

    public static int cpEmptyIconWidth = 2130969116;

    public static int cpEmptyText = 2130969117;

    public static int cpEmptyTextColor = 2130969118;

    public static int cpEmptyTextSize = 2130969119;

    public static int cpGridItemBackground = 2130969120;

    public static int cpGridItemSpace = 2130969121;

    public static int cpIndexBarNormalTextColor = 2130969122;

    public static int cpIndexBarSelectedTextColor = 2130969123;

    public static int cpIndexBarTextSize = 2130969124;

    public static int cpListItemHeight = 2130969125;

    public static int cpListItemTextColor = 2130969126;

    public static int cpListItemTextSize = 2130969127;

    public static int cpOverlayBackground = 2130969128;

    public static int cpOverlayHeight = 2130969129;

    public static int cpOverlayTextColor = 2130969130;

    public static int cpOverlayTextSize = 2130969131;

    public static int cpOverlayWidth = 2130969132;

    public static int cpSearchCursorDrawable = 2130969133;

    public static int cpSearchHintText = 2130969134;

    public static int cpSearchHintTextColor = 2130969135;

    public static int cpSearchTextColor = 2130969136;

    public static int cpSearchTextSize = 2130969137;

    public static int cpSectionBackground = 2130969138;

    public static int cpSectionHeight = 2130969139;

    public static int cpSectionTextColor = 2130969140;

    public static int cpSectionTextSize = 2130969141;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099688;

    public static int colorAccent = 2131099707;

    public static int colorPrimary = 2131099708;

    public static int colorPrimaryDark = 2131099709;

    public static int color_bg_frame = 2131099710;

    public static int color_frame = 2131099711;

    public static int color_green = 2131099712;

    public static int color_red = 2131099713;

    public static int fonts_select = 2131099807;

    public static int fonts_title = 2131099808;

    public static int order = 2131100345;

    public static int purple_200 = 2131100400;

    public static int purple_500 = 2131100401;

    public static int purple_700 = 2131100402;

    public static int teal_200 = 2131100428;

    public static int teal_700 = 2131100429;

    public static int white = 2131100440;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int custom_section_height = 2131165297;

    public static int design_bottom_sheet_peek_height_min = 2131165451;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_gendi_addreess_shape = 2131230841;

    public static int add_gengdi_button = 2131230842;

    public static int addgengdi_shangbanbufen = 2131230843;

    public static int beixuanze_biankuang = 2131230861;

    public static int bottom_navigation_item_selector_home = 2131230863;

    public static int bottom_navigation_item_selector_mine = 2131230864;

    public static int bottom_navigation_item_selector_order = 2131230865;

    public static int bottom_navigation_item_selector_shop = 2131230866;

    public static int bottom_navigation_item_txt = 2131230867;

    public static int check1_bg = 2131230876;

    public static int check2_bg = 2131230877;

    public static int check_bg = 2131230878;

    public static int data_shape_bg = 2131230882;

    public static int ed_pc_cxjs = 2131230892;

    public static int ed_pc_edjlbg = 2131230893;

    public static int edpc_bgtu_jianbian = 2131230894;

    public static int fabu_item_yybutton = 2131230895;

    public static int fabu_order_baojia_kuang = 2131230896;

    public static int fabu_order_yuyuerqi_bg = 2131230897;

    public static int fubu_order_loadingorder = 2131230898;

    public static int ic_launcher_background = 2131230903;

    public static int ic_launcher_foreground = 2131230904;

    public static int mapview_shouye = 2131230939;

    public static int mine_wode_black = 2131230959;

    public static int mine_wode_layout_bg = 2131230960;

    public static int qipao = 2131231084;

    public static int settingfanhuijan = 2131231090;

    public static int sev_search_drawable = 2131231091;

    public static int shape_bg_btn = 2131231092;

    public static int shape_bg_btn_cancel = 2131231093;

    public static int shape_bg_btn_device = 2131231094;

    public static int shape_bg_btn_device_type = 2131231095;

    public static int shape_bg_btn_jiedan = 2131231096;

    public static int shape_bg_btn_order_receive = 2131231097;

    public static int shape_bg_btn_save = 2131231098;

    public static int shape_bg_circle = 2131231099;

    public static int shape_bg_drawer = 2131231100;

    public static int shape_bg_editext_quotation = 2131231101;

    public static int shape_bg_line = 2131231102;

    public static int shape_bg_marker = 2131231103;

    public static int shape_bg_order = 2131231104;

    public static int shape_bg_order_process = 2131231105;

    public static int shape_bg_privacy = 2131231106;

    public static int shape_bg_quotation = 2131231107;

    public static int shape_green_10 = 2131231108;

    public static int shipping_select_button = 2131231112;

    public static int shippint_item_layout_bg = 2131231113;

    public static int sub_order_bg = 2131231121;

    public static int svi_list_bg = 2131231122;

    public static int sy_add_gengdi = 2131231124;

    public static int sy_add_gengdi_commit = 2131231125;

    public static int sy_add_xiaodian = 2131231126;

    public static int sy_car_childe_shape = 2131231127;

    public static int sy_city_sanjiao = 2131231128;

    public static int sy_edpc_jianbian = 2131231129;

    public static int sy_jinrongfuwu = 2131231130;

    public static int sy_nzdf_bg = 2131231131;

    public static int sy_xuanze_service = 2131231132;

    public static int tianqi = 2131231140;

    public static int wbeixuanze_biankuang = 2131231147;

    public static int wode_mine_huankuan = 2131231148;

    public static int yy_rq_picker = 2131231231;
  }

  public static final class id {
    private id() {}

    public static int add_gendi_map = 2131296378;

    public static int add_home_kending = 2131296379;

    public static int add_linear_layout = 2131296380;

    public static int add_shipping_address = 2131296381;

    public static int bar_score_ddsd = 2131296432;

    public static int bar_score_fftd = 2131296433;

    public static int bar_score_ffzl = 2131296434;

    public static int bar_title = 2131296435;

    public static int bnv_main = 2131296444;

    public static int bottomSheet = 2131296450;

    public static int calendarView = 2131296498;

    public static int check_number = 2131296514;

    public static int check_title = 2131296515;

    public static int dixian = 2131296608;

    public static int ed_jl = 2131296627;

    public static int ed_js = 2131296628;

    public static int ed_ky_number = 2131296629;

    public static int ed_ky_tx = 2131296630;

    public static int ed_list_title = 2131296631;

    public static int ed_question = 2131296632;

    public static int ed_re_layout = 2131296633;

    public static int ed_yy_Number = 2131296634;

    public static int ed_yy_tx = 2131296635;

    public static int ed_zed_number = 2131296636;

    public static int ed_zed_tx = 2131296637;

    public static int edpc_title = 2131296641;

    public static int et_input_cost = 2131296654;

    public static int et_input_phone = 2131296655;

    public static int et_input_pwd = 2131296656;

    public static int et_land_size = 2131296657;

    public static int et_name = 2131296658;

    public static int et_new_password = 2131296659;

    public static int et_new_password_reinput = 2131296660;

    public static int et_number = 2131296661;

    public static int et_old_password = 2131296662;

    public static int et_price_input = 2131296663;

    public static int et_service_input = 2131296664;

    public static int et_update = 2131296665;

    public static int fabu_address = 2131296673;

    public static int fabu_back = 2131296674;

    public static int fabu_button = 2131296675;

    public static int fabu_quxiao = 2131296676;

    public static int fabu_recycle = 2131296677;

    public static int fabu_rq_piker = 2131296678;

    public static int fabu_rq_piker1 = 2131296679;

    public static int fabu_search = 2131296680;

    public static int fabu_tudi = 2131296681;

    public static int fabu_yuyurq = 2131296682;

    public static int fborder_mapview = 2131296685;

    public static int fl_login = 2131296701;

    public static int fragment_order = 2131296709;

    public static int home_biaotilan = 2131296749;

    public static int home_li_layout = 2131296750;

    public static int home_re_jinrong = 2131296751;

    public static int image_item = 2131296769;

    public static int is_ok = 2131296791;

    public static int iv_app_icon = 2131296800;

    public static int iv_back = 2131296801;

    public static int iv_back_farmland = 2131296802;

    public static int iv_bav_center = 2131296803;

    public static int iv_frame_farmland = 2131296808;

    public static int iv_head_img = 2131296809;

    public static int iv_land = 2131296813;

    public static int iv_login_bg = 2131296814;

    public static int iv_machine_pic = 2131296815;

    public static int iv_next = 2131296816;

    public static int iv_next2 = 2131296817;

    public static int iv_next3 = 2131296818;

    public static int iv_next4 = 2131296819;

    public static int iv_next5 = 2131296820;

    public static int iv_next6 = 2131296821;

    public static int iv_qrcode = 2131296825;

    public static int iv_score_bad = 2131296826;

    public static int iv_score_expand = 2131296827;

    public static int iv_score_good = 2131296828;

    public static int layout_account = 2131296846;

    public static int layout_add_cancle = 2131296847;

    public static int layout_add_sure = 2131296848;

    public static int layout_alipay = 2131296849;

    public static int layout_area = 2131296850;

    public static int layout_arrive_time = 2131296851;

    public static int layout_authentication = 2131296852;

    public static int layout_biometric = 2131296853;

    public static int layout_complaint = 2131296854;

    public static int layout_cooperative = 2131296855;

    public static int layout_face = 2131296856;

    public static int layout_first_use = 2131296857;

    public static int layout_free_payment = 2131296858;

    public static int layout_function = 2131296859;

    public static int layout_head_img = 2131296860;

    public static int layout_kong = 2131296861;

    public static int layout_logoff = 2131296862;

    public static int layout_machine_content = 2131296863;

    public static int layout_mobile = 2131296864;

    public static int layout_name = 2131296865;

    public static int layout_new_password = 2131296866;

    public static int layout_new_password_reinput = 2131296867;

    public static int layout_number = 2131296868;

    public static int layout_old_password = 2131296869;

    public static int layout_order_empty = 2131296870;

    public static int layout_order_score = 2131296871;

    public static int layout_order_status = 2131296872;

    public static int layout_order_sure = 2131296873;

    public static int layout_password = 2131296874;

    public static int layout_pay_sure = 2131296875;

    public static int layout_price_input = 2131296876;

    public static int layout_promotion = 2131296877;

    public static int layout_qrcode = 2131296878;

    public static int layout_question = 2131296879;

    public static int layout_rate_submit = 2131296880;

    public static int layout_score_bad = 2131296881;

    public static int layout_score_good = 2131296882;

    public static int layout_service_machine = 2131296883;

    public static int layout_service_time = 2131296884;

    public static int layout_set_fwxy = 2131296885;

    public static int layout_set_fwxz = 2131296886;

    public static int layout_set_grxx = 2131296887;

    public static int layout_set_gywm = 2131296888;

    public static int layout_set_lxwm = 2131296889;

    public static int layout_set_shdz = 2131296890;

    public static int layout_set_yhxy = 2131296891;

    public static int layout_set_yszc = 2131296892;

    public static int layout_set_zfsz = 2131296893;

    public static int layout_set_zhaq = 2131296894;

    public static int layout_sex = 2131296895;

    public static int layout_shougejitype = 2131296896;

    public static int layout_submit_order = 2131296897;

    public static int layout_title_back = 2131296898;

    public static int layout_type = 2131296899;

    public static int layout_update_password = 2131296900;

    public static int layout_version = 2131296901;

    public static int linearLayout = 2131296913;

    public static int linearLayout2 = 2131296914;

    public static int linearLayout3 = 2131296915;

    public static int list_list = 2131296918;

    public static int ll_code = 2131296921;

    public static int ll_confirm = 2131296922;

    public static int ll_service = 2131296926;

    public static int ly_add_farmland = 2131296935;

    public static int map_add = 2131296939;

    public static int map_home = 2131296940;

    public static int map_order = 2131296941;

    public static int map_shipping = 2131296942;

    public static int min_flowTa = 2131296991;

    public static int mine_edpc = 2131296992;

    public static int mine_gdgl = 2131296993;

    public static int mine_njdd = 2131296994;

    public static int mine_scdd = 2131296995;

    public static int navigation_empty = 2131297047;

    public static int navigation_home = 2131297049;

    public static int navigation_mine = 2131297050;

    public static int navigation_order = 2131297051;

    public static int navigation_shop = 2131297052;

    public static int nonzuowu = 2131297062;

    public static int nsv_content = 2131297070;

    public static int one_yyrq = 2131297116;

    public static int order_baojia = 2131297123;

    public static int order_xuanzerq = 2131297124;

    public static int order_zongjia = 2131297125;

    public static int per_hz_button = 2131297144;

    public static int per_layout1 = 2131297145;

    public static int per_lv = 2131297146;

    public static int per_map = 2131297147;

    public static int per_money = 2131297148;

    public static int per_name = 2131297149;

    public static int per_t1 = 2131297150;

    public static int per_touxiang = 2131297151;

    public static int per_zhanghao = 2131297152;

    public static int refresh_order = 2131297230;

    public static int refresh_service = 2131297231;

    public static int rl_city = 2131297242;

    public static int rl_crop = 2131297243;

    public static int rl_land = 2131297244;

    public static int rl_province = 2131297245;

    public static int rl_region = 2131297246;

    public static int rl_townlet = 2131297249;

    public static int rl_upload = 2131297250;

    public static int rl_village = 2131297251;

    public static int rlv_machine = 2131297252;

    public static int rlv_order = 2131297253;

    public static int rq_youxiajiao = 2131297260;

    public static int save_landmessage = 2131297272;

    public static int scb_pay_card = 2131297278;

    public static int scb_pay_df = 2131297279;

    public static int scb_pay_wx = 2131297280;

    public static int scb_pay_ye = 2131297281;

    public static int scb_pay_zfb = 2131297282;

    public static int scb_service = 2131297283;

    public static int select_service = 2131297322;

    public static int service_name = 2131297325;

    public static int shiping_recyc = 2131297329;

    public static int shipping_title = 2131297330;

    public static int shping_list = 2131297335;

    public static int slide = 2131297344;

    public static int sub_back = 2131297384;

    public static int sub_yy_shoujihao = 2131297385;

    public static int sub_yy_time = 2131297386;

    public static int sun_baojia = 2131297393;

    public static int sun_nzw = 2131297394;

    public static int svi_ad_im = 2131297397;

    public static int svi_ad_imt = 2131297398;

    public static int svi_cun_im = 2131297399;

    public static int svi_cun_imt = 2131297400;

    public static int svi_sv_im = 2131297401;

    public static int svi_zhen_im = 2131297402;

    public static int svi_zhen_imt = 2131297403;

    public static int sy_city = 2131297407;

    public static int sy_cityim = 2131297408;

    public static int sy_edcp = 2131297409;

    public static int sy_gdzy = 2131297410;

    public static int sy_jrfw = 2131297411;

    public static int sy_layoutOne = 2131297412;

    public static int sy_layoutTwo = 2131297413;

    public static int sy_nzdf = 2131297414;

    public static int sy_qipao = 2131297415;

    public static int sy_weather = 2131297416;

    public static int tab_order = 2131297418;

    public static int test = 2131297434;

    public static int textView = 2131297442;

    public static int textView2 = 2131297443;

    public static int textView3 = 2131297444;

    public static int textView4 = 2131297445;

    public static int text_type = 2131297451;

    public static int tk = 2131297466;

    public static int tv_account = 2131297497;

    public static int tv_acount = 2131297498;

    public static int tv_address_order = 2131297499;

    public static int tv_alipay = 2131297500;

    public static int tv_app_name = 2131297501;

    public static int tv_area = 2131297502;

    public static int tv_arrive_time = 2131297503;

    public static int tv_arrived_des = 2131297504;

    public static int tv_authentication = 2131297506;

    public static int tv_biometric = 2131297507;

    public static int tv_cancel = 2131297508;

    public static int tv_city = 2131297510;

    public static int tv_confirm = 2131297511;

    public static int tv_content = 2131297512;

    public static int tv_content_info = 2131297513;

    public static int tv_cooperative = 2131297514;

    public static int tv_crop = 2131297515;

    public static int tv_crop_name = 2131297516;

    public static int tv_crops = 2131297517;

    public static int tv_date = 2131297521;

    public static int tv_device = 2131297522;

    public static int tv_estimated_cost = 2131297525;

    public static int tv_estimated_time = 2131297526;

    public static int tv_face = 2131297527;

    public static int tv_first_use = 2131297528;

    public static int tv_input_clear = 2131297533;

    public static int tv_land = 2131297535;

    public static int tv_land_address = 2131297536;

    public static int tv_land_msg = 2131297537;

    public static int tv_land_size = 2131297538;

    public static int tv_location = 2131297539;

    public static int tv_login = 2131297540;

    public static int tv_login_code = 2131297541;

    public static int tv_login_direct = 2131297542;

    public static int tv_login_out = 2131297543;

    public static int tv_machine_des = 2131297544;

    public static int tv_machine_name = 2131297545;

    public static int tv_machine_num = 2131297546;

    public static int tv_map_title = 2131297547;

    public static int tv_mobile = 2131297550;

    public static int tv_name = 2131297551;

    public static int tv_new_password = 2131297552;

    public static int tv_old_password = 2131297553;

    public static int tv_order_input = 2131297554;

    public static int tv_order_status = 2131297555;

    public static int tv_password = 2131297557;

    public static int tv_pay_num = 2131297558;

    public static int tv_price_input = 2131297559;

    public static int tv_promotion = 2131297560;

    public static int tv_province = 2131297561;

    public static int tv_reGet = 2131297562;

    public static int tv_region = 2131297563;

    public static int tv_save_info = 2131297565;

    public static int tv_save_land = 2131297566;

    public static int tv_score_bad = 2131297567;

    public static int tv_score_good = 2131297568;

    public static int tv_service = 2131297570;

    public static int tv_service_des = 2131297571;

    public static int tv_service_name = 2131297572;

    public static int tv_service_type = 2131297573;

    public static int tv_set = 2131297574;

    public static int tv_sex = 2131297575;

    public static int tv_submit = 2131297577;

    public static int tv_submit_order = 2131297578;

    public static int tv_tip = 2131297584;

    public static int tv_title = 2131297586;

    public static int tv_townlet = 2131297588;

    public static int tv_type = 2131297589;

    public static int tv_update = 2131297590;

    public static int tv_upload = 2131297592;

    public static int tv_version = 2131297593;

    public static int tv_village = 2131297594;

    public static int tv_village_name = 2131297595;

    public static int vcet_code = 2131297611;

    public static int vcet_password = 2131297612;

    public static int view_line = 2131297619;

    public static int view_pager = 2131297621;

    public static int view_top = 2131297622;

    public static int vp_order = 2131297633;

    public static int vv_bottom = 2131297635;

    public static int xian = 2131297674;

    public static int yy_rq = 2131297683;

    public static int yy_rq1 = 2131297684;

    public static int yy_rq2 = 2131297685;

    public static int yyfabu_shuru = 2131297686;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 2131492915;

    public static int activity_account_security = 2131492916;

    public static int activity_add_farmland = 2131492917;

    public static int activity_authentication = 2131492918;

    public static int activity_contact_us = 2131492919;

    public static int activity_edpc_layout = 2131492920;

    public static int activity_fbyy_layout = 2131492921;

    public static int activity_layout_edlist = 2131492922;

    public static int activity_login = 2131492923;

    public static int activity_login_new = 2131492924;

    public static int activity_main = 2131492925;

    public static int activity_order = 2131492926;

    public static int activity_order_pay = 2131492927;

    public static int activity_order_rate = 2131492928;

    public static int activity_pay_setting = 2131492929;

    public static int activity_person_info = 2131492930;

    public static int activity_qr_code = 2131492931;

    public static int activity_service_now = 2131492932;

    public static int activity_service_now_process = 2131492933;

    public static int activity_setting = 2131492934;

    public static int activity_splash = 2131492935;

    public static int activity_update_info = 2131492937;

    public static int activity_update_password = 2131492938;

    public static int activity_update_pay_password = 2131492939;

    public static int activity_wxpay_entry = 2131492940;

    public static int adapter_order_rlv = 2131492941;

    public static int adapter_service_now = 2131492942;

    public static int add_gengdi_layout_activity = 2131492943;

    public static int check_accouts_activity = 2131492946;

    public static int data_dialog_layout = 2131492959;

    public static int dialog_order_date = 2131492983;

    public static int ed_list_item_layout = 2131493000;

    public static int fabu_yuyue_order_layout_activity = 2131493001;

    public static int flow_adpater_textview = 2131493002;

    public static int fragment_home = 2131493003;

    public static int fragment_homeqw = 2131493004;

    public static int fragment_mine_layout = 2131493005;

    public static int fragment_mine_layoutchange = 2131493006;

    public static int fragment_order = 2131493007;

    public static int fragment_order_rlv = 2131493008;

    public static int layout_add_farmland = 2131493017;

    public static int layout_login_code = 2131493018;

    public static int layout_login_direct = 2131493019;

    public static int layout_login_old = 2131493020;

    public static int layout_main_jptabbar_mid_view = 2131493021;

    public static int layout_map_info = 2131493022;

    public static int layout_order_bar = 2131493023;

    public static int layout_order_info = 2131493024;

    public static int layout_phone_code = 2131493025;

    public static int popup_location = 2131493102;

    public static int popup_logoff = 2131493103;

    public static int popup_privacy = 2131493104;

    public static int popup_privacy_info = 2131493105;

    public static int popup_update = 2131493106;

    public static int service_item_order_layout = 2131493139;

    public static int shipping_activity_editext_layout = 2131493140;

    public static int shipping_list_item_layout = 2131493141;

    public static int shipping_list_layout_activity = 2131493142;

    public static int shipping_mian_activity_layout = 2131493143;
  }

  public static final class menu {
    private menu() {}

    public static int menu_main_bottom_nav = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int addgendijiantou = 2131689472;

    public static int address = 2131689473;

    public static int dianhua_lx = 2131689479;

    public static int dkj = 2131689480;

    public static int ed_bjt = 2131689500;

    public static int edpc = 2131689501;

    public static int edpc_right = 2131689502;

    public static int fuwu_tb = 2131689503;

    public static int gdzy = 2131689504;

    public static int home_huaba = 2131689505;

    public static int home_toubu = 2131689506;

    public static int hua = 2131689507;

    public static int ic_bg_frame = 2131689508;

    public static int ic_launcher = 2131689509;

    public static int ic_launcher_round = 2131689510;

    public static int icon_app = 2131689511;

    public static int icon_frame = 2131689515;

    public static int icon_frame_select = 2131689516;

    public static int icon_login_phone = 2131689517;

    public static int icon_login_pwd = 2131689518;

    public static int icon_pay_card = 2131689520;

    public static int icon_pay_df = 2131689521;

    public static int icon_pay_wx = 2131689522;

    public static int icon_pay_ye = 2131689523;

    public static int icon_pay_zfb = 2131689524;

    public static int icon_qrcode = 2131689525;

    public static int icon_score_bad_nor = 2131689526;

    public static int icon_score_bad_pre = 2131689527;

    public static int icon_score_good_nor = 2131689528;

    public static int icon_score_good_pre = 2131689529;

    public static int icon_set_about = 2131689532;

    public static int icon_set_account = 2131689533;

    public static int icon_set_address = 2131689534;

    public static int icon_set_info = 2131689535;

    public static int icon_set_notice = 2131689536;

    public static int icon_set_pay = 2131689537;

    public static int icon_set_phone = 2131689538;

    public static int icon_set_sla = 2131689539;

    public static int item_rq = 2131689541;

    public static int kongshuju = 2131689542;

    public static int nav_01_nor = 2131689547;

    public static int nav_01_pre = 2131689548;

    public static int nav_02_nor = 2131689549;

    public static int nav_02_pre = 2131689550;

    public static int nav_03_pre = 2131689551;

    public static int nav_04_nor = 2131689552;

    public static int nav_04_pre = 2131689553;

    public static int nav_05_nor = 2131689554;

    public static int nav_05_pre = 2131689555;

    public static int nav_bg = 2131689556;

    public static int nav_bg_top = 2131689557;

    public static int nzdf = 2131689558;

    public static int per_dd_address = 2131689560;

    public static int per_ed = 2131689561;

    public static int per_nj = 2131689562;

    public static int per_qian = 2131689563;

    public static int per_sc = 2131689564;

    public static int per_sz_bg = 2131689565;

    public static int per_sz_button = 2131689566;

    public static int per_zw = 2131689567;

    public static int pic_login_bg = 2131689568;

    public static int rdpc_right_jiantou = 2131689570;

    public static int rq_biao = 2131689571;

    public static int rq_right_qiantou = 2131689572;

    public static int service_haoyou = 2131689573;

    public static int sev_back = 2131689574;

    public static int sgj = 2131689575;

    public static int sub_bacjt = 2131689576;

    public static int suborder_bg = 2131689577;

    public static int tlj = 2131689578;

    public static int txzwt = 2131689579;

    public static int weixuanza = 2131689580;

    public static int xuanze = 2131689581;

    public static int yybaojiao = 2131689582;

    public static int yytime = 2131689583;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131886109;

    public static int app_press_the_exit_system_again = 2131886110;

    public static int logoff_tip = 2131886238;

    public static int pricacy = 2131886340;

    public static int pricacy_tip = 2131886341;

    public static int tab1 = 2131886453;

    public static int tab2 = 2131886454;

    public static int tab3 = 2131886455;

    public static int tab4 = 2131886456;
  }

  public static final class style {
    private style() {}

    public static int CustomAnim = 2131951932;

    public static int CustomTheme = 2131951933;

    public static int Theme_JuShouHuo = 2131952282;

    public static int XUITheme_Launch_Splash = 2131952867;

    public static int bottom_normal_text = 2131952885;

    public static int bottom_selected_text = 2131952886;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] BottomSheetBehavior_Layout = new int[] {
      16843039,
      16843040,
      16843840,
      2130968697,
      2130968764,
      2130968765,
      2130968766,
      2130968767,
      2130968768,
      2130968769,
      2130968770,
      2130968772,
      2130968773,
      2130968774,
      2130968775,
      2130968776,
      2130969401,
      2130969717,
      2130969718,
      2130969719,
      2130970041,
      2130970043,
      2130970044,
      2130970047,
      2130970463,
      2130970471,
      2130970475
    };

    public static int BottomSheetBehavior_Layout_android_elevation = 2;

    public static int BottomSheetBehavior_Layout_android_maxHeight = 1;

    public static int BottomSheetBehavior_Layout_android_maxWidth = 0;

    public static int BottomSheetBehavior_Layout_backgroundTint = 3;

    public static int BottomSheetBehavior_Layout_behavior_draggable = 4;

    public static int BottomSheetBehavior_Layout_behavior_expandedOffset = 5;

    public static int BottomSheetBehavior_Layout_behavior_fitToContents = 6;

    public static int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7;

    public static int BottomSheetBehavior_Layout_behavior_hideAble = 8;

    public static int BottomSheetBehavior_Layout_behavior_hideable = 9;

    public static int BottomSheetBehavior_Layout_behavior_middleHeight = 10;

    public static int BottomSheetBehavior_Layout_behavior_peekHeight = 11;

    public static int BottomSheetBehavior_Layout_behavior_saveFlags = 12;

    public static int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 13;

    public static int BottomSheetBehavior_Layout_behavior_skipCollapse = 14;

    public static int BottomSheetBehavior_Layout_behavior_skipCollapsed = 15;

    public static int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 16;

    public static int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 17;

    public static int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 18;

    public static int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 19;

    public static int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 20;

    public static int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 21;

    public static int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 22;

    public static int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 23;

    public static int BottomSheetBehavior_Layout_shapeAppearance = 24;

    public static int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 25;

    public static int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 26;
  }
}
