/*
 * Event class with no state; the instance type is the signal.
 */
package com.lorrevik.android.model.event;

public class EditMyPageEvent {
}
