/*
 * Immutable name and URL pair that RingtoneModel keeps as a ringtone's author.
 */
package com.obrinex.flashalert.ui.screen.component.main.model

data class RingtoneAuthor(val name: String, val url: String)
