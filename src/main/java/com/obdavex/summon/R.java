package com.obdavex.summon;

public final class R {
	
	public static final class array {
		public static final int burst_values                       = 0x7f060000;
		public static final int setting_burst_list_shots           = 0x7f060001;
		public static final int setting_burst_interval_fps         = 0x7f060002;
		public static final int setting_power_supply_list          = 0x7f060003;
		public static final int setting_power_supply_list_values   = 0x7f060004;
		public static final int setting_burst_list                 = 0x7f060005;
		public static final int setting_burst_list_values          = 0x7f060006;
		public static final int setting_burst_interval_list        = 0x7f060007;
		public static final int setting_burst_interval_list_values = 0x7f060008;
		public static final int setting_cap_timescape_interval_list           =0x7f060009;
		public static final int setting_cap_timescape_interval_list_values    =0x7f06000a;
		public static final int setting_cap_timescape_duration_list           =0x7f06000b;
		public static final int setting_cap_timescape_duration_list_values    =0x7f06000c;
		public static final int setting_vid_timescape_interval_list           =0x7f06000d;
		public static final int setting_vid_timescape_interval_list_values    =0x7f06000e;
		public static final int setting_vid_timescape_duration_list           =0x7f06000f;
		public static final int setting_vid_timescape_duration_list_values    =0x7f060010;
		public static final int setting_datestamp_list = 0x7f060011;
		public static final int setting_datestamp_list_values = 0x7f060012;
		public static final int setting_awb_list      = 0x7f060013;
		public static final int setting_awb_list_values = 0x7f060014;
		public static final int setting_delaytime_list_values =0x7f060015;
	}
	
	public static final class anim {
		public static final int setup_mainmenu_in  = 0x7f040003;
		public static final int setup_mainmenu_out = 0x7f040004;
		public static final int setup_submenu_in   = 0x7f040005;
		public static final int setup_submenu_out  = 0x7f040006;
		public static final int fade_in            = 0x7f040000;
		public static final int fade_out           = 0x7f040001;
		public static final int loading            = 0x7f040002;
	}
	
	public static final class attr {
		public static final int buttonBarButtonStyle = 0x7f010001;
		public static final int buttonBarStyle       = 0x7f010000;
		public static final int roundHeight          = 0x7f010003;
		public static final int roundWidth           = 0x7f010002;
	}
	
	public static final class styleable {
		public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 0x00000001;
		public static final int ButtonBarContainerTheme_buttonBarStyle = 0x00000000;
		public static final int[] ButtonBarContainerTheme = { 
			0x7f010000, 0x7f010001 
		};
		public static final int[] RoundAngleImageView = { 0x7f010002, 0x7f010003 };
		public static final int RoundAngleImageView_roundWidth = 0;
		public static final int RoundAngleImageView_roundHeight = 1;
	}
	
	public static final class drawable {
		public static final int id                     = 0x7f020076;
		public static final int background             = 0x7f02000d;
		public static final int connect_button         = 0x7f020045;
		public static final int delete                 = 0x7f02004a;
		public static final int cancel                 = 0x7f02003d;
		public static final int still_capture_btn     = 0x7f0200d0;
		public static final int still_capture_btn_off = 0x7f0200d1;
		public static final int video_recording_btn_on = 0x7f0200e8;
		public static final int video_recording_btn_off= 0x7f0200e7;
		public static final int mode_switch_btn        = 0x7f020096;
		public static final int button_capture_off    = 0x7f02002c;
		public static final int button_capturing      = 0x7f02002d;
		public static final int camera                 = 0x7f020032;
		public static final int pause                  = 0x7f0200a5;
		public static final int warning                = 0x7f0200f2;
		public static final int after_play             = 0x7f020006;
		public static final int stop                   = 0x7f0200d2;
		public static final int preview                = 0x7f0200a9;
		public static final int play                   = 0x7f0200a8;
		public static final int video_sel              = 0x7f0200eb;
		public static final int video_on               = 0x7f0200e6;
		public static final int video_off              = 0x7f0200e5;
		public static final int camera_sel             = 0x7f020038;
		public static final int camera_on              = 0x7f020037;
		public static final int camera_off             = 0x7f020036;
		public static final int icatch_launcher        = 0x7f020073;
		public static final int share                  = 0x7f0200c3;
		public static final int zoom_in                = 0x7f0200fb;
		public static final int zoom_out               = 0x7f0200fc;
		public static final int progress_after         = 0x7f0200aa;
		public static final int wheel_val              = 0x7f0200f4;
		public static final int wheel_bg               = 0x7f0200f3;
		public static final int color_progress         = 0x7f020044;
		public static final int hotspot                = 0x7f020069;
		public static final int rate                   = 0x7f0200ac;
		public static final int photobooth             = 0x7f0200a7;
		public static final int timelapse_on           = 0x7f0200da;
		public static final int timelapse_off          = 0x7f0200d9;
		public static final int option_on              = 0x7f0200a1;
		public static final int option_off             = 0x7f0200a0;
		public static final int suoshi	       		   = 0x7f0200d5;
		public static final int flag_timelapse_capture = 0x7f02005b;
		public static final int flag_timelapse_video   = 0x7f02005c;
		public static final int c_on	       	       = 0x7f020031;
		public static final int c_off	       		   = 0x7f020030;
		public static final int manualall		   	   = 0x7f020092;
		public static final int manualhlock		       = 0x7f020093;
		public static final int manualvlock	           = 0x7f020094;
		public static final int slowaction	           = 0x7f0200cb;
		public static final int lianpai				   = 0x7f020080;
		public static final int mask				   = 0x7f020095;
		public static final int hangxiang			   = 0x7f020066;
		public static final int fullview			   = 0x7f020062;
		public static final int dingshi	   			   = 0x7f02004d;
		public static final int fuyang	   			   = 0x7f020063;

		public static final int icon = 0x7f020074;
		public static final int bg_view = 0x7f02001b;
		public static final int up_press = 0x7f0200e4;
		public static final int up = 0x7f0200e0;
		public static final int right_press = 0x7f0200b5;
		public static final int right = 0x7f0200b1;
		public static final int down_press = 0x7f020057;
		public static final int down = 0x7f020053;
		public static final int left_press = 0x7f02007f;
		public static final int left = 0x7f02007b;
		
		public static final int up_drawable = 0x7f0200e3;
		public static final int down_drawable = 0x7f020056;
		public static final int right_drawable = 0x7f0200b4;
		public static final int left_drawable = 0x7f02007e;
		public static final int back     = 0x7f02000c;
		public static final int reset_preview = 0x7f0200b0;
		public static final int ok = 0x7f02009c;
		
		public static final int dialog_line = 0x7f02004c;
		public static final int up_arrow = 0x7f0200e1;
		public static final int down_arrow = 0x7f020054;
		public static final int left_arrow = 0x7f02007c;
		public static final int right_arrow = 0x7f0200b2;
		
		public static final int up_arrow_down = 0x7f0200e2;
		public static final int down_arrow_down = 0x7f020055;
		public static final int left_arrow_down = 0x7f02007d;
		public static final int right_arrow_down = 0x7f0200b3;
		public static final int pb_btn = 0x7f0200a6;
		public static final int frame = 0x7f02005d;
		
		public static final int direction_up_arrow = 0x7f020051;
		public static final int direction_down_arrow = 0x7f02004e;
		public static final int direction_left_arrow = 0x7f02004f;
		public static final int direction_right_arrow = 0x7f020050;
		public static final int video_seekbare_style = 0x7f0200ea;
		public static final int mpb_download_btn = 0x7f020097;
		public static final int localvideo = 0x7f02008a;
		public static final int localphoto = 0x7f020088;
		public static final int setting_btn = 0x7f0200be;
		
