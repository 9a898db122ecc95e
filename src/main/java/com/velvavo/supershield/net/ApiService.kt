/*
 * Retrofit interface that sends a GET to an absolute URL, and @Streaming leaves the body
 * unbuffered so large files can be read as they arrive.
 */
package com.velvavo.supershield.net

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @Streaming
    @GET
    suspend fun downloadFileUrl(@Url fileUrl: String): ResponseBody?

}
