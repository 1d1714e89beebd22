/*
 * Configures process-wide logging and analytics when the app starts. onCreate fills the Graylog
 * configuration singleton with build number, version name, facility and endpoint from BuildConfig,
 * and initializes Joda time zone data. It then builds a Segment analytics client from a
 * string-resource write key, turns on lifecycle-event tracking and screen-view recording, and
 * installs that client as the process-wide singleton.
 */
package com.galbetix.driver;

import androidx.multidex.MultiDexApplication;

import com.galbetix.lib.ctgraylog.Graylog;
import com.segment.analytics.Analytics;

import net.danlew.android.joda.JodaTimeAndroid;

public class DriverApplication extends MultiDexApplication {

   @Override public void onCreate() {
      super.onCreate();

      Graylog.Config.INSTANCE.setBuildNumber(BuildConfig.VERSION_CODE);
      Graylog.Config.INSTANCE.setBuildVersion(BuildConfig.VERSION_NAME);
      Graylog.Config.INSTANCE.setFacility("driver-android");
      Graylog.Config.INSTANCE.setUrl(BuildConfig.GRAYLOG_URL);
      JodaTimeAndroid.init(this);

      String segmentWriteKey = getResources().getString(R.string.segment_write_key);
      com.segment.analytics.Analytics.Builder builder =
          new com.segment.analytics.Analytics.Builder(this, segmentWriteKey);
      com.segment.analytics.Analytics.setSingletonInstance(
          builder.trackApplicationLifecycleEvents().recordScreenViews().build());
   }
}
