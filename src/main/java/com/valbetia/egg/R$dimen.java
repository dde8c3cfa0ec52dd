/*
 * Binds 348 names to int constants whose upper half is 0x7f07 and whose lower 16 bits run from
 * 0x0000 to 0x015b with no gap, rising by one per field in listed order. The class has no methods
 * and no mutable state, so other code uses it only by reading a field by name. Each field is
 * static, final and set from a literal, which makes it a compile-time constant that the Java
 * compiler copies into every class that reads it. A changed value here therefore reaches those
 * classes only when they are compiled again. Names sort by character code, not by dictionary
 * order.
 */
package com.valbetia.egg;

/** Dimension values. */
public final class R$dimen {
    /**
     * Index 0 of the sequence. Each later field adds one, so the lower half of any value equals
     * the number of fields listed above it. Worked: About_ItemLayout_padding is 0x7f070001, index
     * 1, and Album_PhotoSize is 0x7f070004, index 4, with two names between them.
     */
    public static final int About_ItemLayout_Title_TextView_textSize=0x7f070000;
    public static final int About_ItemLayout_padding=0x7f070001;
    public static final int About_UpdateLayout_Label_TextView_textSize=0x7f070002;
    public static final int Account_Title_Text_TextSize=0x7f070003;
    public static final int Album_PhotoSize=0x7f070004;
    public static final int Button_GetSMSCode_TextSize=0x7f070005;
    public static final int Button_TextSize=0x7f070006;
    /**
     * Within the Contacts_Item_ group, Age, Layout, Name and Sex sort by their first letters.
     * Contacts_Item_Age_marginStart therefore gets 0x07, and Contacts_Item_Sex_marginStart, three
     * places later, gets 0x0a.
     */
    public static final int Contacts_Item_Age_marginStart=0x7f070007;
    public static final int Contacts_Item_Layout_Height=0x7f070008;
    public static final int Contacts_Item_Name_TextSize=0x7f070009;
    public static final int Contacts_Item_Sex_marginStart=0x7f07000a;
    public static final int Contacts_NoFriend_Title_TextSize=0x7f07000b;
    public static final int Contacts_Signature_TextSize=0x7f07000c;
    public static final int Content_marginTop=0x7f07000d;
    public static final int DataCard_Content_LinearLayout_Value_padding=0x7f07000e;
    public static final int DataCard_Content_RecyclerView_NullPhotoContent_height=0x7f07000f;
    public static final int DataCard_Content_RecyclerView_PhotoTitle_height=0x7f070010;
    public static final int DataCard_Content_RecyclerView_PhotoTitle_margin=0x7f070011;
    public static final int DataCard_Content_RecyclerView_Photo_paddingBottom=0x7f070012;
    public static final int DataCard_Content_TextView_PhotoTitleNumber_marginEnd=0x7f070013;
    /**
     * Order inside this prefix is settled at the first differing character. CircleImageView_Avatar
     * ('A', 0x41) comes before CircleImageView_BigAvatar ('B', 0x42), and both come before
     * ImageView_Bg_Height ('C' before 'I'), giving 0x14, 0x15, 0x16, 0x17 and then 0x18.
     */
    public static final int DataCard_Heard_CircleImageView_Avatar_marginEnd=0x7f070014;
    public static final int DataCard_Heard_CircleImageView_Avatar_radius=0x7f070015;
    public static final int DataCard_Heard_CircleImageView_BigAvatar_marginStart=0x7f070016;
    public static final int DataCard_Heard_CircleImageView_BigAvatar_radius=0x7f070017;
    public static final int DataCard_Heard_ImageView_Bg_Height=0x7f070018;
    public static final int DataCard_Middle_ChatButton_marginEnd=0x7f070019;
    public static final int DataCard_Middle_Guide_begin=0x7f07001a;
    public static final int DataCard_Middle_Info_marginEnd=0x7f07001b;
    public static final int DataCard_Middle_Info_textSize=0x7f07001c;
    public static final int DataCard_Middle_Label_marginStart=0x7f07001d;
    public static final int DataCard_Middle_Label_textSize=0x7f07001e;
    public static final int DataCard_Middle_Name_textSize=0x7f07001f;
    public static final int DataCard_Middle_Signature_textSize=0x7f070020;
    /**
     * Java names are case-sensitive, so this Datacard_ group is separate from the DataCard_ group
     * above, which holds 0x0e to 0x20. It sorts after that group because 'C' (0x43) ranks below
     * 'c' (0x63). Code that reads either group must match the case exactly, or it names a
     * different field or none.
     */
    public static final int Datacard_Content_RecyclerView_Title=0x7f070021;
    public static final int Datacard_Content_Score=0x7f070022;
    public static final int Datacard_Head_Name_TextSize=0x7f070023;
    public static final int DrawCash_Item_Label_TextSize=0x7f070024;
    public static final int DrawCash_Item_Layout_Height=0x7f070025;
    public static final int DrawCash_Item_Remainder_TextSize=0x7f070026;
    public static final int DrawCash_Item_Title_TextSize=0x7f070027;
    public static final int Feedback_Edit_TextSize=0x7f070028;
    public static final int Feedback_Radio_Title_TextSize=0x7f070029;
    public static final int Filter_Controls_height=0x7f07002a;
    public static final int Filter_ImageView_WidthHeight=0x7f07002b;
    public static final int Filter_Item_Content_TextSize=0x7f07002c;
    public static final int Filter_Item_Title_TextSize=0x7f07002d;
    public static final int Filter_RadioButton_TextSize=0x7f07002e;
    public static final int Find_Age_marginStart=0x7f07002f;
    public static final int Find_Avatar_Radius=0x7f070030;
    public static final int Find_Footer_Title_Padding=0x7f070031;
    public static final int Find_Layout_Height=0x7f070032;
    public static final int Find_Name_TextSize=0x7f070033;
    public static final int Find_Sex_marginStart=0x7f070034;
    public static final int Find_Signature_TextSize=0x7f070035;
    public static final int Find_Spinner_Title_TextSize=0x7f070036;
    public static final int Find_Spinner_Title_marginStart=0x7f070037;
    public static final int HeartValue_Avatar_Height=0x7f070038;
    public static final int HeartValue_Item_Layout_Height=0x7f070039;
    public static final int HeartValue_Item_Number_TextSize=0x7f07003a;
    public static final int HeartValue_Item_Title_TextSize=0x7f07003b;
    public static final int HeartValue_Name_TextSize=0x7f07003c;
    public static final int HeartValue_Value_TextSize=0x7f07003d;
    /**
     * Within one prefix, suffixes that start with an uppercase letter come before lowercase ones.
     * DrawPadding ('D', 0x44) gets 0x3e, textSize ('t', 0x74) gets 0x3f and uiSize ('u', 0x75)
     * gets 0x40.
     */
    public static final int Input_EditiText_DrawPadding=0x7f07003e;
    public static final int Input_EditiText_textSize=0x7f07003f;
    public static final int Input_EditiText_uiSize=0x7f070040;
    public static final int Integer_Content_Text_TextSize=0x7f070041;
    public static final int Integer_Title_Text_TextSize=0x7f070042;
    public static final int Item_Layout_Height=0x7f070043;
    public static final int Item_Name_TextSize=0x7f070044;
    public static final int Mine_Head_Avatar_width=0x7f070045;
    public static final int Mine_Head_Herat_textSize=0x7f070046;
    public static final int Mine_Head_Info_Icon_width=0x7f070047;
    public static final int Mine_Head_Info_marginEnd=0x7f070048;
    public static final int Mine_Head_Layout_height=0x7f070049;
    public static final int Mine_Head_Name_textSize=0x7f07004a;
    public static final int Mine_Item_Layout_height=0x7f07004b;
    public static final int Mine_Item_Property_textSize=0x7f07004c;
    public static final int Mine_Item_Title_textSize=0x7f07004d;
    /**
     * '_' (0x5F) ranks below 'p' (0x70). Mine_Setting_TextSize, at 0x4e, therefore comes before
     * every Mineprofilsettings_ name, and those take 0x4f to 0x53.
     */
    public static final int Mine_Setting_TextSize=0x7f07004e;
    public static final int Mineprofilsettings_Avatar_Layout_Height=0x7f07004f;
    public static final int Mineprofilsettings_Content_TextSize=0x7f070050;
    public static final int Mineprofilsettings_Option_Layout_Height=0x7f070051;
    public static final int Mineprofilsettings_Save_Button_height=0x7f070052;
    public static final int Mineprofilsettings_Title_TextSize=0x7f070053;
    public static final int NewFriendRequest_Age_TextSize=0x7f070054;
    public static final int NewFriendRequest_Agree_TextSize=0x7f070055;
    public static final int NewFriendRequest_FatherLayout_Height=0x7f070056;
    public static final int NewFriendRequest_Item_Content_marginStart=0x7f070057;
    public static final int NewFriendRequest_Message_TextSize=0x7f070058;
    public static final int NewFriendRequest_Name_TextSize=0x7f070059;
    public static final int PayAccount_Content_marginTop=0x7f07005a;
    public static final int PayAccount_Item_Button_TextSize=0x7f07005b;
    public static final int PayAccount_Item_Tips_TextSize=0x7f07005c;
    public static final int PayAccount_Item_Title_TextSize=0x7f07005d;
    public static final int PayWay_Content_marginTop=0x7f07005e;
    public static final int PayWay_Item_Title_TextSize=0x7f07005f;
    /**
     * Pay_ sorts after both PayAccount_ (0x5a to 0x5d) and PayWay_ (0x5e, 0x5f), because 'A'
     * (0x41) and 'W' (0x57) both rank below '_' (0x5F). A shared leading word does not keep names
     * together.
     */
    public static final int Pay_Content_marginTop=0x7f070060;
    public static final int Pay_Title_Text_TextSize=0x7f070061;
    public static final int PersonalIncome_Button_Height=0x7f070062;
    public static final int PersonalIncome_Button_Width=0x7f070063;
    public static final int PopWindow_Item_Title_TextSize=0x7f070064;
    public static final int PopWindow_Layout_Height=0x7f070065;
    public static final int Rule_Answer_TextSize=0x7f070066;
    public static final int Rule_Question_TextSize=0x7f070067;
    public static final int Rule_Title_TextSize=0x7f070068;
    public static final int Rule_Title_UI_marginStart=0x7f070069;
    public static final int Setting_Item_Title_TextSize=0x7f07006a;
    public static final int SystemNotification_Item_Integral=0x7f07006b;
    public static final int SystemNotification_Item_Money=0x7f07006c;
    public static final int SystemNotification_Item_Title=0x7f07006d;
    /**
     * Case decides order here as well. Integral, Money and Title take 0x6b, 0x6c and 0x6d, and
     * money_Title follows at 0x6e, because 'T' (0x54) ranks below 'm' (0x6D).
     */
    public static final int SystemNotification_Item_money_Title=0x7f07006e;
    public static final int WithdrawInteger_Content_Text_TextSize=0x7f07006f;
    /**
     * 0x70 is 112, so this is the 113th field. Each of the 112 names above starts with an
     * uppercase letter, and lowercase letters have higher character codes, so the
     * lowercase-initial names start here and run to the end.
     */
    public static final int abc_action_bar_content_inset_material=0x7f070070;
    public static final int abc_action_bar_content_inset_with_nav=0x7f070071;
    public static final int abc_action_bar_default_height_material=0x7f070072;
    public static final int abc_action_bar_default_padding_end_material=0x7f070073;
    public static final int abc_action_bar_default_padding_start_material=0x7f070074;
    public static final int abc_action_bar_elevation_material=0x7f070075;
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f070076;
    public static final int abc_action_bar_overflow_padding_end_material=0x7f070077;
    public static final int abc_action_bar_overflow_padding_start_material=0x7f070078;
    public static final int abc_action_bar_stacked_max_height=0x7f070079;
    public static final int abc_action_bar_stacked_tab_max_width=0x7f07007a;
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07007b;
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f07007c;
    public static final int abc_action_button_min_height_material=0x7f07007d;
    public static final int abc_action_button_min_width_material=0x7f07007e;
    public static final int abc_action_button_min_width_overflow_material=0x7f07007f;
    public static final int abc_alert_dialog_button_bar_height=0x7f070080;
    public static final int abc_alert_dialog_button_dimen=0x7f070081;
    public static final int abc_button_inset_horizontal_material=0x7f070082;
    public static final int abc_button_inset_vertical_material=0x7f070083;
    public static final int abc_button_padding_horizontal_material=0x7f070084;
    public static final int abc_button_padding_vertical_material=0x7f070085;
    public static final int abc_cascading_menus_min_smallest_width=0x7f070086;
    public static final int abc_config_prefDialogWidth=0x7f070087;
    public static final int abc_control_corner_material=0x7f070088;
    public static final int abc_control_inset_material=0x7f070089;
    public static final int abc_control_padding_material=0x7f07008a;
    public static final int abc_dialog_corner_radius_material=0x7f07008b;
    public static final int abc_dialog_fixed_height_major=0x7f07008c;
    public static final int abc_dialog_fixed_height_minor=0x7f07008d;
    public static final int abc_dialog_fixed_width_major=0x7f07008e;
    public static final int abc_dialog_fixed_width_minor=0x7f07008f;
    public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070090;
    public static final int abc_dialog_list_padding_top_no_title=0x7f070091;
    public static final int abc_dialog_min_width_major=0x7f070092;
    public static final int abc_dialog_min_width_minor=0x7f070093;
    public static final int abc_dialog_padding_material=0x7f070094;
    public static final int abc_dialog_padding_top_material=0x7f070095;
    public static final int abc_dialog_title_divider_material=0x7f070096;
    public static final int abc_disabled_alpha_material_dark=0x7f070097;
    public static final int abc_disabled_alpha_material_light=0x7f070098;
    public static final int abc_dropdownitem_icon_width=0x7f070099;
    public static final int abc_dropdownitem_text_padding_left=0x7f07009a;
    public static final int abc_dropdownitem_text_padding_right=0x7f07009b;
    public static final int abc_edit_text_inset_bottom_material=0x7f07009c;
    public static final int abc_edit_text_inset_horizontal_material=0x7f07009d;
    public static final int abc_edit_text_inset_top_material=0x7f07009e;
    public static final int abc_floating_window_z=0x7f07009f;
    public static final int abc_list_item_padding_horizontal_material=0x7f0700a0;
    public static final int abc_panel_menu_list_width=0x7f0700a1;
    public static final int abc_progress_bar_height_material=0x7f0700a2;
    public static final int abc_search_view_preferred_height=0x7f0700a3;
    public static final int abc_search_view_preferred_width=0x7f0700a4;
    public static final int abc_seekbar_track_background_height_material=0x7f0700a5;
    public static final int abc_seekbar_track_progress_height_material=0x7f0700a6;
    public static final int abc_select_dialog_padding_start_material=0x7f0700a7;
    public static final int abc_switch_padding=0x7f0700a8;
    public static final int abc_text_size_body_1_material=0x7f0700a9;
    public static final int abc_text_size_body_2_material=0x7f0700aa;
    public static final int abc_text_size_button_material=0x7f0700ab;
    public static final int abc_text_size_caption_material=0x7f0700ac;
    public static final int abc_text_size_display_1_material=0x7f0700ad;
    public static final int abc_text_size_display_2_material=0x7f0700ae;
    public static final int abc_text_size_display_3_material=0x7f0700af;
    public static final int abc_text_size_display_4_material=0x7f0700b0;
    public static final int abc_text_size_headline_material=0x7f0700b1;
    public static final int abc_text_size_large_material=0x7f0700b2;
    public static final int abc_text_size_medium_material=0x7f0700b3;
    public static final int abc_text_size_menu_header_material=0x7f0700b4;
    public static final int abc_text_size_menu_material=0x7f0700b5;
    public static final int abc_text_size_small_material=0x7f0700b6;
    public static final int abc_text_size_subhead_material=0x7f0700b7;
    public static final int abc_text_size_subtitle_material_toolbar=0x7f0700b8;
    public static final int abc_text_size_title_material=0x7f0700b9;
    public static final int abc_text_size_title_material_toolbar=0x7f0700ba;
    /**
     * "act" sorts after "abc" because 'b' ranks below 'c'. This is why the field at 0xbb follows
     * the whole abc_ block, which ends at 0xba.
     */
    public static final int activity_filter_RadioButton_marginRightLeft=0x7f0700bb;
    public static final int album_item_height=0x7f0700bc;
    /**
     * The lower half gives a field's position directly. cardview_compat_inset_shadow, at
     * 0x7f0700bd, is field 189 (0xbd) counting from 0.
     */
    public static final int cardview_compat_inset_shadow=0x7f0700bd;
    public static final int cardview_default_elevation=0x7f0700be;
    public static final int cardview_default_radius=0x7f0700bf;
    public static final int compat_button_inset_horizontal_material=0x7f0700c0;
    public static final int compat_button_inset_vertical_material=0x7f0700c1;
    public static final int compat_button_padding_horizontal_material=0x7f0700c2;
    public static final int compat_button_padding_vertical_material=0x7f0700c3;
    public static final int compat_control_corner_material=0x7f0700c4;
    public static final int compat_notification_large_icon_max_height=0x7f0700c5;
    public static final int compat_notification_large_icon_max_width=0x7f0700c6;
    public static final int def_height=0x7f0700c7;
    public static final int design_appbar_elevation=0x7f0700c8;
    public static final int design_bottom_navigation_active_item_max_width=0x7f0700c9;
    public static final int design_bottom_navigation_active_text_size=0x7f0700ca;
    public static final int design_bottom_navigation_elevation=0x7f0700cb;
    public static final int design_bottom_navigation_height=0x7f0700cc;
    public static final int design_bottom_navigation_item_max_width=0x7f0700cd;
    public static final int design_bottom_navigation_item_min_width=0x7f0700ce;
    public static final int design_bottom_navigation_margin=0x7f0700cf;
    public static final int design_bottom_navigation_shadow_height=0x7f0700d0;
    public static final int design_bottom_navigation_text_size=0x7f0700d1;
    public static final int design_bottom_sheet_modal_elevation=0x7f0700d2;
    public static final int design_bottom_sheet_peek_height_min=0x7f0700d3;
    public static final int design_fab_border_width=0x7f0700d4;
    public static final int design_fab_elevation=0x7f0700d5;
    public static final int design_fab_image_size=0x7f0700d6;
    public static final int design_fab_size_mini=0x7f0700d7;
    public static final int design_fab_size_normal=0x7f0700d8;
    public static final int design_fab_translation_z_pressed=0x7f0700d9;
    public static final int design_navigation_elevation=0x7f0700da;
    public static final int design_navigation_icon_padding=0x7f0700db;
    public static final int design_navigation_icon_size=0x7f0700dc;
    public static final int design_navigation_max_width=0x7f0700dd;
    public static final int design_navigation_padding_bottom=0x7f0700de;
    public static final int design_navigation_separator_vertical_padding=0x7f0700df;
    public static final int design_snackbar_action_inline_max_width=0x7f0700e0;
    public static final int design_snackbar_background_corner_radius=0x7f0700e1;
    public static final int design_snackbar_elevation=0x7f0700e2;
    public static final int design_snackbar_extra_spacing_horizontal=0x7f0700e3;
    public static final int design_snackbar_max_width=0x7f0700e4;
    public static final int design_snackbar_min_width=0x7f0700e5;
    public static final int design_snackbar_padding_horizontal=0x7f0700e6;
    public static final int design_snackbar_padding_vertical=0x7f0700e7;
    public static final int design_snackbar_padding_vertical_2lines=0x7f0700e8;
    public static final int design_snackbar_text_size=0x7f0700e9;
    public static final int design_tab_max_width=0x7f0700ea;
    public static final int design_tab_scrollable_min_width=0x7f0700eb;
    public static final int design_tab_text_size=0x7f0700ec;
    public static final int design_tab_text_size_2line=0x7f0700ed;
    /**
     * A name that is a prefix of another sorts first. design_tab_text_size (0xec) comes before
     * design_tab_text_size_2line (0xed). The design_ block then ends and "di" follows "de", giving
     * this field 0xee.
     */
    public static final int disabled_alpha_material_dark=0x7f0700ee;
    public static final int disabled_alpha_material_light=0x7f0700ef;
    /**
     * Numeric suffixes sort as text, not as numbers. dp_10 (0xf0) precedes dp_4 (0xf1) because '1'
     * ranks below '4', and dp_40 (0xf2) follows dp_4 because dp_4 is a prefix of it. The value
     * carries no trace of the suffix: dp_10 holds 0x7f0700f0, not 10, so a name's number can't be
     * read back from its field.
     */
    public static final int dp_10=0x7f0700f0;
    public static final int dp_4=0x7f0700f1;
    public static final int dp_40=0x7f0700f2;
    public static final int dp_72=0x7f0700f3;
    public static final int fastscroll_default_thickness=0x7f0700f4;
    public static final int fastscroll_margin=0x7f0700f5;
    public static final int fastscroll_minimum_range=0x7f0700f6;
    public static final int highlight_alpha_material_colored=0x7f0700f7;
    public static final int highlight_alpha_material_dark=0x7f0700f8;
    public static final int highlight_alpha_material_light=0x7f0700f9;
    public static final int hint_alpha_material_dark=0x7f0700fa;
    public static final int hint_alpha_material_light=0x7f0700fb;
    public static final int hint_pressed_alpha_material_dark=0x7f0700fc;
    public static final int hint_pressed_alpha_material_light=0x7f0700fd;
    /**
     * The lower half crosses one byte here with no effect on the upper half. 0xfe and 0xff are
     * followed by 0x100 on item_touch_helper_swipe_escape_velocity, which sorts last of the three
     * because 'm' ranks below 'v'.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0700fe;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0700ff;
    public static final int item_touch_helper_swipe_escape_velocity=0x7f070100;
    public static final int ksw_md_thumb_ripple_size=0x7f070101;
    public static final int ksw_md_thumb_shadow_inset=0x7f070102;
    public static final int ksw_md_thumb_shadow_inset_bottom=0x7f070103;
    public static final int ksw_md_thumb_shadow_inset_top=0x7f070104;
    public static final int ksw_md_thumb_shadow_offset=0x7f070105;
    public static final int ksw_md_thumb_shadow_size=0x7f070106;
    public static final int ksw_md_thumb_solid_inset=0x7f070107;
    public static final int ksw_md_thumb_solid_size=0x7f070108;
    public static final int layout_numpicker_popwindow_Button_Height=0x7f070109;
    public static final int layout_numpicker_popwindow_Button_TextView_TextSize=0x7f07010a;
    public static final int layout_numpicker_popwindow_NumberPickerView_Height=0x7f07010b;
    public static final int notification_action_icon_size=0x7f07010c;
    public static final int notification_action_text_size=0x7f07010d;
    public static final int notification_big_circle_margin=0x7f07010e;
    public static final int notification_content_margin_start=0x7f07010f;
    public static final int notification_large_icon_height=0x7f070110;
    public static final int notification_large_icon_width=0x7f070111;
    public static final int notification_main_column_padding_top=0x7f070112;
    public static final int notification_media_narrow_margin=0x7f070113;
    public static final int notification_right_icon_size=0x7f070114;
    public static final int notification_right_side_padding_top=0x7f070115;
    public static final int notification_small_icon_background_padding=0x7f070116;
    public static final int notification_small_icon_size_as_large=0x7f070117;
    public static final int notification_subtext_size=0x7f070118;
    public static final int notification_top_pad=0x7f070119;
    public static final int notification_top_pad_large_text=0x7f07011a;
    /**
     * Each field is a constant expression, so it may label a switch case or fill an annotation
     * element. Two case labels in one switch may not share a value, and the distinct values in
     * this class meet that rule.
     */
    public static final int photo_grid_size=0x7f07011b;
    public static final int photo_grid_spacing=0x7f07011c;
    public static final int rc_conversation_item_data_size=0x7f07011d;
    public static final int rc_conversation_item_name_size=0x7f07011e;
    public static final int rc_conversation_item_time_size=0x7f07011f;
    /**
     * This field is 0x120, index 288. The group runs 12, 18, 24, 3, 40, 44, 5, 50, 6, 7, 9 in text
     * order and ends at 0x12a.
     */
    public static final int rc_dimen_size_12=0x7f070120;
    public static final int rc_dimen_size_18=0x7f070121;
    public static final int rc_dimen_size_24=0x7f070122;
    public static final int rc_dimen_size_3=0x7f070123;
    public static final int rc_dimen_size_40=0x7f070124;
    public static final int rc_dimen_size_44=0x7f070125;
    public static final int rc_dimen_size_5=0x7f070126;
    public static final int rc_dimen_size_50=0x7f070127;
    public static final int rc_dimen_size_6=0x7f070128;
    public static final int rc_dimen_size_7=0x7f070129;
    public static final int rc_dimen_size_9=0x7f07012a;
    /**
     * rc_ext_ names (0x12b to 0x131) precede rc_extension_ names (0x132, 0x133) because '_' (0x5F)
     * ranks below 'e' (0x65). Both come after rc_dimen_size_ because 'd' ranks below 'e'.
     */
    public static final int rc_ext_location_nearby_list_max_height=0x7f07012b;
    public static final int rc_ext_location_nearby_list_min_height=0x7f07012c;
    public static final int rc_ext_more_imgage_height=0x7f07012d;
    public static final int rc_ext_more_imgage_width=0x7f07012e;
    public static final int rc_ext_more_layout_height=0x7f07012f;
    public static final int rc_ext_root_menu_item_text_size=0x7f070130;
    public static final int rc_ext_sub_menu_item_text_size=0x7f070131;
    public static final int rc_extension_bar_min_height=0x7f070132;
    public static final int rc_extension_board_height=0x7f070133;
    public static final int rc_popup_dialog_distance_to_edge=0x7f070134;
    /**
     * sp_12, sp_14 and sp_16 hold 0x135, 0x136 and 0x137, indexes 309 to 311. As with dp_ above,
     * the digits in a name play no part in its value.
     */
    public static final int sp_12=0x7f070135;
    public static final int sp_14=0x7f070136;
    public static final int sp_16=0x7f070137;
    public static final int subtitle_corner_radius=0x7f070138;
    public static final int subtitle_outline_width=0x7f070139;
    public static final int subtitle_shadow_offset=0x7f07013a;
    public static final int subtitle_shadow_radius=0x7f07013b;
    public static final int tooltip_corner_radius=0x7f07013c;
    public static final int tooltip_horizontal_padding=0x7f07013d;
    public static final int tooltip_margin=0x7f07013e;
    public static final int tooltip_precise_anchor_extra_offset=0x7f07013f;
    public static final int tooltip_precise_anchor_threshold=0x7f070140;
    public static final int tooltip_vertical_padding=0x7f070141;
    public static final int tooltip_y_offset_non_touch=0x7f070142;
    public static final int tooltip_y_offset_touch=0x7f070143;
    /**
     * No two fields here share a value, so an int read from any field maps back to exactly one
     * name. Searching this class for 0x7f070144 finds only ucrop_default_crop_frame_stoke_width.
     */
    public static final int ucrop_default_crop_frame_stoke_width=0x7f070144;
    public static final int ucrop_default_crop_grid_stoke_width=0x7f070145;
    public static final int ucrop_default_crop_logo_size=0x7f070146;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=0x7f070147;
    public static final int ucrop_default_crop_rect_corner_touch_threshold=0x7f070148;
    public static final int ucrop_default_crop_rect_min_size=0x7f070149;
    public static final int ucrop_height_crop_aspect_ratio_text=0x7f07014a;
    public static final int ucrop_height_divider_shadow=0x7f07014b;
    public static final int ucrop_height_horizontal_wheel_progress_line=0x7f07014c;
    public static final int ucrop_height_wrapper_controls=0x7f07014d;
    public static final int ucrop_height_wrapper_states=0x7f07014e;
    public static final int ucrop_margin_horizontal_wheel_progress_line=0x7f07014f;
    public static final int ucrop_margit_top_widget_text=0x7f070150;
    public static final int ucrop_padding_crop_frame=0x7f070151;
    public static final int ucrop_progress_size=0x7f070152;
    public static final int ucrop_size_dot_scale_text_view=0x7f070153;
    public static final int ucrop_size_wrapper_rotate_button=0x7f070154;
    public static final int ucrop_text_size_widget_text=0x7f070155;
    public static final int ucrop_width_horizontal_wheel_progress_line=0x7f070156;
    public static final int upsdk_dialog_content_size=0x7f070157;
    public static final int upsdk_dialog_subtitle_size=0x7f070158;
    /**
     * view_ follows upsdk_ because 'v' ranks above 'u'. Crude precedes Thin ('C' below 'T'), and
     * Thin_height (0x15a) precedes Thin_marginStartEnd (0x15b) because 'h' ranks below 'm'.
     */
    public static final int view_DividingLine_Crude_height=0x7f070159;
    public static final int view_DividingLine_Thin_height=0x7f07015a;
    /**
     * This is the last entry. Its lower half is 0x15b = 347, so the class holds 347 + 1 = 348
     * fields. Adding a name in its sorted place while keeping this dense numbering would renumber
     * every field after it, so an int kept from an earlier numbering would then stand for a
     * different name.
     */
    public static final int view_DividingLine_Thin_marginStartEnd=0x7f07015b;
}
