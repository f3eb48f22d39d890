/*
 * Stand-in for the Facebook SDK's LoggingBehavior (see FacebookSdk).
 */
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
