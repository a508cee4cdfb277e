package com.vellenor.metlifeus;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int ptrAdapterViewBackground = 0x7f0400de;
    public static int ptrAnimationStyle = 0x7f0400df;
    public static int ptrDrawable = 0x7f0400e0;
    public static int ptrDrawableBottom = 0x7f0400e1;
    public static int ptrDrawableEnd = 0x7f0400e2;
    public static int ptrDrawableStart = 0x7f0400e3;
    public static int ptrDrawableTop = 0x7f0400e4;
    public static int ptrHeaderBackground = 0x7f0400e5;
    public static int ptrHeaderSubTextColor = 0x7f0400e6;
    public static int ptrHeaderTextAppearance = 0x7f0400e7;
    public static int ptrHeaderTextColor = 0x7f0400e8;
    public static int ptrListViewExtrasEnabled = 0x7f0400e9;
    public static int ptrMode = 0x7f0400ea;
    public static int ptrOverScroll = 0x7f0400eb;
    public static int ptrRefreshableViewBackground = 0x7f0400ec;
    public static int ptrRotateDrawableWhilePulling = 0x7f0400ed;
    public static int ptrScrollingWhileRefreshingEnabled = 0x7f0400ee;
    public static int ptrShowIndicator = 0x7f0400ef;
    public static int ptrSubHeaderTextAppearance = 0x7f0400f0;
  }

  public static final class color {
    private color() {}

    public static int cdv_splashscreen_background = 0x7f06002b;
    public static int hint_color = 0x7f060036;
    public static int success_color = 0x7f060064;
    public static int warning_color = 0x7f06006d;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070051;
    public static int activity_vertical_margin = 0x7f070052;
    public static int header_footer_left_right_padding = 0x7f07005d;
    public static int header_footer_top_bottom_padding = 0x7f07005e;
    public static int indicator_corner_radius = 0x7f070066;
    public static int indicator_internal_padding = 0x7f070067;
    public static int indicator_right_padding = 0x7f070068;
    public static int padding_large = 0x7f070078;
    public static int padding_medium = 0x7f070079;
    public static int padding_small = 0x7f07007a;
  }

  public static final class drawable {
    private drawable() {}

    public static int android_robot = 0x7f0800be;
    public static int back_btn1 = 0x7f0800bf;
    public static int back_btn2 = 0x7f0800c0;
    public static int border = 0x7f0800c1;
    public static int border1 = 0x7f0800c2;
    public static int default_ptr_flip = 0x7f0800cd;
    public static int default_ptr_rotate = 0x7f0800ce;
    public static int header_bg = 0x7f0800d1;
    public static int ic_action_next_item = 0x7f0800d2;
    public static int ic_action_previous_item = 0x7f0800d3;
    public static int ic_action_remove = 0x7f0800d4;
    public static int ic_cdv_splashscreen = 0x7f0800d6;
    public static int ic_fingerprint_error = 0x7f0800d7;
    public static int ic_fingerprint_success = 0x7f0800d8;
    public static int ic_fp_40px = 0x7f0800d9;
    public static int ic_launcher = 0x7f0800da;
    public static int logo = 0x7f0800dd;
  }

  public static final class id {
    private id() {}

    public static int action_settings = 0x7f090039;
    public static int button = 0x7f090046;
    public static int buttonPanel = 0x7f090047;
    public static int button_cancel = 0x7f090048;
    public static int button_capture = 0x7f090049;
    public static int camera_preview = 0x7f09004a;
    public static int cancel_button = 0x7f09004c;
    public static int field = 0x7f090064;
    public static int fingerprint_auth_dialog_title = 0x7f090068;
    public static int fingerprint_container = 0x7f090069;
    public static int fingerprint_description = 0x7f09006a;
    public static int fingerprint_icon = 0x7f09006c;
    public static int fingerprint_status = 0x7f09006d;
    public static int fl_inner = 0x7f09006f;
    public static int gallery = 0x7f090073;
    public static int gridview = 0x7f090074;
    public static int image = 0x7f09007b;
    public static int imgBackBtn = 0x7f09007c;
    public static int linearLayout1 = 0x7f090085;
    public static int mainWebView = 0x7f090088;
    public static int pull_to_refresh_image = 0x7f0900b2;
    public static int pull_to_refresh_progress = 0x7f0900b3;
    public static int pull_to_refresh_sub_text = 0x7f0900b4;
    public static int pull_to_refresh_text = 0x7f0900b5;
    public static int scrollview = 0x7f0900bf;
    public static int second_dialog_button = 0x7f0900ca;
    public static int spacer = 0x7f0900d0;
    public static int statusPanel = 0x7f0900d8;
    public static int textView1 = 0x7f0900ee;
    public static int txtHeader = 0x7f0900fa;
    public static int webview = 0x7f090104;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0c001c;
    public static int activity_mywebviewclient = 0x7f0c001d;
    public static int backbtn = 0x7f0c001e;
    public static int biometric_activity = 0x7f0c001f;
    public static int fingerprint_dialog_container = 0x7f0c0022;
    public static int fingerprint_dialog_content = 0x7f0c0023;
    public static int foregroundcameraplugin = 0x7f0c0025;
    public static int main = 0x7f0c0026;
    public static int pull_to_refresh_header_horizontal = 0x7f0c003b;
    public static int pull_to_refresh_header_vertical = 0x7f0c003c;
  }

  public static final class menu {
    private menu() {}

    public static int main = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
  }

  public static final class string {
    private string() {}

    public static int OKTitleWLServerUrl = 0x7f0f0000;
    public static int action_settings = 0x7f0f001d;
    public static int activity_name = 0x7f0f001e;
    public static int app_name = 0x7f0f0024;
    public static int changeServerAddress = 0x7f0f0027;
    public static int choose_from_gallery = 0x7f0f002a;
    public static int errorInvalidWLServerUrl = 0x7f0f0031;
    public static int fingerprint_auth_dialog_title = 0x7f0f0033;
    public static int fingerprint_description = 0x7f0f0034;
    public static int fingerprint_hint = 0x7f0f003b;
    public static int fingerprint_not_recognized = 0x7f0f003c;
    public static int fingerprint_success = 0x7f0f003d;
    public static int fingerprint_too_many_attempts = 0x7f0f003e;
    public static int get_text = 0x7f0f0040;
    public static int hello = 0x7f0f0042;
    public static int hello_world = 0x7f0f0043;
    public static int launcher_name = 0x7f0f0045;
    public static int lblCancelar = 0x7f0f0046;
    public static int lblCapturar = 0x7f0f0047;
    public static int menu_settings = 0x7f0f004a;
    public static int networkSettingsTitleWLServerUrl = 0x7f0f004b;
    public static int new_fingerprint_enrolled_description = 0x7f0f004c;
    public static int ok = 0x7f0f004d;
    public static int pull_to_refresh_from_bottom_pull_label = 0x7f0f0055;
    public static int pull_to_refresh_from_bottom_refreshing_label = 0x7f0f0056;
    public static int pull_to_refresh_from_bottom_release_label = 0x7f0f0057;
    public static int pull_to_refresh_pull_label = 0x7f0f0058;
    public static int pull_to_refresh_refreshing_label = 0x7f0f0059;
    public static int pull_to_refresh_release_label = 0x7f0f005a;
    public static int push_notification_title = 0x7f0f005b;
    public static int sample_pics = 0x7f0f0061;
    public static int secure_lock_screen_required = 0x7f0f0065;
    public static int serverAddress = 0x7f0f0066;
    public static int summaryWLServerUrl = 0x7f0f0068;
    public static int take_a_photo = 0x7f0f0069;
    public static int testResourcesChecksumErrorMessage = 0x7f0f006a;
    public static int titleInvalidWLServerUrl = 0x7f0f006d;
    public static int titleWLServerUrl = 0x7f0f006e;
    public static int title_activity_main = 0x7f0f006f;
    public static int use_backup = 0x7f0f0072;
    public static int worklightSettingsTitle = 0x7f0f0075;
  }

  public static final class style {
    private style() {}

    public static int AppBaseTheme = 0x7f100005;
    public static int AppTheme = 0x7f100006;
    public static int Theme_App_SplashScreen = 0x7f100111;
    public static int TransparentTheme = 0x7f100136;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] PullToRefresh = {
      0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1,
      0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 0x7f0400e5,
      0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9,
      0x7f0400ea, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed,
      0x7f0400ee, 0x7f0400ef, 0x7f0400f0
    };
    public static int PullToRefresh_ptrAdapterViewBackground = 0;
    public static int PullToRefresh_ptrAnimationStyle = 1;
    public static int PullToRefresh_ptrDrawable = 2;
    public static int PullToRefresh_ptrDrawableBottom = 3;
    public static int PullToRefresh_ptrDrawableEnd = 4;
    public static int PullToRefresh_ptrDrawableStart = 5;
    public static int PullToRefresh_ptrDrawableTop = 6;
    public static int PullToRefresh_ptrHeaderBackground = 7;
    public static int PullToRefresh_ptrHeaderSubTextColor = 8;
    public static int PullToRefresh_ptrHeaderTextAppearance = 9;
    public static int PullToRefresh_ptrHeaderTextColor = 10;
    public static int PullToRefresh_ptrListViewExtrasEnabled = 11;
    public static int PullToRefresh_ptrMode = 12;
    public static int PullToRefresh_ptrOverScroll = 13;
    public static int PullToRefresh_ptrRefreshableViewBackground = 14;
    public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
    public static int PullToRefresh_ptrShowIndicator = 17;
    public static int PullToRefresh_ptrSubHeaderTextAppearance = 18;
  }

  public static final class xml {
    private xml() {}

    public static int cache_provider_paths = 0x7f120000;
    public static int camera_provider_paths = 0x7f120001;
    public static int cdv_core_file_provider_paths = 0x7f120002;
    public static int config = 0x7f120003;
    public static int metcustom_web_view_provider_paths = 0x7f120004;
    public static int sharing_paths = 0x7f120005;
  }
}
