/*
 * Holds the default prompt strings for the will page as public, non-final fields, so a caller can
 * replace any text by assigning to the field before the page uses it.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config;

/**
 * 意愿页面的提示文案。
 */
public class WbWillUiTips {
    public String kyc_will_audio_open = "开启麦克风权限";
    public String kyc_will_audio_tip = "意愿核身需要录制您的回答";
    public String kyc_will_audio_setup = "请在设置中开启麦克风权限";
    public String kyc_will_play_text_in_frame = "请保持人脸在框内";
    public String kyc_will_listen_and_confirm = "请听清问题并确认";
    public String kyc_will_playing = "正在播报";
    public String kyc_will_answer_question = "请回答问题";
    public String kyc_will_detecting = "正在识别";
    public String kyc_will_detect_finished = "识别完成";
}
