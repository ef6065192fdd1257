package com.crashlytics.android;

/**
 * Stand-in for the crash-reporting kit. Nothing is reported.
 */
public class a_2 {
}
