/*
 * Gson type token capturing a nullable Any, for reading untyped JSON values.
 */
package com.obrinex.flashalert.ui.screen.component.main.fragment.ringtone

import com.google.gson.reflect.TypeToken

class RingtoneFragmentNewGenericType : TypeToken<Any?>()
