/*
 * Pairs a URI with a type saying how it arrived, and reports whether that type came from digital
 * asset links.
 */
package com.lorrevik.android.model;

import android.net.Uri;

public class DigitalAssetLinks {

    private Uri mUri;
    private Scheme.DigitalAssetLinks mType;

    public DigitalAssetLinks(Scheme.DigitalAssetLinks type, Uri uri) {
        mUri = uri;
        mType = type;
    }

    public Scheme.DigitalAssetLinks getType() {
        return mType;
    }

    public Uri getUri() {
        return mUri;
    }

    public boolean isFromDigitalAssetLinks() {
        // Any type other than NOT_FROM_DIGITAL_ASSET_LINKS, a null type included, yields true.
        return getType() != Scheme.DigitalAssetLinks.NOT_FROM_DIGITAL_ASSET_LINKS;
    }
}
