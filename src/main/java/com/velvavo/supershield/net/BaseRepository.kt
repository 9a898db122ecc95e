/*
 * Turns a suspending emitter block into a cold Flow whose upstream work runs on Dispatchers.IO,
 * while collection stays on the caller's dispatcher.
 */
package com.velvavo.supershield.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {

    protected fun <T> flowRequest(requestBlock: suspend FlowCollector<T>.() -> Unit): Flow<T> {
        return flow(requestBlock).flowOn(Dispatchers.IO)
    }
}
