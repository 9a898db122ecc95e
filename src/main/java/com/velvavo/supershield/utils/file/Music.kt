/*
 * Immutable record of one audio file as getMusics reads it from MediaStore.
 */
package com.velvavo.supershield.utils.file

data class Music(
    val name: String,
    val path: String,
    val album: String,
    val artist: String,
    val size: Long,
    val duration: Int
)
