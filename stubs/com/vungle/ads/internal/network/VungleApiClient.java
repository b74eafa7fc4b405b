// Stand-in for the ad SDK, used only in this app's build and tests.
package com.vungle.ads.internal.network;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The stand-in SDK's HTTP access. The app rewrites BASE_URL and adds to networkInterceptors by
 * reflection, so both are plain static fields of this class.
 */
public final class VungleApiClient {
    /** Base of every request, ending with '/'; the config is at BASE_URL + "config". */
    public static volatile String BASE_URL = "https://config.ads.vungle.com/api/v5/";

    /** Interceptors put into every request's client; read again at each request. */
    public static final Set<Interceptor> networkInterceptors = new CopyOnWriteArraySet<>();

    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    private VungleApiClient() {
    }

    /** A client sharing connections with the others, with every current interceptor added. */
    public static OkHttpClient client() {
        OkHttpClient.Builder builder = BASE_CLIENT.newBuilder();
        for (Interceptor interceptor : networkInterceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
