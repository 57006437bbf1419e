/*
 * Gson type token that lets JSON be read back as an ArrayList of RingtoneModel.
 */
package com.obrinex.flashalert.ui.screen.component.main.fragment.ringtone

import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel
import com.google.gson.reflect.TypeToken

class RingtoneFragmentListType :
  TypeToken<ArrayList<RingtoneModel>>()
