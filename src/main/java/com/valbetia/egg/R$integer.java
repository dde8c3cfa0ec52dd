/*
 * Binds 25 names to int constants in the same pattern as R$dimen, in character-code order with no
 * gaps. Here the upper half is 0x7f0a and the lower half runs from 0x0000 to 0x0018. The different
 * upper half means no value in this class equals one in R$dimen.
 */
package com.valbetia.egg;

/** Integer resource values. */
public final class R$integer {
    public static final int abc_config_activityDefaultDur=0x7f0a0000;
    public static final int abc_config_activityShortDur=0x7f0a0001;
    public static final int app_bar_elevation_anim_duration=0x7f0a0002;
    public static final int bottom_sheet_slide_duration=0x7f0a0003;
    public static final int cancel_button_image_alpha=0x7f0a0004;
    public static final int config_tooltipAnimTime=0x7f0a0005;
    public static final int design_snackbar_text_max_lines=0x7f0a0006;
    public static final int hide_password_duration=0x7f0a0007;
    public static final int rc_audio_aac_encoding_bit_rate=0x7f0a0008;
    public static final int rc_audio_encoding_bit_rate=0x7f0a0009;
    public static final int rc_audio_wb_encoding_bit_rate=0x7f0a000a;
    public static final int rc_chatroom_first_pull_message_count=0x7f0a000b;
    public static final int rc_custom_service_evaluation_interval=0x7f0a000c;
    public static final int rc_extension_emoji_count_per_page=0x7f0a000d;
    public static final int rc_extension_plugin_count_per_page=0x7f0a000e;
    public static final int rc_gifmsg_auto_download_size=0x7f0a000f;
    public static final int rc_image_quality=0x7f0a0010;
    public static final int rc_image_size=0x7f0a0011;
    public static final int rc_max_original_image_size=0x7f0a0012;
    public static final int rc_message_recall_interval=0x7f0a0013;
    public static final int rc_read_receipt_request_interval=0x7f0a0014;
    public static final int rc_resume_file_transfer_size_each_slice=0x7f0a0015;
    public static final int show_password_duration=0x7f0a0016;
    public static final int status_bar_notification_info_maxnum=0x7f0a0017;
    /**
     * This is the last entry, at 0x18 = 24, so the class holds 24 + 1 = 25 fields.
     */
    public static final int ucrop_progress_loading_anim_time=0x7f0a0018;
}
