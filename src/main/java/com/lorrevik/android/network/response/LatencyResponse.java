/*
 * A latency reply: a result string plus a Data block holding one integer latency. Data has no
 * no-arg constructor, so code that builds it must pass a value.
 */
package com.lorrevik.android.network.response;

public class LatencyResponse {
    public Data data;
    public String result;

    public static class Data {
        public int latency;

        public Data(int latency) {
            this.latency = latency;
        }
    }
}