		public static final int size_bg = 0x7f0200c8;
		public static final int size_bg_focus = 0x7f0200c9;
		public static final int option_setting_focus = 0x7f0200a2;
        public static final int slow_motion = 0x7f0200ca;
        public static final int mute = 0x7f020098;
        public static final int soundoff = 0x7f0200ce;
        public static final int sound = 0x7f0200cd;
        public static final int timelapse_toggle_btn_off = 0x7f0200db;
        public static final int timelapse_toggle_btn_on = 0x7f0200dc;
        public static final int video_toggle_btn_off = 0x7f0200ee;
        public static final int video_toggle_btn_on = 0x7f0200ef;
	    public static final int capture_toggle_btn_off = 0x7f020041;
	    public static final int capture_toggle_btn_on = 0x7f020042;
        public static final int video_start = 0x7f0200ec;
        public static final int video_start_pressed = 0x7f0200ed;
        
	    public static final int button_drawable = 0x7f02002e;
		public static final int camera_disconnect = 0x7f020035;
		public static final int camera_shot = 0x7f020039;
		public static final int camera_connected = 0x7f020034;
		public static final int search_button = 0x7f0200b8;
		public static final int continuous_shot_1 = 0x7f020047;
		public static final int continuous_shot_2 = 0x7f020048;
		public static final int continuous_shot_3 = 0x7f020049;
		public static final int video_recording_focus = 0x7f0200e9;
		public static final int video_toggle_focus = 0x7f0200f0;
		public static final int timelapse_focus = 0x7f0200d8;
		public static final int camera_capture_focus = 0x7f020033;
		public static final int camera_start_disabled = 0x7f02003b;
		public static final int camera_start = 0x7f02003a;
		public static final int camera_toggle_focus = 0x7f02003c;
        public static final int search = 0x7f0200b7;
        public static final int reocords = 0x7f0200af;
        public static final int refresh = 0x7f0200ae;
	    public static final int select_all = 0x7f0200ba;
	    public static final int no_wifi = 0x7f02009b;
	    public static final int setting = 0x7f0200bd;
	    public static final int lock = 0x7f02008b;
	    public static final int temptest = 0x7f0200d7;
	    public static final int fixrotation = 0x7f02005a;
	    public static final int head = 0x7f020067;
	    public static final int fullscreen = 0x7f02005f;
	    public static final int fullscreentwo = 0x7f020061;
	    public static final int fullscreentest = 0x7f020060;
	    
        public static final int okte  = 0x7f02009f;
		public static final int paizhao = 0x7f0200a3;
        public static final int te_car_mode =0x7f0200d6;
        public static final int videooverlay = 0x7f0200f1;
        public static final int shape = 0x7F0200c2;

		public static final int simple_btn_bg = 0x7F0200c4;
		public static final int password = 0x7F0200a4;
		public static final int add_slot = 0x7f020004;
		public static final int logo2 = 0x7F02008c;
		public static final int add = 0x7F020003;
		public static final int logo_app3 = 0x7F02008e;
        public static final int round_angle_view = 0x7f0200b6;
	    public static final int wifi_1 = 0x7F0200f7;
	    public static final int wifi_2 = 0x7F0200f8;
	    public static final int wifi_3 = 0x7F0200f9;
	    public static final int wifi_4 = 0x7F0200fa;
	    public static final int battery_0 = 0x7F020015;
	    public static final int battery_1 = 0x7F020016;
	    public static final int battery_2 = 0x7F020017;
	    public static final int battery_3 = 0x7F020018;
	    public static final int battery_4 = 0x7F020019;
	    public static final int logo_3 = 0x7F02008d;
	    
	    public static final int before_play  = 0x7F02001a;
	    public static final int logo_icatchtek_alpha  = 0x7F02008f;
	    
	    public static final int pulldown  = 0x7F0200ab;
	    public static final int widget_bar_more_nor = 0x7F0200f5;
	    public static final int widget_bar_more_over = 0x7F0200f6;
	    public static final int action_about = 0x7F020000;
	    
	    public static final int logo_startapp= 0x7F020090;
	    
	    public static final int logo_wificamera= 0x7F020091;
	    public static final int tutk_camera = 0x7F0200de;
	   
        public static final int loading_01 = 0x7f020081;
        public static final int loading_02 = 0x7f020082;
        public static final int loading_03 = 0x7f020083;
        public static final int loading_04 = 0x7f020084;
        public static final int loading_05 = 0x7f020085;
        public static final int loading_06 = 0x7f020086;
        public static final int loading_07 = 0x7f020087;
        
        public static final int tutk_fast_connect = 0x7f0200df;
        
        public static final int actionbar_add_icon = 0x7f020001;
        public static final int actionbar_more_icon = 0x7f020002;
        public static final int addcamicon = 0x7f020005;
        public static final int awb_auto = 0x7f020007;
        public static final int awb_cloudy = 0x7f020008;
        public static final int awb_daylight = 0x7f020009;
        public static final int awb_fluoresecent = 0x7f02000a;
        public static final int awb_incadescent = 0x7f02000b;
        public static final int background_gray = 0x7f02000e;
        public static final int backscreen = 0x7f02000f;
        public static final int battery0 = 0x7f020010;
        public static final int battery1 = 0x7f020011;
        public static final int battery2 = 0x7f020012;
        public static final int battery3 = 0x7f020013;
        public static final int battery4 = 0x7f020014;
        public static final int bg_white_box = 0x7f02001c;
        public static final int bpush_gray_logo = 0x7f02001d;
        public static final int bpush_list_item_bg = 0x7f02001e;
        public static final int bpush_message_prompt = 0x7f02001f;
        public static final int bpush_return_btn = 0x7f020020;
        public static final int bpush_top_bg = 0x7f020021;
        public static final int btn_n = 0x7f020022;
        public static final int btn_next = 0x7f020023;
        public static final int btn_next_2 = 0x7f020024;
        public static final int btn_previous = 0x7f020025;
        public static final int btn_previous_2 = 0x7f020026;
        public static final int btn_selftimer = 0x7f020027;
        public static final int btn_selftimer_10n = 0x7f020028;
        public static final int btn_selftimer_n = 0x7f020029;
        public static final int btn_selftimer_n_focus = 0x7f02002a;
        public static final int button = 0x7f02002b;
        public static final int button_press = 0x7f02002f;
        public static final int cancel_all = 0x7f02003e;
        public static final int cancel_task = 0x7f02003f;
        public static final int capture_delay_btn = 0x7f020040;
        public static final int circle = 0x7f020043;
        public static final int connected_sign = 0x7f020046;
        public static final int dialog_background = 0x7f02004b;
        public static final int disconnected_sign = 0x7f020052;
        public static final int empty_photo = 0x7f020058;
        public static final int file_mgr_btn = 0x7f020059;
        public static final int ftp_switch_showstyle_toggle = 0x7f02005e;
        public static final int fy_video_record_off = 0x7f020064;
        public static final int fy_video_record_on = 0x7f020065;
        public static final int head1 = 0x7f020068;
        public static final int ic_delete = 0x7f02006a;
        public static final int ic_download = 0x7f02006b;
        public static final int ic_downloads = 0x7f02006c;
        public static final int ic_effect_list = 0x7f02006d;
        public static final int ic_effect_list_press = 0x7f02006e;
        public static final int ic_image = 0x7f02006f;
        public static final int ic_image_focus = 0x7f020070;
        public static final int ic_launcher = 0x7f020071;
        public static final int ic_select = 0x7f020072;
        public static final int icon_list_image = 0x7f020075;
        public static final int image_confirm = 0x7f020077;
        public static final int image_select = 0x7f020078;
        public static final int image_unconfirm = 0x7f020079;
        public static final int image_video = 0x7f02007a;
        public static final int localpicbg = 0x7f020089;
        public static final int navigation_next_item = 0x7f020099;
        public static final int navigation_previous_item = 0x7f02009a;
        public static final int ok_drawable = 0x7f02009d;
        public static final int ok_press = 0x7f02009e;
        public static final int reback = 0x7f0200ad;
        public static final int second_progress = 0x7f0200b9;
        public static final int set = 0x7f0200bb;
        public static final int set_layout_background = 0x7f0200bc;
        public static final int setup_mainmenu_border = 0x7f0200bf;
        public static final int setup_mainmenu_item_border = 0x7f0200c0;
        public static final int setup_submenu_border = 0x7f0200c1;
        public static final int simple_btn_pressed_bg = 0x7f0200c5;
        public static final int simple_btn_selector = 0x7f0200c6;
        public static final int simple_notification_icon = 0x7f0200c7;
        public static final int social_share = 0x7f0200cc;
        public static final int splash = 0x7f0200cf;
        public static final int stop_off = 0x7f0200d3;
        public static final int stop_on = 0x7f0200d4;
        public static final int tutk_add_camera = 0x7f0200dd;
	}

