/*
 * Holds one image folder: its absolute path and its images' bare file names.
 */
package com.velvavo.supershield.utils.file

data class ImgFolderBean(
    var dir: String = "",
    var imageList: Array<String>? = null
)
