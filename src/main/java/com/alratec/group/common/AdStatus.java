package com.alratec.group.common;

/** 一个平台广告的进度：已加载、已展示。 */
public enum AdStatus { ADLOAD, ADSHOW }
