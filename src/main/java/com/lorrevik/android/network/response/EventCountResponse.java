/*
 * A single event count. It reads 0 both when the count is zero and when the key is missing.
 */
package com.lorrevik.android.network.response;

public class EventCountResponse {
    public int count;
}
