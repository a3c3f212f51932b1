package androidx.core;

public final class R {
  private R() {}

  public final class anim {
    public static final int fragment_close_enter = 0x7f050000;

    public static final int fragment_close_exit = 0x7f050001;

    public static final int fragment_fade_enter = 0x7f050002;

    public static final int fragment_fade_exit = 0x7f050003;

    public static final int fragment_fast_out_extra_slow_in = 0x7f050004;

    public static final int fragment_open_enter = 0x7f050005;

    public static final int fragment_open_exit = 0x7f050006;
  }

  public static final class attr {
    public static final int alpha = 0x7f020027;

    public static final int font = 0x7f020073;

    public static final int fontProviderAuthority = 0x7f020075;

    public static final int fontProviderCerts = 0x7f020076;

    public static final int fontProviderFetchStrategy = 0x7f020077;

    public static final int fontProviderFetchTimeout = 0x7f020078;

    public static final int fontProviderPackage = 0x7f020079;

    public static final int fontProviderQuery = 0x7f02007a;

    public static final int fontStyle = 0x7f02007b;

    public static final int fontVariationSettings = 0x7f02007c;

    public static final int fontWeight = 0x7f02007d;

    public static final int ttcIndex = 0x7f020103;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f04003c;

    public static final int notification_icon_bg_color = 0x7f04003d;

    public static final int ripple_material_light = 0x7f040048;

    public static final int secondary_text_default_material_light = 0x7f04004a;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f05004b;

    public static final int compat_button_inset_vertical_material = 0x7f05004c;

    public static final int compat_button_padding_horizontal_material = 0x7f05004d;

    public static final int compat_button_padding_vertical_material = 0x7f05004e;

    public static final int compat_control_corner_material = 0x7f05004f;

    public static final int compat_notification_large_icon_max_height = 0x7f050050;

    public static final int compat_notification_large_icon_max_width = 0x7f050051;

    public static final int notification_action_icon_size = 0x7f05005b;

    public static final int notification_action_text_size = 0x7f05005c;

    public static final int notification_big_circle_margin = 0x7f05005d;

    public static final int notification_content_margin_start = 0x7f05005e;

    public static final int notification_large_icon_height = 0x7f05005f;

    public static final int notification_large_icon_width = 0x7f050060;

    public static final int notification_main_column_padding_top = 0x7f050061;

    public static final int notification_media_narrow_margin = 0x7f050062;

    public static final int notification_right_icon_size = 0x7f050063;

    public static final int notification_right_side_padding_top = 0x7f050064;

    public static final int notification_small_icon_background_padding = 0x7f050065;

    public static final int notification_small_icon_size_as_large = 0x7f050066;

    public static final int notification_subtext_size = 0x7f050067;

    public static final int notification_top_pad = 0x7f050068;

    public static final int notification_top_pad_large_text = 0x7f050069;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f060057;

    public static final int notification_bg = 0x7f060058;

    public static final int notification_bg_low = 0x7f060059;

    public static final int notification_bg_low_normal = 0x7f06005a;

    public static final int notification_bg_low_pressed = 0x7f06005b;

    public static final int notification_bg_normal = 0x7f06005c;

    public static final int notification_bg_normal_pressed = 0x7f06005d;

    public static final int notification_icon_background = 0x7f06005e;

    public static final int notification_template_icon_bg = 0x7f06005f;

    public static final int notification_template_icon_low_bg = 0x7f060060;

    public static final int notification_tile_bg = 0x7f060061;

    public static final int notify_panel_notification_icon_bg = 0x7f060062;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 0x7f07000e;

    public static final int action_divider = 0x7f070010;

    public static final int action_image = 0x7f070011;

    public static final int action_text = 0x7f070017;

    public static final int actions = 0x7f070018;

    public static final int async = 0x7f07001e;

    public static final int blocking = 0x7f070020;

    public static final int chronometer = 0x7f070029;

    public static final int forever = 0x7f07003e;

    public static final int icon = 0x7f070042;

    public static final int icon_group = 0x7f070043;

    public static final int info = 0x7f070046;

    public static final int italic = 0x7f070047;

    public static final int line1 = 0x7f07004d;

    public static final int line3 = 0x7f07004e;

    public static final int normal = 0x7f07005f;

    public static final int notification_background = 0x7f070060;

    public static final int notification_main_column = 0x7f070061;

    public static final int notification_main_column_container = 0x7f070062;

    public static final int right_icon = 0x7f07006a;

    public static final int right_side = 0x7f07006b;

    public static final int tag_transition_group = 0x7f07008a;

    public static final int tag_unhandled_key_event_manager = 0x7f07008b;

    public static final int tag_unhandled_key_listeners = 0x7f07008c;

    public static final int text = 0x7f07008d;

    public static final int text2 = 0x7f07008e;

    public static final int time = 0x7f070091;

    public static final int title = 0x7f070092;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f080004;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f09001e;

    public static final int notification_action_tombstone = 0x7f09001f;

    public static final int notification_template_custom_big = 0x7f090026;

    public static final int notification_template_icon_group = 0x7f090027;

    public static final int notification_template_part_chronometer = 0x7f09002b;

    public static final int notification_template_part_time = 0x7f09002c;

    private layout() {}
  }

  public final class mipmap {
    public static final int ic_launcher = 0x7f030000;

    public static final int ic_launcher_round = 0x7f030001;

    public static final int icon = 0x7f030002;
  }

  public final class raw {
    public static final int adobelogo = 0x7f070000;

    public static final int debugger = 0x7f070001;

    public static final int debuginfo = 0x7f070002;

    public static final int icon = 0x7f070003;

    public static final int mms_cfg = 0x7f070004;

    public static final int rgba8888 = 0x7f070005;

    public static final int ss_cfg = 0x7f070006;

    public static final int ss_sgn = 0x7f070007;

    public static final int startga = 0x7f070008;
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f0a0028;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f0b00eb;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0b00ec;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b00ee;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0b00f1;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0b00f3;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0b015c;

    public static final int Widget_Compat_NotificationActionText = 0x7f0b015d;

    private style() {}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 2;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x7f020027 };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f020073, 0x7f02007b, 0x7f02007c, 0x7f02007d, 0x7f020103 };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamily = { 0x7f020075, 0x7f020076, 0x7f020077, 0x7f020078, 0x7f020079, 0x7f02007a };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    private styleable() {}
  }

  public final class xml {
    public static final int provider_paths = 0x7f060000;
  }
}
