/*
 * OkHttp interceptor that passes each request on unchanged and returns the chain's response as is.
 */
package org.belrotro.common.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NetworkInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      return chain.proceed(chain.request());
   }
}