	public static final class menu {
		public static final int main_activity_clint     = 0x7f0b0006;
		public static final int suoshi                  = 0x7f0b000c;
		public static final int decode                  = 0x7f0b0002;
		public static final int wifi_connect            = 0x7f0b000e;
		public static final int wait                    = 0x7f0b000d;
		public static final int pb_local_video          = 0x7f0b0008;
		public static final int pb_photo                = 0x7f0b0009;
		public static final int local_video             = 0x7f0b0005;
		public static final int local_photo             = 0x7f0b0003;
		public static final int local_photo_wall        = 0x7f0b0004;
		public static final int pb_video                = 0x7f0b000a;
		public static final int multi_pb                = 0x7f0b0007;
		public static final int splash                  = 0x7f0b000b;
		public static final int app_start_activity_clint= 0x7f0b0000;
		public static final int app_start_old           = 0x7f0b0001;
	}
	
	public static final class color {
		public static final int full_transparent   = 0x7f070016;
		public static final int black              = 0x7f070004;
		public static final int gold               = 0x7f070007;
		public static final int pink               = 0x7f07000c;
		public static final int purple             = 0x7f07000b;
		public static final int yellow             = 0x7f070008;
		public static final int green              = 0x7f070009;
		public static final int grayslate          = 0x7f070010;
		public static final int lightblue          = 0x7f070011;
		public static final int graywhite          = 0x7f07000f;
		public static final int lemonyellow        = 0x7f07000e;
		public static final int gray               = 0x7f070005;
		public static final int white              = 0x7f070003;
		public static final int black_overlay      = 0x7f070000;
		public static final int setting_mainmenu_overlay = 0x7f070002;
		public static final int setting_overlay    = 0x7f070001;
		
		public static final int transparent        = 0x7f070012;
		public static final int blue               = 0x7f07000a;
		public static final int half_transparent   = 0x7f070017;
		public static final int fy_layout_backcolor= 0x7f070015;	
		public static final int fy_button_backcolor= 0x7f070014;
		public static final int fy_dialog_backcolor= 0x7f070013;
		public static final int author_text        = 0x7f070020;
		public static final int face_bg            = 0x7f070021;
		public static final int frame_button_text_nor = 0x7f070022;
		public static final int frame_button_text_select = 0x7f070023;
		
		public static final int bright_foreground_light = 0x7f070018;
		public static final int bright_foreground_light_inverse = 0x7f070019;
		public static final int bright_foreground_light_disabled = 0x7f07001a;
		public static final int dim_foreground_light = 0x7f07001b;
		public static final int dim_foreground_light_disabled = 0x7f07001c;
		
		public static final int listitem_transparent = 0x7f070024;
		public static final int listitem_black 	   = 0x7f070025;
		public static final int listitem_white 	   = 0x7f070026;
		
		public static final int listitem_blue      = 0x7f070027;
		public static final int listitem_gray      = 0x7f070028;
		
		public static final int listitem_green     = 0x7f070029;
		public static final int listitem_greenyellow = 0x7f07002a;
		public static final int listitem_yellow      = 0x7f07002b;
		
		public static final int dim_foreground_light_inverse = 0x7f07001d;
		public static final int dim_foreground_light_inverse_disabled = 0x7f07001e;
		
		public static final int lightgray = 0x7f07002c;
		
		public static final int greyish_white = 0x7f07002e;
		public static final int dark_gray = 0x7f07002f;
		public static final int cambridge_blue = 0x7f07002d;
		public static final int charcoal_gray = 0x7f070030;
		
		public static final int head_text = 0x7f07001f;
		public static final int orange = 0x7f07000d;
		public static final int red = 0x7f070006;
	}
	
	public static final class id {
		public static final int reset_preview = 0x7f0c008d;
		public static final int zoom_rate = 0x7f0c00aa;
		public static final int item_text = 0x7f0c0050;
		public static final int switcher = 0x7f0c0051;
		
		public static final int setDelayLayoutId = 0x7f0c007a;
		public static final int delayTextId = 0x7f0c007b;
		public static final int delayWheel = 0x7f0c007c;
		public static final int delayconfirmBtnId = 0x7f0c007d;
		public static final int progressBar1 = 0x7f0c007f;
		public static final int toast_layout_root = 0x7f0c011b;
		public static final int delayTimeValueId = 0x7f0c007e;
		public static final int text_head        = 0x7f0c0079;
		public static final int switch_button        = 0x7f0c011d;
         
         public static final int timelapseWheel = 0x7f0c010f;
         public static final int setTimeLapseTextId = 0x7f0c010e;
         public static final int setTimeLapseLayoutId = 0x7f0c010d;
         public static final int text = 0x7f0c0052;
		
		public static final int btnUpdateComfirmId = 0x7f0c0126;
		public static final int cancelId = 0x7f0c0117;
		public static final int comfirmId = 0x7f0c0118;
		public static final int setLianpaiLayoutId = 0x7f0c0105;
		public static final int lianpaiTextId = 0x7f0c0106;
		public static final int lianpaiWheel = 0x7f0c0107;
		public static final int lianpaiconfirmBtnId = 0x7f0c0108; 
		public static final int editToggle = 0x7f0c00f0;
		
		public static final int	videoToggle   = 0x7f0c00b6;
		public static final int	stillToggle   = 0x7f0c00b7;
		public static final int	timeLapseToggle   = 0x7f0c00ba;  
		
		public static final int	setLayoutId   = 0x7f0c0109;
		
		public static final int connect = 0x7f0c0122;
		public static final int conenct_wifi = 0x7f0c004d;
		
		public static final int imageView1 = 0x7f0c0000;
		
		public static final int	gridview = 0x7f0c0008;
		
		public static final int  curIdxInfo = 0x7f0c0037;
		public static final int  valueList   = 0x7f0c00e5;
		
		public static final int viewpager = 0x7f0c002f;
		
		public static final int item_value = 0x7f0c00fa;
		
		public static final int play_field = 0x7f0c003a;
		public static final int share = 0x7f0c0034;
		
		public static final int preview_h264 = 0x7f0c00a3;
		public static final int preview_mjpg = 0x7f0c00a2;
		
		public static final int preview_h264_first = 0x7f0c0010;
		public static final int preview_mjpg_first = 0x7f0c000f;
		public static final int first_preview_name = 0x7f0c0012;
		
		public static final int preview_h264_second = 0x7f0c0014;
		public static final int preview_mjpg_second = 0x7f0c0013;
		public static final int second_preview_name = 0x7f0c0016;
		
		public static final int preview_h264_third = 0x7f0c0018;
		public static final int preview_mjpg_third = 0x7f0c0017;
		public static final int third_preview_name = 0x7f0c001a;
		
		public static final int preview_h264_forth = 0x7f0c001c;
		public static final int preview_mjpg_forth = 0x7f0c001b;
		public static final int forth_preview_name = 0x7f0c001e;
		
		public static final int button_PreviewFirst = 0x7f0c0011;
		public static final int button_PreviewSecond = 0x7f0c0015;
		public static final int button_PreviewThird = 0x7f0c0019;
		public static final int button_PreviewForth = 0x7f0c001d;
		
		public static final int btnAdd = 0x7f0c0004;
		public static final int local_loadPercent = 0x7f0c002c;
		public static final int local_progressBar = 0x7f0c002b;
		
		public static final int local_videoPbMjpg_view = 0x7f0c0022;
		public static final int local_videoPbH264_view = 0x7f0c0024;
		public static final int local_time_lapsed = 0x7f0c0023;
		public static final int local_time_duration = 0x7f0c0025;
		public static final int local_seekBar = 0x7f0c0026;
		public static final int local_video_del = 0x7f0c0027;
		public static final int local_video_download = 0x7f0c0028;
		public static final int local_video_play = 0x7f0c0029;
		public static final int local_video_stop = 0x7f0c002a;
		
