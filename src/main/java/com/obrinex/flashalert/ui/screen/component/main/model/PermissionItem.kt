/*
 * Immutable value holding an Int icon plus name and state strings.
 */
package com.obrinex.flashalert.ui.screen.component.main.model

data class PermissionItem(val icon: Int, val name: String, val state: String)
