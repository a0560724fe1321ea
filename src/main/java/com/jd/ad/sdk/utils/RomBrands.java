/*
 * Groups lowercase brand names into five public constant arrays of one to three names each.
 */
package com.jd.ad.sdk.utils;

/**
 * 按厂商读取硬件版本时用到的品牌名（各组第一个为厂商名）。
 */
public class RomBrands {
    public static final String[] meizuBrands = {"meizu"};
    public static final String[] productBrands = {"xiaomi", "redmi"};
    public static final String[] buildBrands = {"huawei", "honor"};
    public static final String[] romBrands = {"vivo"};
    public static final String[] oppoBrands = {"oppo", "realme", "oneplus"};
}
