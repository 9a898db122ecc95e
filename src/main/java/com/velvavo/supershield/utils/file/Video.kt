/*
 * Immutable record of one video's identity, location, and metadata.
 */
package com.velvavo.supershield.utils.file

data class Video(
    val id: Int,
    val path: String,
    val name: String,
    val resolution: String,
    val size: Long,
    val date: Long,
    val duration: Long
)
