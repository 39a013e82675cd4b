/*
 * Holds a single event count parsed from JSON, 0 when the key is absent.
 */
package com.lorrevik.android.model.network.response;

public class EventCountResponse {
    public int count;
}
