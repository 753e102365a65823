package com.selrevel.auxilium;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selrevel.mobitour";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 12;

  public static final String VERSION_NAME = "2.2.4-beta";

  public static final String PROJECT_CODE = "MBTR";
}