		public static final int photo_link = 0x7f0c0032;
		public static final int photo_info = 0x7f0c0033;
		public static final int photo_download = 0x7f0c0038;
		public static final int photo_del = 0x7f0c0036;
		
		public static final int imageView = 0x7f0c009d;
		
		public static final int wifi_list = 0x7f0c0001;		
		
		public static final int totalNumText = 0x7f0c000a;
		public static final int gridviewVideo =  0x7f0c000c;
		public static final int totalNumTextVideo = 0x7f0c000e;
		public static final int pbMainExFoot = 0x7f0c0009;
		public static final int pbMainExHead = 0x7f0c0007;
		public static final int pbVideoExFoot = 0x7f0c000d;
		public static final int pbVideoExHead = 0x7f0c000b;
		
		public static final int  password = 0x7f0c004c;
		
		public static final int  linearLayout_focus  = 0x7f0c0046;

		public static final int  time_duration = 0x7f0c003e;
		public static final int  time_lapsed = 0x7f0c003d;
		
		public static final int seekBar = 0x7f0c003f;
		public static final int battery_status = 0x7f0c00c3;
		public static final int battery_status_1 = 0x7f0c00ce;
		public static final int zoom_in = 0x7f0c00a9;
		public static final int zoom_layout = 0x7f0c00a7;
		public static final int zoom_out = 0x7f0c00a8;
		
		public static final int setDurationTimeLayoutId = 0x7f0c010a;
		public static final int textInformationId = 0x7f0c0125;
		public static final int setVerticalSpeedLayoutId = 0x7f0c0113;
		public static final int verticalSpeedText = 0x7f0c0127;
		public static final int setHorizontalSpeedLayoutId = 0x7f0c0110;
		public static final int horizontalSpeedText = 0x7f0c009a;
		
		public static final int exit = 0x7f0c0091;
		public static final int downPhoto = 0x7f0c00f1;
		
		public static final int wheelview = 0x7f0c0087;
		
		public static final int VerticalSpeedWheel = 0x7f0c0115;
		
		public static final int HorizontalSpeedWheel = 0x7f0c0112;
		public static final int Local_photo_popup_delete = 0x7f0c00e8;
		public static final int action_settings = 0x7f0c012d;
		public static final int audio_output_switcher = 0x7f0c00de;
		public static final int audio_output_switcher_layout = 0x7f0c00dd;
		public static final int auto_download_imageview = 0x7f0c00e0;
		public static final int back = 0x7f0c0048;
		public static final int battery_wifi_status = 0x7f0c00cd;
		public static final int bottom_bg = 0x7f0c0035;
		public static final int bpush_download_icon = 0x7f0c0054;
		public static final int bpush_download_progress = 0x7f0c0058;
		public static final int bpush_media_list_from_text = 0x7f0c005e;
		public static final int bpush_media_list_img = 0x7f0c005c;
		public static final int bpush_media_list_return_btn = 0x7f0c0059;
		public static final int bpush_media_list_time_text = 0x7f0c005f;
		public static final int bpush_media_list_title = 0x7f0c005d;
		public static final int bpush_media_none_layout = 0x7f0c005a;
		public static final int bpush_progress_percent = 0x7f0c0055;
		public static final int bpush_progress_text = 0x7f0c0057;
		public static final int bpush_progress_title = 0x7f0c0056;
		public static final int bpush_type_listview = 0x7f0c005b;
		public static final int btnLayoutId = 0x7f0c0116;
		public static final int burst_status = 0x7f0c00d1;
		public static final int button = 0x7f0c0088;
		public static final int button1 = 0x7f0c004f;
		public static final int c_off_on = 0x7f0c00c1;
		public static final int cam_slot_listview = 0x7f0c0100;
		public static final int cameraAllow = 0x7f0c00b8;
		public static final int cameraMode_2 = 0x7f0c00b5;
		public static final int cameraMode_3 = 0x7f0c00b9;
		public static final int cameraMode_4 = 0x7f0c00bc;
		public static final int cameraMode_5 = 0x7f0c00bf;
		public static final int cameraSelectLayoutId = 0x7f0c00b4;
		public static final int camera_awake = 0x7f0c0069;
		public static final int camera_delete = 0x7f0c0068;
		public static final int camera_name = 0x7f0c006b;
		public static final int camera_name1 = 0x7f0c006e;
		public static final int camera_name2 = 0x7f0c0070;
		public static final int camera_name3 = 0x7f0c0072;
		public static final int camera_name4 = 0x7f0c0074;
		public static final int camera_name_password = 0x7f0c006d;
		public static final int camera_password_verify = 0x7f0c0076;
		public static final int camera_password_verify1 = 0x7f0c006f;
		public static final int camera_password_verify2 = 0x7f0c0071;
		public static final int camera_password_verify3 = 0x7f0c0073;
		public static final int camera_password_verify4 = 0x7f0c0075;
		public static final int camera_ssid = 0x7f0c006a;
		public static final int car_mode = 0x7f0c00d5;
		public static final int chooseBtn = 0x7f0c0093;
		public static final int choose_wifi_list = 0x7f0c004e;
		public static final int delay_captue_status = 0x7f0c00dc;
		public static final int delay_capture_btn = 0x7f0c00bb;
		public static final int delete_camera = 0x7f0c0067;
		public static final int direction_view = 0x7f0c00df;
		public static final int doAction = 0x7f0c008f;
		public static final int doCapture = 0x7f0c00b3;
		public static final int down_arrow = 0x7f0c008b;
		public static final int downloadBtn = 0x7f0c0095;
		public static final int downloadManager = 0x7f0c00f2;
		public static final int downloadStatus = 0x7f0c0090;
		public static final int downloadTitle = 0x7f0c00f3;
		public static final int downloadView = 0x7f0c00f5;
		public static final int download_size = 0x7f0c0053;
		public static final int draw_back = 0x7f0c00f4;
		public static final int durationTimeValue = 0x7f0c0092;
		public static final int durationWheel = 0x7f0c010c;
		public static final int edit_icon = 0x7f0c00f9;
		public static final int fileName = 0x7f0c008e;
		public static final int file_list_item_checkbox = 0x7f0c0099;
		public static final int file_list_item_image = 0x7f0c0097;
		public static final int file_list_item_text = 0x7f0c0098;
		public static final int file_list_preview = 0x7f0c0094;
		public static final int file_mgr = 0x7f0c00e1;
		public static final int fyCameraSlowAction = 0x7f0c00bd;
		public static final int fyCameraStillLianPai = 0x7f0c00be;
		public static final int fyFullViewBtnId = 0x7f0c00c0;
		public static final int fyLeftBar = 0x7f0c00ac;
		public static final int fyRightBar = 0x7f0c00c2;
		public static final int gestrueAllow = 0x7f0c00b0;
		public static final int gestrueLayoutId = 0x7f0c00ae;
		public static final int gestruePitchControl = 0x7f0c00b2;
		public static final int gestruePitchYawControl = 0x7f0c00af;
		public static final int gestrueYawControl = 0x7f0c00b1;
		public static final int gridview2 = 0x7f0c00fb;
		public static final int icon_logo = 0x7f0c011e;
		public static final int imageView3 = 0x7f0c009e;
		public static final int left_arrow = 0x7f0c008c;
		public static final int lianpaiValueId = 0x7f0c009b;
		public static final int listView = 0x7f0c00e3;
		public static final int loadPercent = 0x7f0c0045;
		public static final int loadingBar = 0x7f0c00ed;
		public static final int loading_process_dialog_progressBar = 0x7f0c009c;
		public static final int local_more_icon = 0x7f0c00ff;
		public static final int local_photo = 0x7f0c0101;
		public static final int local_photo_name = 0x7f0c0003;
		public static final int local_photo_share_button = 0x7f0c0005;
		public static final int local_photo_top_bar = 0x7f0c0002;
		public static final int local_photo_view = 0x7f0c0006;
		public static final int local_play_field = 0x7f0c0020;
		public static final int local_video = 0x7f0c0103;
		public static final int local_video_bottom_bar = 0x7f0c0021;
		public static final int local_video_top_bar = 0x7f0c001f;
		public static final int message = 0x7f0c0085;
		public static final int message_text = 0x7f0c011a;
		public static final int mytoast = 0x7f0c011c;
		public static final int no_file_found = 0x7f0c0102;
		public static final int no_support_preview = 0x7f0c00a4;
		public static final int no_videofile_found = 0x7f0c0104;
		public static final int notification_icon = 0x7f0c00e9;
		public static final int notification_text = 0x7f0c00eb;
		public static final int notification_time = 0x7f0c00ec;
		public static final int notification_title = 0x7f0c00ea;
		public static final int pb = 0x7f0c00cb;
		public static final int photo = 0x7f0c00f6;
		public static final int photo_bg = 0x7f0c00f7;
		public static final int photo_bottom_bar = 0x7f0c002e;
		public static final int photo_hd_btn = 0x7f0c00d7;
		public static final int photo_hd_status = 0x7f0c00d6;
		public static final int photo_hd_txt = 0x7f0c00d8;
		public static final int photo_pb = 0x7f0c00f8;
		public static final int photo_top_bar = 0x7f0c002d;
		public static final int photo_wall = 0x7f0c00ef;
		public static final int pop_layout = 0x7f0c00e6;
		public static final int popup_share = 0x7f0c00e7;
		public static final int preview_area = 0x7f0c00a0;
		public static final int progressBar = 0x7f0c0044;
		public static final int quit_share = 0x7f0c0086;
		public static final int recording_time = 0x7f0c00a6;
		public static final int recording_time_layout = 0x7f0c00a5;
		public static final int refresh = 0x7f0c0049;
		public static final int reserved1 = 0x7f0c00c4;
		public static final int reserved2 = 0x7f0c00ca;
		public static final int right_arrow = 0x7f0c008a;
		public static final int search = 0x7f0c0123;
		public static final int search_camera = 0x7f0c00fe;
		public static final int select_all = 0x7f0c00ee;
		public static final int select_camera_ip = 0x7f0c0078;
		public static final int select_camera_name = 0x7f0c0077;
		public static final int setDurationTimeTextId = 0x7f0c010b;
		public static final int setHorizontalSpeedTextId = 0x7f0c0111;
		public static final int setVerticalSpeedTextId = 0x7f0c0114;
		public static final int setting = 0x7f0c00fd;
		public static final int settingBtnToggle = 0x7f0c00ad;
		public static final int setupMainMenu = 0x7f0c00e2;
		public static final int setup_submenu_itemtext = 0x7f0c00fc;
		public static final int slide2left = 0x7f0c0030;
		public static final int slide2right = 0x7f0c0031;
		public static final int slotPhoto = 0x7f0c0066;
		public static final int slot_add_camera = 0x7f0c0061;
		public static final int slot_camera_name = 0x7f0c0065;
		public static final int slot_connect_sign = 0x7f0c0063;
		public static final int slot_connect_state = 0x7f0c0064;
		public static final int slot_layout = 0x7f0c0062;
		public static final int slot_layout_add = 0x7f0c0060;
		public static final int slow_motion = 0x7f0c00d4;
		public static final int spinnerValueList = 0x7f0c00e4;
		public static final int spit_view = 0x7f0c0084;
		public static final int status_control_bar = 0x7f0c00cc;
		public static final int stbModeAllow = 0x7f0c00c8;
		public static final int stbModeLayoutId = 0x7f0c00c5;
		public static final int stbMode_1 = 0x7f0c00c6;
		public static final int stbMode_2 = 0x7f0c00c7;
		public static final int stbMode_3 = 0x7f0c00c9;
		public static final int textVersionNameId = 0x7f0c0124;
		public static final int timelapseText = 0x7f0c0119;
		public static final int timelapse_mode = 0x7f0c00d3;
		public static final int title = 0x7f0c0082;
		public static final int title_area = 0x7f0c0081;
		public static final int topBar = 0x7f0c00a1;
		public static final int top_layout = 0x7f0c0047;
		public static final int tutk_camera_name = 0x7f0c011f;
		public static final int tutk_password = 0x7f0c0121;
		public static final int tutk_uid = 0x7f0c0120;
		public static final int udid_share = 0x7f0c0083;
		public static final int up_arrow = 0x7f0c0089;
		public static final int videoPb_view = 0x7f0c003c;
		public static final int video_bottom_bar = 0x7f0c003b;
		public static final int video_del = 0x7f0c0040;
		public static final int video_download = 0x7f0c0041;
		public static final int video_hd_btn = 0x7f0c00da;
		public static final int video_hd_status = 0x7f0c00d9;
		public static final int video_hd_txt = 0x7f0c00db;
		public static final int video_icon = 0x7f0c009f;
		public static final int video_play = 0x7f0c0042;
		public static final int video_stop = 0x7f0c0043;
		public static final int video_top_bar = 0x7f0c0039;
		public static final int viewStyle = 0x7f0c0096;
		public static final int viewStyleSelect = 0x7f0c0128;
		public static final int viw_style_sel_item_image = 0x7f0c0129;
		public static final int viw_style_sel_item_text = 0x7f0c012a;
		public static final int wb_burst_status = 0x7f0c00d0;
		public static final int wb_status = 0x7f0c00d2;
		public static final int whatMsg = 0x7f0c0080;
		public static final int wifi_layout = 0x7f0c004a;
		public static final int wifi_name = 0x7f0c012b;
		public static final int wifi_password = 0x7f0c006c;
		public static final int wifi_signal = 0x7f0c012c;
		public static final int wifi_ssid = 0x7f0c004b;
		public static final int wifi_status = 0x7f0c00cf;
		public static final int zoomBar = 0x7f0c00ab;
	}
	
