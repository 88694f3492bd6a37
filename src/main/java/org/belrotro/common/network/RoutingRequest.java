package org.belrotro.common.network;

import api.Retrofit;

import gson.Gson;

import okhttp.ClientBuilder;
import okhttp.HttpUrl;
import okhttp.OkHttpClient;
import okhttp.UrlBuilder;

import text.StringBuilderHelper;

import converter.GsonConverterFactory;

import executor.CallbackExecutor;

import geo.LatLng;

import retrofit.BuiltInConverters;
import retrofit.BuiltInFactories;
import retrofit.Call;
import retrofit.Callback;
import retrofit.Platform;
import retrofit.ServiceInvocationHandler;

import shared.ApiClients;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * execute picks one of four DirectionApi calls from trafficEnabled and whether any waypoints are
 * set.
 */
public final class RoutingRequest {
   public Boolean alternative;
   public String apiKey;
   public LatLng destination;
   public Boolean avoidOddEvenZone;
   public Boolean avoidTrafficZone;
   public String type;
   public LatLng origin;
   public ArrayList waypoints;
   public Boolean trafficEnabled;

   /**
    * Latitude comes first, then longitude, using Java's double text, so 35.7 and 51.4 give
    * "35.7,51.4". The location must be non-null.
    */
   public static String formatLocation(LatLng location) {
      return location.latitude + "," + location.longitude;   }

   /**
    * trafficEnabled, avoidTrafficZone, avoidOddEvenZone and alternative must be non-null, because
    * unboxing null throws NullPointerException. origin and destination must be non-null too.
    */
   public final void execute(Callback  callback) {

      // The shared client is built only when none is set, then reused by later requests.
      if(ApiClients.httpClient == null){
         ClientBuilder clientBuilder = new ClientBuilder();
         NetworkInterceptor interceptor = new NetworkInterceptor();
         clientBuilder.interceptors.add(interceptor);
         OkHttpClient client = new OkHttpClient(clientBuilder);
         ApiClients.httpClient = client;
      }
      if(ApiClients.retrofit == null){

         // Builds the shared Retrofit instance by hand.
         ArrayList adapterFactories = new ArrayList();
         ArrayList converterFactories = new ArrayList();
         UrlBuilder retrofitBuilder = new UrlBuilder(0);
         String baseUrl = "https://api.belrotro.org/";
         retrofitBuilder.parse((HttpUrl) null, baseUrl);
         HttpUrl baseUrlF = retrofitBuilder.build();
         ArrayList pathSegments = baseUrlF.pathSegments;
         // A trailing "/" shows up as an empty last path segment; any other base URL is rejected.
         if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrlF);
         } else {
            Gson converterFactory = new Gson();
            converterFactories.add(new GsonConverterFactory(converterFactory));
            OkHttpClient client = ApiClients.httpClient;
            Objects.requireNonNull(client, "client == null");
            CallbackExecutor platform = Platform.callbackExecutor;
            BuiltInFactories callAdapterFactory = Platform.builtInFactories;
            // Added adapter factories come before the platform defaults.
            List callAdapterFactories = new ArrayList(adapterFactories);
            List defaultCallAdapterFactories = callAdapterFactory.createDefaultCallAdapterFactories(platform);
            callAdapterFactories.addAll(defaultCallAdapterFactories);
            List defaultCallAdapterFactories1 = callAdapterFactory.createDefaultConverterFactories();
            int i = defaultCallAdapterFactories1.size();
            // Capacity covers the built-in converter, the added ones and the defaults; for
            // example, one Gson factory and two defaults give 1 + 2 + 1 = 4.
            List defaultConverterFactories = new ArrayList(1 + i + converterFactories.size());
            // Factories are tried in list order, so built-ins are consulted first, then Gson, with
            // platform defaults last.
            defaultConverterFactories.add(new BuiltInConverters(0));
            defaultConverterFactories.addAll(converterFactories);
            defaultConverterFactories.addAll(defaultCallAdapterFactories1);
            // The lists are wrapped read-only so the shared instance can't be changed through
            // them.
            defaultConverterFactories = Collections.unmodifiableList(defaultConverterFactories);
            defaultCallAdapterFactories1 = Collections.unmodifiableList(callAdapterFactories);
            defaultCallAdapterFactories.size();
            Retrofit instance = new Retrofit();
            instance.serviceMethodCache = new ConcurrentHashMap<>();
            instance.callFactory = client;
            instance.baseUrl = baseUrlF;
            instance.converterFactories = defaultConverterFactories;
            instance.callAdapterFactories = defaultCallAdapterFactories1;
            ApiClients.retrofit = instance;
         }


      }
      Retrofit retrofit = ApiClients.retrofit;

      if(DirectionApi.class.isInterface()) {
         // Walks DirectionApi and all its superinterfaces breadth-first, rejecting any generic one
         // before a proxy is made.
         ArrayDeque check = new ArrayDeque(1);
         check.add(DirectionApi.class);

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

         // Each interface method call goes to a handler bound to the shared Retrofit.
         DirectionApi request  = (DirectionApi)Proxy.newProxyInstance(DirectionApi.class.getClassLoader(),
                 new Class[]{DirectionApi.class}, new ServiceInvocationHandler(retrofit, DirectionApi.class));

         Call<Object> call = null;
         // A null or empty waypoint list falls through to the call without waypoints.
         if(this.trafficEnabled) {
            if(this.waypoints != null && this.waypoints.size() != 0) {
               String items = "";
               Iterator iterator = this.waypoints.iterator();

               while(iterator.hasNext()) {
                  LatLng waypoint = (LatLng)iterator.next();
                  // The separator goes only between items, so two waypoints give
                  // "35.7,51.4|35.8,51.5".
                  items = StringBuilderHelper.newBuilder(items).append(items.length() > 0?"|":"").append(formatLocation(waypoint)).toString();
               }

               call = request.getRouteWaypoints(this.apiKey, this.type, formatLocation(this.origin), formatLocation(this.destination), items, this.avoidTrafficZone, this.avoidOddEvenZone, this.alternative, (Integer)null);
            } else {
               call = request.getRoute(this.apiKey, this.type, formatLocation(this.origin), formatLocation(this.destination), this.avoidTrafficZone, this.avoidOddEvenZone, this.alternative, (Integer)null);
            }
         } else if(this.waypoints != null && this.waypoints.size() != 0) {
            String items2 = "";
            Iterator iterator = this.waypoints.iterator();

            while(iterator.hasNext()) {
               LatLng waypoint = (LatLng)iterator.next();
               // Same "|" joining as the traffic branch.
               items2 = StringBuilderHelper.newBuilder(items2).append(items2.length() > 0?"|":"").append(formatLocation(waypoint)).toString();
            }

            call = request.getNoTrafficRouteWaypoints(this.apiKey, this.type, formatLocation(this.origin), formatLocation(this.destination), items2, this.avoidTrafficZone, this.avoidOddEvenZone, this.alternative, (Integer)null);
         } else {
            call = request.getNoTrafficRoute(this.apiKey, this.type, formatLocation(this.origin), formatLocation(this.destination), this.avoidTrafficZone, this.avoidOddEvenZone, this.alternative, (Integer)null);
         }

         // The callback receives the outcome; execute itself returns nothing.
         call.enqueue(callback);
         return;
      } else {
         throw new IllegalArgumentException("API declarations must be interfaces.");
      }
   }
}
