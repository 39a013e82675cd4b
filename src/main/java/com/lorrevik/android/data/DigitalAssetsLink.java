/*
 * Pairs a Scheme with the Uri of an app link and offers static helpers that pull a blob id, a
 * numeric id or a search from such a Uri. The helpers swallow every exception and return a
 * sentinel instead: NOT_BLOB_ID for blob ids, NOT_FOUND_ID for numeric ids, or null for a search.
 * isIdInvalid tests for the numeric sentinel.
 */
package com.lorrevik.android.data;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class DigitalAssetsLink {

    public static final String NOT_BLOB_ID = "";
    /**
     * Sentinel returned by the int getters when parsing fails; isIdInvalid compares against it.
     */
    public static final int NOT_FOUND_ID = -1;
    private Scheme mScheme;
    private Uri mUrl;

    public DigitalAssetsLink(@NonNull Scheme scheme, @NonNull Uri url) {
        mUrl = url;
        mScheme = scheme;
    }

    public Scheme getScheme() {
        return mScheme;
    }

    public void setScheme(Scheme scheme) {
        mScheme = scheme;
    }

    public Uri getUrl() {
        return mUrl;
    }

    public void setUrl(Uri url) {
        mUrl = url;
    }

    public static String getBlobId(Uri uri) {
        // Takes the second path segment, so a path /x/abc gives abc. A null uri or fewer than two
        // segments throws inside the try, and the method returns NOT_BLOB_ID.
        String blobId = NOT_BLOB_ID;
        try {
            blobId = uri.getPathSegments().get(1);
        } catch (Exception e) {
            // If uses incorrect uri
        }
        return blobId;
    }

    public static int getCommunityId(Uri uri) {
        int communityId = NOT_FOUND_ID;
        try {
            // Parses the second path segment, so /c/42 gives 42. A missing or non-numeric segment,
            // or a null uri, leaves NOT_FOUND_ID. A literal segment of -1 cannot be told apart
            // from that sentinel.
            communityId = Integer.parseInt(uri.getPathSegments().get(1));
        } catch (Exception e) {
            // If uses incorrect uri
        }
        return communityId;
    }

    /**
     * Parses the same second path segment as getCommunityId, with the same fallback.
     */
    public static int getUserId(Uri uri) {
        int userId = NOT_FOUND_ID;
        try {
            userId = Integer.parseInt(uri.getPathSegments().get(1));
        } catch (Exception e) {
            // If uses incorrect uri
        }
        return userId;
    }
    /**
     * Parses the same second path segment as getCommunityId, with the same fallback.
     */
    public static int getPlaylistId(Uri uri) {
        int playlistId = NOT_FOUND_ID;
        try {
            playlistId = Integer.parseInt(uri.getPathSegments().get(1));
        } catch (Exception e) {
            // If uses incorrect uri
        }
        return playlistId;
    }

    @Nullable
    public static Scheme.Search getSearch(Uri uri) {
        Scheme.Search search = null;
        try {
            // Hands the whole URI string to Scheme.Search.parseDigitalAssetLinks. Any exception
            // from it, or a null uri, yields null.
            search = Scheme.Search.parseDigitalAssetLinks(uri.toString());
        } catch (Exception e) {
            // If uses incorrect uri
        }
        return  search;
    }

    public static boolean isIdInvalid(int id) {
        return id == NOT_FOUND_ID;
    }
}
