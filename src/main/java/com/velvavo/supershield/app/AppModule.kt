/*
 * Dagger module that gives the application one shared UploadManager through a singleton provider.
 */
package com.velvavo.supershield.app

import com.qiniu.android.storage.UploadManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * 七牛上传管理，测速的上传阶段用它上传文件
     */
    @Singleton
    @Provides
    fun provideUploadManager(): UploadManager {
        return UploadManager()
    }
}
