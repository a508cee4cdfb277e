package androidx.fragment;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 0x7f010018;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 0x7f020000;
    public static int fragment_close_exit = 0x7f020001;
    public static int fragment_fade_enter = 0x7f020002;
    public static int fragment_fade_exit = 0x7f020003;
    public static int fragment_open_enter = 0x7f020004;
    public static int fragment_open_exit = 0x7f020005;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f040029;
    public static int font = 0x7f040082;
    public static int fontProviderAuthority = 0x7f040084;
    public static int fontProviderCerts = 0x7f040085;
    public static int fontProviderFetchStrategy = 0x7f040086;
    public static int fontProviderFetchTimeout = 0x7f040087;
    public static int fontProviderPackage = 0x7f040088;
    public static int fontProviderQuery = 0x7f040089;
    public static int fontStyle = 0x7f04008b;
    public static int fontVariationSettings = 0x7f04008c;
    public static int fontWeight = 0x7f04008d;
    public static int ttcIndex = 0x7f04013f;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 0x7f060050;
    public static int notification_icon_bg_color = 0x7f060051;
    public static int ripple_material_light = 0x7f06005f;
    public static int secondary_text_default_material_light = 0x7f060061;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f070053;
    public static int compat_button_inset_vertical_material = 0x7f070054;
    public static int compat_button_padding_horizontal_material = 0x7f070055;
    public static int compat_button_padding_vertical_material = 0x7f070056;
    public static int compat_control_corner_material = 0x7f070057;
    public static int compat_notification_large_icon_max_height = 0x7f070058;
    public static int compat_notification_large_icon_max_width = 0x7f070059;
    public static int notification_action_icon_size = 0x7f070069;
    public static int notification_action_text_size = 0x7f07006a;
    public static int notification_big_circle_margin = 0x7f07006b;
    public static int notification_content_margin_start = 0x7f07006c;
    public static int notification_large_icon_height = 0x7f07006d;
    public static int notification_large_icon_width = 0x7f07006e;
    public static int notification_main_column_padding_top = 0x7f07006f;
    public static int notification_media_narrow_margin = 0x7f070070;
    public static int notification_right_icon_size = 0x7f070071;
    public static int notification_right_side_padding_top = 0x7f070072;
    public static int notification_small_icon_background_padding = 0x7f070073;
    public static int notification_small_icon_size_as_large = 0x7f070074;
    public static int notification_subtext_size = 0x7f070075;
    public static int notification_top_pad = 0x7f070076;
    public static int notification_top_pad_large_text = 0x7f070077;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 0x7f08010a;
    public static int notification_bg = 0x7f08010b;
    public static int notification_bg_low = 0x7f08010c;
    public static int notification_bg_low_normal = 0x7f08010d;
    public static int notification_bg_low_pressed = 0x7f08010e;
    public static int notification_bg_normal = 0x7f08010f;
    public static int notification_bg_normal_pressed = 0x7f080110;
    public static int notification_icon_background = 0x7f080111;
    public static int notification_template_icon_bg = 0x7f080112;
    public static int notification_template_icon_low_bg = 0x7f080113;
    public static int notification_tile_bg = 0x7f080114;
    public static int notify_panel_notification_icon_bg = 0x7f080115;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 0x7f090007;
    public static int accessibility_custom_action_0 = 0x7f090008;
    public static int accessibility_custom_action_1 = 0x7f090009;
    public static int accessibility_custom_action_10 = 0x7f09000a;
    public static int accessibility_custom_action_11 = 0x7f09000b;
    public static int accessibility_custom_action_12 = 0x7f09000c;
    public static int accessibility_custom_action_13 = 0x7f09000d;
    public static int accessibility_custom_action_14 = 0x7f09000e;
    public static int accessibility_custom_action_15 = 0x7f09000f;
    public static int accessibility_custom_action_16 = 0x7f090010;
    public static int accessibility_custom_action_17 = 0x7f090011;
    public static int accessibility_custom_action_18 = 0x7f090012;
    public static int accessibility_custom_action_19 = 0x7f090013;
    public static int accessibility_custom_action_2 = 0x7f090014;
    public static int accessibility_custom_action_20 = 0x7f090015;
    public static int accessibility_custom_action_21 = 0x7f090016;
    public static int accessibility_custom_action_22 = 0x7f090017;
    public static int accessibility_custom_action_23 = 0x7f090018;
    public static int accessibility_custom_action_24 = 0x7f090019;
    public static int accessibility_custom_action_25 = 0x7f09001a;
    public static int accessibility_custom_action_26 = 0x7f09001b;
    public static int accessibility_custom_action_27 = 0x7f09001c;
    public static int accessibility_custom_action_28 = 0x7f09001d;
    public static int accessibility_custom_action_29 = 0x7f09001e;
    public static int accessibility_custom_action_3 = 0x7f09001f;
    public static int accessibility_custom_action_30 = 0x7f090020;
    public static int accessibility_custom_action_31 = 0x7f090021;
    public static int accessibility_custom_action_4 = 0x7f090022;
    public static int accessibility_custom_action_5 = 0x7f090023;
    public static int accessibility_custom_action_6 = 0x7f090024;
    public static int accessibility_custom_action_7 = 0x7f090025;
    public static int accessibility_custom_action_8 = 0x7f090026;
    public static int accessibility_custom_action_9 = 0x7f090027;
    public static int action_container = 0x7f090030;
    public static int action_divider = 0x7f090032;
    public static int action_image = 0x7f090033;
    public static int action_text = 0x7f09003a;
    public static int actions = 0x7f09003b;
    public static int async = 0x7f090041;
    public static int blocking = 0x7f090043;
    public static int chronometer = 0x7f090052;
    public static int dialog_button = 0x7f09005c;
    public static int forever = 0x7f090071;
    public static int fragment_container_view_tag = 0x7f090072;
    public static int icon = 0x7f090078;
    public static int icon_group = 0x7f090079;
    public static int info = 0x7f09007d;
    public static int italic = 0x7f090081;
    public static int line1 = 0x7f090083;
    public static int line3 = 0x7f090084;
    public static int normal = 0x7f0900a3;
    public static int notification_background = 0x7f0900a4;
    public static int notification_main_column = 0x7f0900a5;
    public static int notification_main_column_container = 0x7f0900a6;
    public static int right_icon = 0x7f0900b8;
    public static int right_side = 0x7f0900b9;
    public static int special_effects_controller_view_tag = 0x7f0900d1;
    public static int tag_accessibility_actions = 0x7f0900dd;
    public static int tag_accessibility_clickable_spans = 0x7f0900de;
    public static int tag_accessibility_heading = 0x7f0900df;
    public static int tag_accessibility_pane_title = 0x7f0900e0;
    public static int tag_screen_reader_focusable = 0x7f0900e4;
    public static int tag_transition_group = 0x7f0900e6;
    public static int tag_unhandled_key_event_manager = 0x7f0900e7;
    public static int tag_unhandled_key_listeners = 0x7f0900e8;
    public static int text = 0x7f0900ea;
    public static int text2 = 0x7f0900eb;
    public static int time = 0x7f0900f4;
    public static int title = 0x7f0900f5;
    public static int view_tree_lifecycle_owner = 0x7f0900ff;
    public static int view_tree_saved_state_registry_owner = 0x7f090101;
    public static int view_tree_view_model_store_owner = 0x7f090102;
    public static int visible_removing_fragment_view_tag = 0x7f090103;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0a0009;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 0x7f0c0020;
    public static int notification_action = 0x7f0c002c;
    public static int notification_action_tombstone = 0x7f0c002d;
    public static int notification_template_custom_big = 0x7f0c0034;
    public static int notification_template_icon_group = 0x7f0c0035;
    public static int notification_template_part_chronometer = 0x7f0c0039;
    public static int notification_template_part_time = 0x7f0c003a;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 0x7f0f0067;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f100104;
    public static int TextAppearance_Compat_Notification_Info = 0x7f100105;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f100107;
    public static int TextAppearance_Compat_Notification_Time = 0x7f10010a;
    public static int TextAppearance_Compat_Notification_Title = 0x7f10010c;
    public static int Widget_Compat_NotificationActionContainer = 0x7f100180;
    public static int Widget_Compat_NotificationActionText = 0x7f100181;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ColorStateListItem = new int[] {0x010101a5, 0x0101031f, 0x01010647, 0x7f040029, 0x7f04009f};
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_lStar = 4;
    public static int[] FontFamily = new int[] {0x7f040084, 0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008a};
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int[] FontFamilyFont = new int[] {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040082, 0x7f04008b, 0x7f04008c, 0x7f04008d, 0x7f04013f};
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFetchStrategy = 2;
    public static int FontFamily_fontProviderFetchTimeout = 3;
    public static int FontFamily_fontProviderPackage = 4;
    public static int FontFamily_fontProviderQuery = 5;
    public static int FontFamily_fontProviderSystemFontFamily = 6;
    public static int[] Fragment = new int[] {0x01010003, 0x010100d0, 0x010100d1};
    public static int[] FragmentContainerView = new int[] {0x01010003, 0x010100d1};
    public static int FragmentContainerView_android_name = 0;
    public static int FragmentContainerView_android_tag = 1;
    public static int Fragment_android_id = 1;
    public static int Fragment_android_name = 0;
    public static int Fragment_android_tag = 2;
    public static int[] GradientColor = new int[] {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;
    public static int[] GradientColorItem = new int[] {0x010101a5, 0x01010514};
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_type = 2;
  }
}
