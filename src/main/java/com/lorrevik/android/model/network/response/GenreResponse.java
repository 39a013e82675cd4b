/*
 * Pairs a genre id with its label, parsed from JSON.
 */
package com.lorrevik.android.model.network.response;

public class GenreResponse {
    public int genreId;
    public String label;
}
