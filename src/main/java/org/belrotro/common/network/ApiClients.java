package org.belrotro.common.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The routing client's shared OkHttp client and Retrofit instance, built once by RoutingRequest.execute. */
final class ApiClients {
   static OkHttpClient httpClient;
   static Retrofit retrofit;
}
