package org.belrotro.common.network;

import okhttp.Interceptor;
import okhttp.Response;

import chain.RealInterceptorChain;

/**
 * Passes each request on unchanged, so it adds no behavior.
 */
public final class NetworkInterceptor implements Interceptor {
   @Override
   public final Response intercept(RealInterceptorChain chain) {
      return chain.proceed(chain.request);
   }
}
