// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; the kind of creative.
package com.five_corp.ad;

public enum CreativeType {
    NOT_LOADED,
    IMAGE,
    MOVIE
}