	public static final class layout {
		public static final int demo_ing = 0x7f030020;
		public static final int directionview = 0x7f030023;
		public static final int view_style_selector = 0x7f030043;
		public static final int view_style_selector_item = 0x7f030044;
		public static final int spinner = 0x7f030039;
		public static final int wifi_status = 0x7f030045;
		public static final int start = 0x7f03003a;
		public static final int setup_mainmenu_item = 0x7f030036;
		public static final int setup_submenu_item = 0x7f030038;
		public static final int setup_submenu = 0x7f030037;
		public static final int main = 0x7f03002f;
		public static final int activity_wait = 0x7f03000c;
		public static final int activity_wifi_connect = 0x7f03000d;
		public static final int activity_app_start_activity_clint = 0x7f030000;
		public static final int toast_layout = 0x7f03003e;
		public static final int delay_text_layout = 0x7f03001f;
		
		public static final int input_password = 0x7f03002a;
		public static final int update_check_layout = 0x7f030041;
		public static final int dialog_wheel_view = 0x7f030022;
		
		public static final int dialog_share_style = 0x7f030021;
		
		public static final int auto_download_layout = 0x7f030010;
		public static final int auto_download_layout_size = 0x7f030011;
		
		public static final int download_dialog = 0x7f030025;
		
		public static final int timelapse_layout         = 0x7f03003d;
		public static final int delay_layout             = 0x7f03001e;
		public static final int veritalspeed_layout      = 0x7f030042;
		public static final int horizontalspeed_layout   = 0x7f030029;
		public static final int still_photo_lianpai_layout = 0x7f03003b;
		public static final int duration_layout          = 0x7f030026;
		public static final int activity_splash          = 0x7f03000b;
		public static final int tutk_app_start           = 0x7f030040;
		
		public static final int activity_local_photo_wall   = 0x7f030003;
		public static final int activity_app_start_old      = 0x7f030001;
		public static final int activity_local_photo        = 0x7f030002;
		public static final int activity_local_video        = 0x7f030004;
		public static final int activity_pb_local_video     = 0x7f030008;
		public static final int activity_pb_photo           = 0x7f030009;
		public static final int activity_pb_video           = 0x7f03000a;
	    public static final int local_video_item = 0x7f03002e;
	    public static final int activity_multi_pb = 0x7f030006;
	    public static final int mpb_item = 0x7f030031;
	    public static final int cam_slot_item_add = 0x7f030015;
	    public static final int cam_slot_item_recorded = 0x7f030016;
	    public static final int camera_name_set = 0x7f030019;
	    public static final int camera_pwd_input = 0x7f03001a;
	    public static final int camera_pwd_verity = 0x7f03001b;
	    
