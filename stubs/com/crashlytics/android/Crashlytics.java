package com.crashlytics.android;

/**
 * Stand-in for the crash-reporting kit that Preference starts. It reports nothing.
 */
public class Crashlytics {
}
