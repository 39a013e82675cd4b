/*
 * An endpoint id and a timezone plus one boolean flag per category, such as follow, applause,
 * comment and general.
 */
package com.lorrevik.android.network.response;

public class NotificationResponse {
    public String endpointId;
    public boolean follow;
    public boolean applause;
    public boolean community;
    public boolean collabo;
    public boolean playlist;
    public boolean comment;
    public boolean general;
    public String timezone;
}
