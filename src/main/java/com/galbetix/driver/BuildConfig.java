package com.galbetix.driver;

// The four URLs are settings: a run or a test points them at a replacement server.
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbetix.driver";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.6.0";
  public static final int VERSION_CODE = 721;
  public static String API_URL = "https://api.deliveryapp.example/api/";
  public static final String DRIVER_PORTAL_URL = "https://drivers.deliveryapp.example";
  public static String REALTIME_URL = "https://realtime.deliveryapp.example/api/";
  public static final String USER_AGENT_HEADER = "driver-android 4.6.0 (721)";
  public static String WEBSOCKET_URL = "https://www.deliveryapp.example/socket/websocket";
  public static String GRAYLOG_URL = "https://graylog-gelf.prd.deliveryapp.example/gelf";
}
