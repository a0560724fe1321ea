// Stand-in for the Baidu face (liveness) SDK: the actions a liveness check asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum { Eye, Mouth, HeadRight, HeadLeft, HeadUp, HeadDown }
