/*
 * Ringtone entry whose duration and downloaded flag can change after creation, with optional
 * author and license.
 */
package com.obrinex.flashalert.ui.screen.component.main.model

data class RingtoneModel(
    val name: String,
    var duration: Long,
    var isDownloaded: Boolean = false,
    val rawFile: String,
    val author: RingtoneAuthor? = null,
    val license: RingtoneLicense? = null,
)
