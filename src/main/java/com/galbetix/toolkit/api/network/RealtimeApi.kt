package com.galbetix.toolkit.api.network

import io.reactivex.Single
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface declaring API methods of the realtime service.
 */
interface RealtimeApi {

    /**
     * Hit to update a driver's location.
     * @param body A HashMap containing the specific params for the endpoint.
     */
    @POST("drivers/ping")
    fun postDriverLocation(@Body body: HashMap<String, Any>): Single<ResponseBody>

}
