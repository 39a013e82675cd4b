/*
 * A genre as a numeric id with a text label.
 */
package com.lorrevik.android.network.response;

public class GenreResponse {
    public int genreId;
    public String label;
}