	    public static final int activity_multi_preview = 0x7f030007;
	    public static final int pb_main = 0x7f030033;
	    public static final int pb_photo_item = 0x7f030034;
	    public static final int photo_layout = 0x7f030035;
	    public static final int camera_awake = 0x7f030017;
	    public static final int local_gridview_item = 0x7f03002d;
	    public static final int file_list = 0x7f030027;
	    public static final int file_list_item = 0x7f030028;
	    public static final int download = 0x7f030024;
	    public static final int notification_custom_builder = 0x7f030032;
	    public static final int camera_name_password_set = 0x7f030018;
	    public static final int more_popup_dialog = 0x7f030030;
	    public static final int suoshidialog = 0x7f03003c;
	    public static final int custom_activity = 0x7f03001d;
	    public static final int app_exit = 0x7F03000e;
	    
		public static final int loading_process_dialog_anim = 0x7F03002c;
		
	    public static final int activity_main = 0x7f030005;
	    public static final int atv_style = 0x7f03000f;
	    public static final int bpush_download_progress = 0x7f030012;
	    public static final int bpush_media_list = 0x7f030013;
	    public static final int bpush_media_list_item = 0x7f030014;
	    public static final int camera_select_list = 0x7f03001c;
	    public static final int lianpai_text_layout = 0x7f03002b;
	    public static final int toast_show_dialog = 0x7f03003f;
	}
	
	public static final class string {
		public static final int ptp_connected = 0x7F090021;
		public static final int app_name      = 0x7f090001;
		public static final int app_title     = 0x7f090002;
		public static final int preview       = 0x7f090004;
		public static final int capture       = 0x7f090005;
		public static final int mpb           = 0x7f090006;
		public static final int spb           = 0x7f090007;
		public static final int camera_setting           = 0x7f090008;
		public static final int function_not_impl        = 0x7f09000a;
		public static final int app_exit_confirm         = 0x7f09000b;
		public static final int app_exit                 = 0x7f09000c;
		public static final int stream_error_not_enough_space= 0x7f090024;
		public static final int stream_error_capturing       = 0x7f090023;
		public static final int stream_error_cannot_open_gallery=0x7f090022;
		public static final int inner_err                    = 0x7f09000f;
		public static final int invalid_device               = 0x7f090011;
		public static final int title_activity_qrcode_scan   = 0x7f0900e7;
		public static final int setting_car_mode             = 0x7f090012;
		public static final int setting_slow_mo              = 0x7f090013;
		public static final int setting_on                   = 0x7f090014;
		public static final int setting_off                  = 0x7f090015;
		public static final int setting                      = 0x7f090030;
		public static final int action_settings = 0x7f090003;
	
		public static final int title_activity_wifi_connect  = 0x7f0900d5;

		public static final int setting_car_mode_set         = 0x7f090017;
		public static final int setting_slow_motion_set      = 0x7f090019;
		public static final int setting_timelapse_set        = 0x7f090016;
		public static final int setting_burst_set            = 0x7f090018;

		public static final int camera_configuration_set     = 0x7f0900c8;
		public static final int connect_control              = 0x7f0900cd;
		public static final int password_limit               = 0x7f0900c9;

		public static final int stream_capture_failed        = 0x7f090028;
		public static final int stream_capturing             = 0x7f090027;
		public static final int stream_set_complete          = 0x7f09001b;
		public static final int stream_set_timer_off         = 0x7f09001d;
		public static final int stream_set_timer             = 0x7f09001c;
		public static final int stream_set_res_vid           = 0x7f09001e;
		public static final int stream_set_res_photo         = 0x7f09001f;
		public static final int stream_set_error             = 0x7f090020;
		public static final int stream_reconnect             = 0x7f09002e;
		public static final int stream_title                 = 0x7f09001a;
		public static final int stream_exiting               = 0x7f09002c;
		public static final int stream_wait_for_video        = 0x7f090029;
		public static final int stream_exit_wait             = 0x7f09002a;
		public static final int stream_exit_recording        = 0x7f09002b;
		public static final int stream_zoom_wait             = 0x7f09002f;

		public static final int setting_format               = 0x7f090034;
		public static final int setting_format_confirm       = 0x7f090035;
		public static final int setting_format_desc          = 0x7f090036;
		public static final int setting_formating            = 0x7f090037;
		public static final int setting_formatted            = 0x7f090038;

		public static final int setting_power_supply         = 0x7f090033;
		public static final int setting_yes                  = 0x7f090031;
		public static final int setting_no                   = 0x7f090032;
		public static final int setting_burst                = 0x7f090039;
		public static final int setting_burst_interval       = 0x7f09003a;
		public static final int setting_cap_timescape_interval = 0x7f09003b;
		public static final int setting_cap_timescape_duration = 0x7f09003c;
		public static final int setting_vid_timescape_interval = 0x7f09003d;
		public static final int setting_vid_timescape_duration = 0x7f09003e;
		public static final int setting_datestamp            = 0x7f09003f;
		public static final int setting_awb                  = 0x7f090048;
		public static final int setting_firmware_version     = 0x7f090047;
	    public static final int setting_product_name         = 0x7f090046;
		public static final int setting_app_version          = 0x7f090045;
		public static final int setting_about                = 0x7f090040;

		public static final int setting_follow               = 0x7f090041;
		public static final int setting_follow_dead_zone     = 0x7f090042;
		public static final int setting_follow_speed         = 0x7f090043;
		public static final int write_setting_to_yuntai      = 0x7f090044;
		public static final int setting_no_sd                = 0x7f09004a;

		public static final int dialog_failed                = 0x7f09004d;
		public static final int dialog_refreshing            = 0x7f09004b;
		public static final int dialog_connect_failed        = 0x7f09004c;
		public static final int dialog_configuring           = 0x7f090053;
		public static final int dialog_capturing             = 0x7f09004e;
		public static final int dialog_preview               = 0x7f09004f;
		public static final int dialog_connecting            = 0x7f090050;
		public static final int dialog_connecting_to_cam     = 0x7f090051;
		public static final int dialog_reconnect             = 0x7f090052;
		public static final int dialog_invalid_ap            = 0x7f090054;
		public static final int dialog_deleting              = 0x7f090055;
		public static final int dialog_delete_failed_single  = 0x7f090056;
		public static final int dialog_deleting_failed_multi = 0x7f090057;
		public static final int dialog_downloading           = 0x7f090058;
		public static final int dialog_downloaded            = 0x7f090059;
		public static final int dialog_downloaded_2          = 0x7f09005a;
		public static final int dialog_downloaded_skipped    = 0x7f09005b;
		public static final int dialog_downloaded_skipped_2  = 0x7f09005c;
		public static final int dialog_downloading_single    = 0x7f09005e;
		public static final int dialog_cancel_downloading_failed =0x7f090060;
		public static final int dialog_cancel_downloading_succeeded =0x7f09005f;
		public static final int dialog_wifi_lost             = 0x7f090061;
		public static final int dialog_btn_reconnect         = 0x7f090062;
		public static final int dialog_btn_continue          = 0x7f090063;
		public static final int dialog_btn_exit              = 0x7f090064;

		public static final int dialog_card_error            = 0x7f090068;
		public static final int dialog_card_removed          = 0x7f090069;
		public static final int dialog_card_inserted         = 0x7f09006a;
		public static final int dialog_recording_card_full   = 0x7f090066;
		public static final int dialog_recording_card_full_canceled  = 0x7f090067;
		public static final int dialog_card_full             = 0x7f09006b;
		public static final int dialog_not_enough_space      = 0x7f090065;

		public static final int dialog_timeout               = 0x7f09006c;
		public static final int dialog_no_sd                 = 0x7f090049;
		public static final int stream_set_res               = 0x7f09012a;
		public static final int camera_set_name_limit        = 0x7f09012d;
		public static final int essid_name_limit             = 0x7f09012b;
		public static final int essid_password_limit         = 0x7f09012c;

