/*
 * Dagger module that builds the network stack as singletons: an OkHttpClient with fixed connect
 * and read timeouts and retry on connection failure, a Retrofit that uses that client with a Gson
 * converter, and the ApiService proxy made from that Retrofit. Dagger resolves the chain
 * backwards, so requesting ApiService pulls in Retrofit, which pulls in the client.
 */
package com.velvavo.supershield.net

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiFactory {
    /**
     * 网络请求超时 毫秒
     */
    private val CONNECT_TIMEOUT = 15 * 1000L

    /**
     * 读取数据超时 毫秒
     */
    private val READ_TIMEOUT = 20 * 1000L

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        // With Level NONE the logging interceptor is installed but records nothing, so this level
        // alone decides whether requests get logged.
        val loggingLevel = HttpLoggingInterceptor.Level.NONE
        val interceptorLog = HttpLoggingInterceptor().setLevel(loggingLevel)
        val builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(interceptorLog)
            .retryOnConnectionFailure(true)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideMainRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(MAIN_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }


    companion object {
        const val MAIN_URL = "http://baidu.com/"
    }
}
