package com.renlenor.mybuilder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kyani.kyanipro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kyani";
  public static final int VERSION_CODE = 490;
  public static final String VERSION_NAME = "2.8.28";
}