		public static final int add_to = 0x7f0900ff;
		public static final int gallery_no_file_selected = 0x7f09007b;

		public static final int capture_start  = 0x7f0900ba;
		public static final int capture_completed = 0x7f0900bb;
		public static final int timeLapse_mode   = 0x7f0900bc;
		public static final int timeLapse_video_mode = 0x7f0900be;
		public static final int timeLapse_capture_mode = 0x7f0900bd;
		public static final int timeLapse_not_allow = 0x7f0900bf;
		public static final int timeLapse_stop     = 0x7f0900c0;

		public static final int dateStamp_off      = 0x7f09009b;
		public static final int dateStamp_date     = 0x7f09009c;
		public static final int dateStamp_date_and_time = 0x7f09009d;
		public static final int frequency_50HZ     = 0x7f09009e;
		public static final int frequency_60HZ     = 0x7f09009f;

		public static final int alert_camera_name_needed= 0x7f0900ea;
		public static final int alert_is_capturing_or_recording= 0x7f0900ed;

		public static final int title_activity_pb_photo= 0x7f0900e2;
		public static final int title_activity_pb_video= 0x7f0900e3;

		public static final int setting_card_removed = 0x7f0900e1;
		public static final int setting_auto_download= 0x7f0900df;
		public static final int setting_auto_download_size_limit = 0x7f0900e0;
		public static final int setting_update_fw = 0x7f0900d7;
		public static final int setting_updateFW_prompt= 0x7f0900d6;
		public static final int setting_updatefw_title = 0x7f0900d8;
		public static final int setting_updatefw_start = 0x7f0900d9;
		public static final int setting_updatefw_success = 0x7f0900da;
		public static final int setting_updatefw_failed = 0x7f0900db;
		public static final int setting_updatefw_closeAppInfo = 0x7f0900dc;
		public static final int setting_updatefw_completedInfo = 0x7f0900dd;
		public static final int setting_updatefw_failedInfo = 0x7f0900de;
		
		public static final int no_files_found = 0x7f0900d1;
		public static final int check_mac_fail = 0x7f0900d4;
		public static final int download_complete_result = 0x7f0900d0;
		public static final int gallery_delete_des = 0x7f090072;
		public static final int gallery_download_msg = 0x7f090073;
		
		public static final int alert_pwd_needed = 0x7f0900e8;	
	
		public static final int message_reconnect  = 0x7f0900c4;

		public static final int slowmotion        = 0x7f0900c1;
		public static final int upside            = 0x7f0900c2;
		
		public static final int setting_time_lapse_duration = 0x7f0900b1;
		public static final int setting_time_lapse_duration_10M = 0x7f0900b4;
		public static final int setting_time_lapse_duration_15M = 0x7f0900b5;
		public static final int setting_time_lapse_duration_20M = 0x7f0900b6;
		public static final int setting_time_lapse_duration_30M = 0x7f0900b7;
		public static final int setting_time_lapse_duration_2M = 0x7f0900b2;
		public static final int setting_time_lapse_duration_5M = 0x7f0900b3;
		public static final int setting_time_lapse_duration_60M = 0x7f0900b8;
		public static final int setting_time_lapse_duration_unlimit = 0x7f0900b9;
		
		public static final int setting_preview_cache_duration = 0x7f0900a4;
		
		public static final int setting_time_lapse_interval = 0x7f0900a5;
		public static final int setting_time_lapse_interval_off = 0x7f0900a6;
		public static final int setting_time_lapse_interval_10s = 0x7f0900a9;
		public static final int setting_time_lapse_interval_2s = 0x7f0900a7;
		
		public static final int setting_time_lapse_interval_5s = 0x7f0900a8;
		public static final int setting_time_lapse_interval_20s = 0x7f0900aa;
		public static final int setting_time_lapse_interval_30s = 0x7f0900ab;
		public static final int setting_time_lapse_interval_1M = 0x7f0900ac;
		public static final int setting_time_lapse_interval_5M = 0x7f0900ad;
		public static final int setting_time_lapse_interval_10M = 0x7f0900ae;
		public static final int setting_time_lapse_interval_30M = 0x7f0900af;
		public static final int setting_time_lapse_interval_1HR = 0x7f0900b0;
		
		public static final int unsupported_mode    = 0x7f090084;
		public static final int dialog_local_memory_not_enough    = 0x7f090103;

		public static final int gallery_delete     = 0x7f090078;
		public static final int gallery_cancel     = 0x7f090079;
		public static final int gallery_download   = 0x7f090077;
		public static final int gallery_share_wifi = 0x7f09007c;
		public static final int gallery_share      = 0x7f09007a;
		public static final int gallery_share_to   = 0x7f09007d;
		
		public static final int gallery_download_msg_2 = 0x7f090076;
		
		public static final int image_delete_des      = 0x7f090080;
		public static final int image_download_msg    = 0x7f090081;
		public static final int low_battery           = 0x7f090083;
		
		public static final int title_activity_local_photo= 0x7f090104;
		
		public static final int downloading_task_completed       = 0x7f090126;
		public static final int downloading_task_delete       = 0x7f090127;
		
		public static final int fullview_error = 0x7f090124;
		public static final int newVersionCheck = 0x7f090125;
		public static final int updateInfor = 0x7f090129;
		public static final int newVersion = 0x7f090128;

		public static final int textShooting = 0x7f090123;
		public static final int textDelay = 0x7f090122;
		
		public static final int textConfirm = 0x7f090121;
		public static final int textCancel = 0x7f090120;
		public static final int textHorizontalSpeed = 0x7f09011e;
		public static final int textVerticalSpeed = 0x7f09011f;
		
		public static final int WaitForSelectVideoMode = 0x7f09011a;
		public static final int WaitForSelectPhotoMode = 0x7f09011b;
		
		public static final int alert_uid_needed = 0x7f0900e9;
		
		public static final int title_activity_main = 0x7f0900e6;
		public static final int title_activity_sport_cam_main = 0x7f0900e5;
		
		public static final int app_browser = 0x7f090085;
		public static final int app_controller = 0x7f090086;

		public static final int hello_world = 0x7f090088;
		public static final int title_activity_decode = 0x7f090089;
		public static final int pb_video = 0x7f090087;
		public static final int ok = 0x7f09006d;
		
		public static final int gallery_exiting_share = 0x7F090111;
		
		public static final int gallery_share_in_process = 0x7F090110;
		public static final int gallery_test_content  = 0x7F090112;
		
		public static final int title_local_media  = 0x7F090108;
		public static final int title_video  = 0x7F090109;
		public static final int title_photo  = 0x7F09010a;    
		
		public static final int setting_title_stream  = 0x7F0900f8;
		public static final int setting_title_choose_wifi = 0x7F0900fc;
		public static final int nearby_camera = 0x7F0900fe;
		
		public static final int camera_abnormal = 0x7F0900fd;
		
		public static final int text_resolution_adjust = 0x7F0900ef;
		public static final int text_stream_launch_failed = 0x7F0900f3;
		public static final int text_operation_failed = 0x7F0900f2;
		public static final int text_camera_connection_failed = 0x7F0900f7;
		public static final int text_camera_is_connecting = 0x7F0900f5;
		public static final int text_camera_not_ready = 0x7F0900f4;
		public static final int text_not_support_preview = 0x7F090105;
		public static final int text_resolution_lowest = 0x7F0900ee;
		public static final int dialog_select_wifi = 0x7F090101;
		public static final int dialog_init_network = 0x7F090100;
		public static final int current_size_not_supported_sound_off = 0x7F090106;
		public static final int text_camera_connected = 0x7F0900f6;
		
		public static final int text_disconnect = 0x7F09010c;
		public static final int text_connected = 0x7F09010d;
		public static final int text_exception_info = 0x7F09010e;
		public static final int text_init_failed = 0x7F09010f;
		
		public static final int title_activity_suoshi = 0x7F090118;
		public static final int title_activity_splash = 0x7F090119;
		public static final int stream_failed = 0x7F09002d;
		
		public static final int gallery_view_video_not_supported = 0x7f09006e;
		
