package com.vellenor.metlifeus;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellenor.metlifeus";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.0.51";
  public static final int VERSION_CODE = 136;
}
