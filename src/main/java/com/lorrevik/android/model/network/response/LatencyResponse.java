/*
 * Parses a result string and data holding one int latency value.
 */
package com.lorrevik.android.model.network.response;

public class LatencyResponse {

    public String result;
    public Data data;

    public static class Data {
        public int latency;

        public Data(int latency) {
            this.latency = latency;
        }
    }
}
