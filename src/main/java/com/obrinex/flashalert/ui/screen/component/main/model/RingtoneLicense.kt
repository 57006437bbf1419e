/*
 * Immutable name and URL pair that RingtoneModel keeps as a ringtone's license.
 */
package com.obrinex.flashalert.ui.screen.component.main.model

data class RingtoneLicense(val name: String, val url: String)
