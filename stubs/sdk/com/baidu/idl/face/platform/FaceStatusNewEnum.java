// Stand-in for the Baidu face (liveness) SDK: outcome of a liveness run.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum { OK, DetectRemindCodeTimeout }
