package com.lorrevik.android;

import java.io.IOException;
import java.net.URI;

import apiserver.ApiServer;

/** Starts the API server stand-in where the build's settings point the app (BuildConfig.API_HOST). */
public final class TestServer {
    private TestServer() {
    }

    public static ApiServer start() throws IOException {
        return ApiServer.start(URI.create(BuildConfig.API_HOST).getPort());
    }
}
