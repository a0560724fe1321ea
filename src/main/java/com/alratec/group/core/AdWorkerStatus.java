package com.alratec.group.core;

/** 一个平台在竞争中的结果：胜出，或已有别的平台胜出。 */
public enum AdWorkerStatus { SUCCESS, FAIL }
