package com.vungle.sdet.test;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.vungle.sdet.android_sdk_api_test";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 20011;
  public static final String VERSION_NAME = "2.0.11";
  public static final String APP_VERSION = "7.4.1.x";
  public static final String APP_SDK = "7.5.0-RC1";
}
