/*
 * Groups the seven cameralayout attributes into one array for reading a styled attribute set, with
 * an index constant for each slot.
 */
package com.tech.android.base.camerakit;

public final class R$styleable {
  public static int[] cameralayout = new int[] { 2130968661, 2130968721, 2130968852, 2130969081, 2130969082, 2130969216, 2130969454 };

  /**
   * Each index is a position in cameralayout. For example, index 0 holds 2130968661, the value of
   * R$attr.bankCardExamView, and index 6 holds rightUpView's 2130969454.
   */
  public static int cameralayout_bankCardExamView = 0;

  public static int cameralayout_centerView = 1;

  public static int cameralayout_contentView = 2;

  public static int cameralayout_idCardBackExamView = 3;

  public static int cameralayout_idCardExamView = 4;

  public static int cameralayout_leftDownView = 5;

  public static int cameralayout_rightUpView = 6;

  private R$styleable() {}
}
