/*
 * Pairs a document path with an Int icon value; both are immutable and required.
 */
package com.velvavo.supershield.utils.file

data class DocBean(
    val path: String,
    val icon: Int
)
