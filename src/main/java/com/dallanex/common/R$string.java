/*
 * Holds integer IDs for string resources, 2131820571 to 2131821226, as non-final static fields in
 * a class that cannot be instantiated; values rise in field order. The int is only an identifier,
 * not text and not a character count.
 */
package com.dallanex.common;

public final class R$string {

    public static int access_instruct = 2131820571;

    public static int agree = 2131820587;

    public static int apk_update_download_failed = 2131820592;

    public static int apk_update_downloading_progress = 2131820593;

    public static int apk_update_tips_error_title = 2131820594;

    public static int apk_update_tips_title = 2131820595;

    /**
     * bank_card_path, general_path, id_card_back_path and id_card_front_path are string IDs.
     * Whatever text they name is not in this class; only these numbers are.
     */
    public static int bank_card_path = 2131820605;

    public static int camera_and_external_permission_tip = 2131820613;

    public static int camera_failed = 2131820614;

    public static int cancel = 2131820617;

    public static int download_failure_file_not_found = 2131820662;

    public static int download_failure_net_deny = 2131820663;

    public static int download_failure_storage_permission_deny = 2131820664;

    public static int faceid_for_th = 2131820672;

    public static int forgot_pwd_title = 2131820684;

    public static int general_path = 2131820689;

    public static int id_card_back_path = 2131820722;

    public static int id_card_front_path = 2131820723;

    public static int ocr_recog_failed = 2131820884;

    public static int page_no_find_desc = 2131820896;

    public static int phone_input_sample_hint = 2131820908;

    public static int privacy_content = 2131820920;

    public static int privacy_dialog_title = 2131820921;

    public static int privacy_read_tip = 2131820922;

    public static int refuse = 2131820926;

    /**
     * The four required_ IDs (call, camera_and_storage, camera and storage) are consecutive from
     * 2131820931 to 2131820934. camera_and_storage comes before camera because of name text order.
     */
    public static int required_call_failed = 2131820931;

    public static int required_camera_and_storage_failed = 2131820932;

    public static int required_camera_failed = 2131820933;

    public static int required_storage_failed = 2131820934;

    public static int save_user_info = 2131820944;

    public static int start_auth_face_id = 2131821164;

    public static int sure = 2131821174;

    public static int text_commit = 2131821193;

    public static int text_confirm = 2131821194;

    public static int text_new_password_hint = 2131821195;

    public static int text_phone_num = 2131821196;

    public static int text_verify_code = 2131821197;

    public static int willingness_agreement = 2131821226;

    private R$string() {
    }
}
