// Stand-in for com.google.android.gms.common.GooglePlayServicesRepairableException (a type only).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
