/*
 * Exposes the download call as a cold Flow: each collection runs ApiService.downloadFileUrl
 * through flowRequest on the IO dispatcher and emits the streamed body once.
 */
package com.velvavo.supershield.net

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

@Singleton
class ApiRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected after the constructor runs, so mApi must not be used before Dagger has
     * finished injecting this singleton.
     */
    @Inject
    lateinit var mApi: ApiService

    suspend fun downloadFileUrl(): Flow<ResponseBody?> = flowRequest {
        emit(
            mApi.downloadFileUrl(
                // The system property supershield.download.url points the speed test elsewhere.
                System.getProperty("supershield.download.url",
                "https://36d996a883650317d49a27c5efafbdce.dlied1.cdntips.net/" +
                        "imtt.dd.qq.com/16891/apk/355F3D0637274366E1AA30AF7AF68056.apk" +
                        "?mkey=YOUR_MKEY&f=5807&fsname=com.ss.android.article.news_8.3.9_8390.apk&csr=1bbd&cip=203.0.113.1&proto=https")
            )
        )
    }
}
