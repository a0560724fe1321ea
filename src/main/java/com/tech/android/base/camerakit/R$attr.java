/*
 * Holds the integer IDs of the camera kit's seven custom layout attributes;
 * R$styleable.cameralayout lists the same seven values in the same order.
 */
package com.tech.android.base.camerakit;

public final class R$attr {
  public static int bankCardExamView = 2130968661;

  public static int centerView = 2130968721;

  public static int contentView = 2130968852;

  public static int idCardBackExamView = 2130969081;

  public static int idCardExamView = 2130969082;

  public static int leftDownView = 2130969216;

  public static int rightUpView = 2130969454;

  private R$attr() {}
}
