/*
 * Serializable, so it can travel in a Bundle. FaceLiveFragment.startWill reads only question and
 * questionAudio from it.
 */
package com.tencent.cloud.huiyansdkface.facelight.net.model;

import java.io.Serializable;

/**
 * 一条意愿问答：问题、期望的回答和问题的播报音频（Base64）。
 */
public class WbFaceWillContent implements Serializable {
    public String id;
    public String question;
    public String answer;
    public String questionAudio;
}
