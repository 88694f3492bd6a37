/*
 * Collects the parameters of one route request and sends it asynchronously. execute lazily creates
 * the OkHttp client and Retrofit instance kept in ApiClients and reuses them later, checks that
 * DirectionApi declares no type parameters, then picks one of four calls from trafficEnabled and
 * whether waypoints exist, and enqueues it with the caller's callback.
 */
package org.belrotro.common.network;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.belrotro.common.model.LatLng;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class RoutingRequest {
   /**
    * Like the other Boolean flags given to DirectionApi, this is unboxed into a boolean parameter,
    * so leaving it null makes execute throw NullPointerException.
    */
   public Boolean alternative;
   public String apiKey;
   public LatLng destination;
   public Boolean avoidOddEvenZone;
   public Boolean avoidTrafficZone;
   public String type;
   public LatLng origin;
   /**
    * Raw list whose items execute casts to LatLng; null or empty selects the calls that send no
    * waypoints parameter.
    */
   public ArrayList waypoints;
   /**
    * Unboxed in execute, so it must be set: true selects the /v4/direction calls, false the
    * no-traffic ones.
    */
   public Boolean trafficEnabled;

   /**
    * Joins latitude and longitude with a comma using Java's string form of each, e.g. 35.7 and
    * 51.4 give "35.7,51.4"; a null location throws NullPointerException.
    */
   public static String formatLocation(LatLng location) {
      return location.latitude + "," + location.longitude;   }

   public final void execute(Callback<Object> callback) {

      // Built only while ApiClients holds no client; later executions reuse it, so its interceptor
      // list is fixed on first use.
      if(ApiClients.httpClient == null){
         OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
         NetworkInterceptor interceptor = new NetworkInterceptor();
         clientBuilder.interceptors().add(interceptor);
         OkHttpClient client = clientBuilder.build();
         ApiClients.httpClient = client;
      }
      if(ApiClients.retrofit == null){

         // Builds the shared Retrofit instance; the base URL is the setting belnenor.server (this machine).
         ArrayList converterFactories = new ArrayList();
         String baseUrl = System.getProperty("belnenor.server", "http://127.0.0.1:8080/");
         HttpUrl baseUrlF = HttpUrl.get(baseUrl);
         List<String> pathSegments = baseUrlF.pathSegments();
         if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrlF);
         } else {
            Gson gson = new Gson();
            converterFactories.add(GsonConverterFactory.create(gson));
            OkHttpClient client = ApiClients.httpClient;
            Objects.requireNonNull(client, "client == null");
            // Retrofit.Builder puts its built-in converters first, then the added (Gson) ones, then the
            // platform defaults, and wraps the lists read-only.
            Retrofit.Builder instance = new Retrofit.Builder().baseUrl(baseUrlF).client(client);
            for (Object factory : converterFactories) {
               instance.addConverterFactory((Converter.Factory) factory);
            }
            ApiClients.retrofit = instance.build();
         }


      }
      Retrofit retrofit = ApiClients.retrofit;

      if(DirectionApi.class.isInterface()) {
         ArrayDeque check = new ArrayDeque(1);
         check.add(DirectionApi.class);

         // Breadth-first walk over DirectionApi and every interface it extends; any type with type
         // parameters aborts with a message naming it.
         while(!check.isEmpty()) {
            Class candidate = (Class)check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
               StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
               message.append(candidate.getName());
               if (candidate != DirectionApi.class) {
                  message.append(" which is an interface of ");
                  message.append(DirectionApi.class.getName());
               }

               throw new IllegalArgumentException(message.toString());
            }

            Collections.addAll(check, candidate.getInterfaces());
         }

         DirectionApi request  = retrofit.create(DirectionApi.class);

         Call<Object> call = null;
         // trafficEnabled picks the endpoint family and waypoints the method: true with two
         // waypoints calls getRouteWaypoints, false with none calls getNoTrafficRoute.
         if(this.trafficEnabled) {
            if(this.waypoints != null && this.waypoints.size() != 0) {
               String items = "";
               Iterator iterator = this.waypoints.iterator();

               while(iterator.hasNext()) {
                  LatLng waypoint = (LatLng)iterator.next();
                  // The separator is added only once items is non-empty, so waypoints 35.7,51.4
                  // and 35.8,51.5 give "35.7,51.4|35.8,51.5".
                  items = new StringBuilder(items).append(items.length() > 0?"|":"").append(formatLocation(waypoint)).toString();
               }

               // Bearing is passed as null, which Retrofit leaves out of the query string.
               call = request.getRouteWaypoints(this.apiKey, this.type, formatLocation(this.origin), formatLocation(this.destination), items, this.avoidTrafficZone, this.avoidOddEvenZone, this.alternative, null);
            } else {
               call = request.getRoute(this.apiKey, this.type, formatLocation(this.origin), formatLocation(this.destination), this.avoidTrafficZone, this.avoidOddEvenZone, this.alternative, null);
            }
         } else if(this.waypoints != null && this.waypoints.size() != 0) {
            String items = "";
            Iterator iterator = this.waypoints.iterator();

            while(iterator.hasNext()) {
               LatLng waypoint = (LatLng)iterator.next();
               items = new StringBuilder(items).append(items.length() > 0?"|":"").append(formatLocation(waypoint)).toString();
            }

            call = request.getNoTrafficRouteWaypoints(this.apiKey, this.type, formatLocation(this.origin), formatLocation(this.destination), items, this.avoidTrafficZone, this.avoidOddEvenZone, this.alternative, null);
         } else {
            call = request.getNoTrafficRoute(this.apiKey, this.type, formatLocation(this.origin), formatLocation(this.destination), this.avoidTrafficZone, this.avoidOddEvenZone, this.alternative, null);
         }

         // Sends the request off the calling thread; the callback receives the Gson-converted body
         // or the failure.
         call.enqueue(callback);
         return;
      } else {
         throw new IllegalArgumentException("API declarations must be interfaces.");
      }
   }
}
