/*
 * Fragment with the accept and deny buttons of the fake incoming call.
 */
package com.obrinex.flashalert.ui.screen.component.call_experiment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import app.R
import app.belvivel.ClickBinder
import app.call.AnswerCallFragment
import app.res.ViewIds
import app.screen.flash.ScreenActionHandler

/**
 * The fake incoming call, shown over the call video under the tag "CALL_PHONE". Accept puts the
 * answered-call screen in the activity's container; deny leaves through the interstitial.
 */
class PhoneCallDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_phone_call, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws unless the host is CallExperimentActivity, so the dialog works only
        // there.
        val activity = requireActivity() as CallExperimentActivity
        // requireViewById throws when the layout lacks the id, so a missing button fails at once
        // and does not silently do nothing.
        ViewCompat.requireViewById<View>(view, R.id.img_accept).setOnClickListener {
            // ClickBinder kind 12 builds the answered-call screen, whose close calls
            // loadInterstitialAd on the activity.
            val fragment = ClickBinder(activity, 12).invoke() as AnswerCallFragment
            // replace drops whatever fragment the container held; commit only queues the change,
            // which runs after this click returns.
            activity.supportFragmentManager.beginTransaction().replace(ViewIds.container, fragment).commit()
            // The dialog is dismissed in the same click, so it does not stay over the
            // answered-call screen.
            dismiss()
        }
        // ScreenActionHandler kind 7 logs the deny and calls loadInterstitialAd on the activity.
        ViewCompat.requireViewById<View>(view, R.id.img_deny).setOnClickListener { ScreenActionHandler(activity, 7).invoke(it) }
    }
}
