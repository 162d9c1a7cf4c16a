// Stand-in for com.facebook.LoggingBehavior: the log categories the app turns on.
package com.facebook;

public enum LoggingBehavior {
    REQUESTS,
    APP_EVENTS
}
