/*
 * Immutable value for a resource identified by a URL, with an optional file name and an integer
 * width and height. isPermanent is not passed in but derived from whether a file name exists, and
 * equals and hashCode cover every field, so instances built from the same arguments can be used
 * interchangeably as map keys or set members.
 */
package com.five_corp.ad.internal.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource {

    @NonNull
    public final String url;

    @Nullable
    public final String fileName;

    public final boolean isPermanent;

    public final int width, height;

    public Resource(@NonNull String url, @Nullable String fileName, int width, int height) {
        this.url = url;
        this.fileName = fileName;
        this.isPermanent = fileName != null;
        this.width = width;
        this.height = height;
    }

    /**
     * Shortcut for a resource with no file name and no size: fromUrl(u) equals new Resource(u,
     * null, 0, 0), so its isPermanent is false.
     */
    public static Resource fromUrl(String url) {
        return new Resource(url,null, 0, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other instanceof Resource) {
            Resource that = (Resource) other;
            // url is dereferenced directly, relying on its non-null contract; fileName matches
            // when both sides are null or both are non-null and equal.
            return this.url.equals(that.url) &&
                    ((this.fileName == null && that.fileName == null) || (this.fileName != null && that.fileName != null && this.fileName.equals(that.fileName))) &&
                    this.isPermanent == that.isPermanent &&
                    this.width == that.width &&
                    this.height == that.height;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the fields with multiplier 31 in the same order and on the same fields as equals,
        // using 0 for a null fileName and 1 or 0 for isPermanent; int overflow simply wraps.
        return ((((((url.hashCode() + 31) * 31) +
                (fileName == null ? 0 : fileName.hashCode())) * 31 +
                (isPermanent ? 1 : 0)) * 31 +
                width) * 31 +
                height);
    }

    @Override
    public String toString() {
        return "Resource{" +
                ", url='" + url + '\'' +
                ", isPermanent=" + isPermanent +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
