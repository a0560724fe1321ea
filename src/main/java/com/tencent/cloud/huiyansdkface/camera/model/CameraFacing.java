/*
 * Lists the cameras that can be chosen: back, front, or a camera by number, each with an int value
 * and a mutable enabled flag.
 */
package com.tencent.cloud.huiyansdkface.camera.model;

/**
 * 定义摄像头：后置、前置或指定编号。
 */
public enum CameraFacing {
    /**
     * BACK and FRONT use negative values, so zero and above are left for the numbered TARGET
     * constants.
     */
    BACK(-1),
    FRONT(-2),
    TARGET0(0),
    TARGET1(1),
    TARGET2(2),
    TARGET3(3),
    TARGET4(4),
    TARGET5(5);

    /**
     * 属性值
     */
    int value;

    /**
     * 是否可用
     */
    boolean enabled;

    CameraFacing(int value) {
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * 设置是否能使用
     */
    public void setEnabled(boolean enabled){
        // Enum constants are single shared instances, so this flag changes for every user of the
        // constant.
        this.enabled = enabled;
    }

    /**
     * 摄像头是否能使用
     */
    public boolean isEnabled(){
        return this.enabled;
    }
}
