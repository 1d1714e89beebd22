/*
 * Declares picking media from a given image-picker source, delivered as files.
 */
package com.galbetix.driver.common.service

import com.mlsdev.rximagepicker.Sources

import io.reactivex.Observable

import java.io.File

interface MediaService {
    fun openMedia(source: Sources): Observable<File>
}
