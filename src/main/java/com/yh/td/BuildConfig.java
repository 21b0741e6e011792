package com.yh.td;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.transport.ym.driverSide";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "Product";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.10";
  public static final String H5_ADD = "https://driver.freight-app.example/#";
  public static final String SERVER_ADD = "https://api.freight-app.example/";
}