		public static final int action_processing = 0x7f0900c3;
		public static final int alert_no_camera_found = 0x7f0900ec;
		public static final int alert_not_same_password = 0x7f0900fa;
		public static final int alert_old_pwd_verify_failed = 0x7f0900f9;
		public static final int alert_uid_repeated = 0x7f0900eb;
		public static final int burst_10 = 0x7f090099;
		public static final int burst_3 = 0x7f090097;
		public static final int burst_5 = 0x7f090098;
		public static final int burst_hs = 0x7f09009a;
		public static final int burst_off = 0x7f090096;
		public static final int button_check_current_wifi_list = 0x7f0900fb;
		public static final int camera_awake = 0x7f09008e;
		public static final int camera_awake_failed = 0x7f09008b;
		public static final int camera_awake_success = 0x7f09008a;
		public static final int camera_name_limit = 0x7f0900cc;
		public static final int camera_pwd_setting = 0x7f0900e4;
		public static final int camera_sleep = 0x7f09008f;
		public static final int camera_sleep_alert = 0x7f090090;
		public static final int camera_wifi_configuration = 0x7f0900c7;
		public static final int camera_wifi_name = 0x7f0900ca;
		public static final int camera_wifi_password = 0x7f0900cb;
		public static final int check_wifi_policy = 0x7f0900a3;
		public static final int contentDescription = 0x7f090000;
		public static final int dialog_awake_all = 0x7f09008d;
		public static final int dialog_delete_all = 0x7f09008c;
		public static final int dialog_downloaded_single = 0x7f09005d;
		public static final int dialog_reconnect_failed = 0x7f0900f1;
		public static final int download_manager = 0x7f0900a0;
		public static final int download_progress = 0x7f0900a1;
		public static final int downloading_quit = 0x7f0900a2;
		public static final int event_stream_abnormal = 0x7f0900c5;
		public static final int ga_trackingId = 0x7f090010;
		public static final int gallery_cannot_download_video = 0x7f09007f;
		public static final int gallery_cannot_view_video = 0x7f09007e;
		public static final int gallery_download_pic_msg = 0x7f090075;
		public static final int gallery_download_video_not_supported = 0x7f09006f;
		public static final int gallery_download_with_vid_msg = 0x7f090074;
		public static final int gallery_no_image = 0x7f090070;
		public static final int gallery_selection_count = 0x7f090071;
		public static final int need_permition = 0x7f0900d3;
		public static final int no_pics = 0x7f090082;
		public static final int not_support_preview = 0x7f0900c6;
		public static final int stream_error_capturing_capture = 0x7f090026;
		public static final int stream_error_recording = 0x7f090025;
		public static final int stream_time_failed = 0x7f09012e;
		public static final int textDurationTime = 0x7f09011c;
		public static final int textTimelapse = 0x7f09011d;
		public static final int text_add_new_camera = 0x7f09010b;
		public static final int text_hint_pwd_needed = 0x7f090113;
		public static final int text_no_rich_media_messages = 0x7f090117;
		public static final int text_operation_success = 0x7f0900f0;
		public static final int text_password = 0x7f090114;
		public static final int text_return = 0x7f090116;
		public static final int text_rich_media_management_center = 0x7f090115;
		public static final int title_activity_app_start = 0x7f09000d;
		public static final int title_activity_app_start_old = 0x7f0900d2;
		public static final int title_activity_file_list = 0x7f09000e;
		public static final int title_activity_local_photo_wall = 0x7f0900ce;
		public static final int title_activity_local_video = 0x7f090102;
		public static final int title_activity_local_video_wall = 0x7f0900cf;
		public static final int title_activity_pb_local_video = 0x7f090107;
		public static final int title_activity_view_style_selector = 0x7f090009;
		public static final int wb_auto = 0x7f090091;
		public static final int wb_cloudy = 0x7f090093;
		public static final int wb_daylight = 0x7f090092;
		public static final int wb_fluorescent = 0x7f090094;
		public static final int wb_incandescent = 0x7f090095;
	}
	
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f080038;
		public static final int activity_vertical_margin = 0x7f080039;
		
		public static final int space_30 = 0x7f08001a;
		public static final int space_29 = 0x7f08001b;
		public static final int space_28 = 0x7f08001c;
		public static final int space_27 = 0x7f08001d;
		public static final int space_26 = 0x7f08001e;
		public static final int space_25 = 0x7f08001f;
		public static final int space_24 = 0x7f080020;
		public static final int space_23 = 0x7f080021;
		
		public static final int space_22 = 0x7f080022;
		public static final int space_21 = 0x7f080023;
		public static final int space_20 = 0x7f080024;
		public static final int space_19 = 0x7f080025;
		public static final int space_18 = 0x7f080026;
		public static final int space_17 = 0x7f080027;
		public static final int space_16 = 0x7f080028;
		public static final int space_15 = 0x7f080029;
		
		public static final int space_14 = 0x7f08002a;
		public static final int space_13 = 0x7f08002b;
		public static final int space_12 = 0x7f08002c;
		public static final int space_11 = 0x7f08002d;
		public static final int space_10 = 0x7f08002e;
		public static final int space_9  = 0x7f08002f;
		public static final int space_8  = 0x7f080030;
		public static final int space_7 = 0x7f080031;
		
		public static final int space_6 = 0x7f080032;
		public static final int space_5 = 0x7f080033;
		public static final int space_4 = 0x7f080034;
		public static final int space_3 = 0x7f080035;
		public static final int space_2 = 0x7f080036;
		public static final int space_1 = 0x7f080037;
		
		public static final int text_size_7 = 0x7f080019;
		public static final int text_size_8 = 0x7f080018;
		public static final int text_size_9 = 0x7f080017;
		
		public static final int text_size_10 = 0x7f080016;
		public static final int text_size_11 = 0x7f080015;
		public static final int text_size_12 = 0x7f080014;
		public static final int text_size_13 = 0x7f080013;
		public static final int text_size_14 = 0x7f080012;
		public static final int text_size_15 = 0x7f080011;
		public static final int text_size_16 = 0x7f080010;
		
		public static final int text_size_17 = 0x7f08000f;
		public static final int text_size_18 = 0x7f08000e;
		public static final int text_size_19 = 0x7f08000d;
		
		public static final int text_size_20 = 0x7f08000c;
		public static final int text_size_21 = 0x7f08000b;
		public static final int text_size_22 = 0x7f08000a;
		public static final int text_size_23 = 0x7f080009;
		public static final int text_size_24 = 0x7f080008;
		public static final int text_size_25 = 0x7f080007;
		public static final int text_size_26 = 0x7f080006;
		
		public static final int text_size_27 = 0x7f080005;
		public static final int text_size_28 = 0x7f080004;
		public static final int text_size_29 = 0x7f080003;
		public static final int text_size_30 = 0x7f080002;
		public static final int text_size_31 = 0x7f080001;
		public static final int text_size_32 = 0x7f080000;
	}
	
	public static final class style {
		public static final int AppBaseTheme                = 0x7f0a0000;
		public static final int AppTheme                    = 0x7f0a0001;
		public static final int footbar                     = 0x7f0a0002;
		public static final int footbar_cutline             = 0x7f0a0003;
		public static final int CustomProgressStyle         = 0x7f0a0004;
		public static final int AlertDialogCustom           = 0x7f0a0005;
		
		public static final int TextAppearance              = 0x7f0a0006;
		public static final int TextAppearance_Small        = 0x7f0a0007;
		
		public static final int AnimationPreview            = 0x7f0a0008;
		public static final int NotifyDialog                = 0x7f0a0009;
		public static final int CustomDialog                = 0x7f0a000a;
		public static final int loadingDialog               = 0x7f0a000b;
		public static final int updateDialog                = 0x7f0a000c;
	}
	
	public static final class raw {
		public static final int camera_click = 0x7f050000;
		public static final int camera_timer = 0x7f050001;
		public static final int captureburst = 0x7f050002;
		public static final int captureshutter = 0x7f050003;
		public static final int delay_beep   = 0x7f050004;
		public static final int focusbeep = 0x7f050005;
		public static final int shutter = 0x7f050006;
		public static final int sphost = 0x7f050007;
	}
	
}
