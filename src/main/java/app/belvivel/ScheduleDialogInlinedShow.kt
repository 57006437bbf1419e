/*
 * Shows a ScheduleTimeDialog by setting its shown-state fields and committing an add transaction
 * on the given FragmentManager. The commit's id is then stored on the dialog.
 */
package app.belvivel

import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentManager
import app.dialog2.ScheduleTimeDialog

/**
 * DialogFragment.show as the first commit inlined it into showStartTimeDialog, on the fragment
 * library's internal fields. showStartTimeDialog calls the public show(manager, "") instead, so this
 * copy stays out of the build.
 */
internal fun showInline(startTimeDialog: ScheduleTimeDialog, manager: FragmentManager) {
      // Sets the same state DialogFragment.show sets before adding the dialog.
      startTimeDialog.mDismissed = false
      startTimeDialog.mShownByMe = true
      // Add the dialog through a new transaction on the child fragment manager
      val ft = BackStackRecord(manager)
      // Container id 0 with op 1 adds the dialog without placing it in a view, under an empty tag.
      ft.doAddOp(0, startTimeDialog, "", 1)
      // The manager must not have saved its state yet, because the non-state-loss commit below
      // then throws IllegalStateException.
      startTimeDialog.mViewDestroyed = false
      // commitInternal(false) is an ordinary commit that does not allow state loss; the returned
      // id is kept on the dialog.
      startTimeDialog.mBackStackId = ft.commitInternal(false)
}
