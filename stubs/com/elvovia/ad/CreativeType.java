// Stand-in of the Five ad SDK (com.elvovia.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; the kind of creative.
package com.elvovia.ad;

public enum CreativeType {
    NOT_LOADED,
    IMAGE,
    MOVIE
}
