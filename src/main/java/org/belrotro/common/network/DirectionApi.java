/*
 * Retrofit declaration of four GET calls to a direction service: /v4/direction for routes with
 * traffic and /v4/direction/no-traffic for routes without, each with or without a waypoints
 * parameter. Every call sends the key in the Api-Key header and the rest as query parameters;
 * Retrofit leaves out a query whose value is null, so a null bearing is not sent. Bodies come back
 * as untyped Object.
 */
package org.belrotro.common.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

interface DirectionApi
{
    /**
     * Shares its path with getNoTrafficRoute; only the added waypoints query tells the two apart.
     */
    @GET("/v4/direction/no-traffic")
    Call<Object> getNoTrafficRouteWaypoints(@Header("Api-Key") String apiKey, @Query("type") String type, @Query("origin") String origin, @Query("destination") String destination, @Query("waypoints") String waypoints, @Query("avoidTrafficZone") boolean avoidTrafficZone, @Query("avoidOddEvenZone") boolean avoidOddEvenZone, @Query("alternative") boolean alternative, @Query("bearing") Integer bearing);

    @GET("/v4/direction")
    Call<Object> getRoute(@Header("Api-Key") String apiKey, @Query("type") String type, @Query("origin") String origin, @Query("destination") String destination, @Query("avoidTrafficZone") boolean avoidTrafficZone, @Query("avoidOddEvenZone") boolean avoidOddEvenZone, @Query("alternative") boolean alternative, @Query("bearing") Integer bearing);

    @GET("/v4/direction/no-traffic")
    Call<Object> getNoTrafficRoute(@Header("Api-Key") String apiKey, @Query("type") String type, @Query("origin") String origin, @Query("destination") String destination, @Query("avoidTrafficZone") boolean avoidTrafficZone, @Query("avoidOddEvenZone") boolean avoidOddEvenZone, @Query("alternative") boolean alternative, @Query("bearing") Integer bearing);

    @GET("/v4/direction")
    Call<Object> getRouteWaypoints(@Header("Api-Key") String apiKey, @Query("type") String type, @Query("origin") String origin, @Query("destination") String destination, @Query("waypoints") String waypoints, @Query("avoidTrafficZone") boolean avoidTrafficZone, @Query("avoidOddEvenZone") boolean avoidOddEvenZone, @Query("alternative") boolean alternative, @Query("bearing") Integer bearing);
}
