// Stand-in for Fabric Crashlytics (not served here): does nothing.
package com.crashlytics.android;

public class Crashlytics {

    public static void log(String message) {
    }
}
