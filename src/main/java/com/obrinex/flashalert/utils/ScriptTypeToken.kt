/*
 * Captures the generic type of a nullable array of nullable float pairs for Gson.
 */
package com.obrinex.flashalert.utils

import com.google.gson.reflect.TypeToken

class ScriptTypeToken : TypeToken<Array<Pair<Float?, Float?>?>?>()
