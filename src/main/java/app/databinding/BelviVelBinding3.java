/*
 * Binds a layout of switch buttons, text views, image views, a seek bar and a Lottie animation,
 * with no data variables and no observable fields. The static create method walks the view tree
 * with viewIds into a 53-slot array, casts each slot to its widget type and passes a subset to the
 * SettingsBaseBinding2 constructor. It then tags the root and queues a first rebind. After that
 * the only state is dirtyFlags: invalidateAll sets it to 1, executeBindings clears it to 0 and
 * hasPendingBindings reports whether it is nonzero, so a rebind pass changes no views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.flashalert.ui.screen.customview.SwitchButton;

import app.res.ViewIds;

public final class BelviVelBinding3 extends SettingsBaseBinding2 {

    /**
     * Maps each view resource ID in the layout to the slot where mapBindings stores that view.
     * Slots run from 1 to 52, and slot 0 is left to the root view.
     */
    public static final SparseIntArray viewIds;

    /**
     * Zero means nothing is pending, and any nonzero value means a rebind is owed. It starts at 0
     * and becomes 1 when create calls invalidateAll.
     */
    public long dirtyFlags;


    static {
        // Indices must be unique and below the array size that create passes to mapBindings. An ID
        // not listed here is never put in the array, and a listed view missing from the inflated
        // tree leaves its slot null.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.contentMain, 1);
        viewIds.put(ViewIds.layoutCall_message, 2);
        viewIds.put(ViewIds.layout_incoming_call, 3);
        viewIds.put(ViewIds.ic_phone, 4);
        viewIds.put(ViewIds.txtIncomingCall, 5);
        viewIds.put(ViewIds.swStateCall, 6);
        viewIds.put(ViewIds.layout_message, 7);
        viewIds.put(ViewIds.ic_message, 8);
        viewIds.put(ViewIds.txtMessage, 9);
        viewIds.put(ViewIds.swStateMessage, 10);
        viewIds.put(ViewIds.layoutNotification, 11);
        viewIds.put(ViewIds.ic_noti, 12);
        viewIds.put(ViewIds.txtNoti, 13);
        viewIds.put(ViewIds.txtDesNoti, 14);
        viewIds.put(ViewIds.swStateNoti, 15);
        viewIds.put(ViewIds.tap, 16);
        viewIds.put(ViewIds.layout_do_not_flash, 17);
        viewIds.put(ViewIds.img_do_not_flash, 18);
        viewIds.put(ViewIds.sw_do_not_flash, 19);
        viewIds.put(ViewIds.rlt_disable_flash_battery, 20);
        viewIds.put(ViewIds.tv_flash_time, 21);
        viewIds.put(ViewIds.tv_count_time, 22);
        viewIds.put(ViewIds.skbBatteryLevel, 23);
        viewIds.put(ViewIds.layout_schedule, 24);
        viewIds.put(ViewIds.tv_schedule, 25);
        viewIds.put(ViewIds.sw_schedule, 26);
        viewIds.put(ViewIds.layout_from, 27);
        viewIds.put(ViewIds.img_from, 28);
        viewIds.put(ViewIds.tv_from, 29);
        viewIds.put(ViewIds.tv_time_from, 30);
        viewIds.put(ViewIds.lineH3, 31);
        viewIds.put(ViewIds.layout_to, 32);
        viewIds.put(ViewIds.img_to, 33);
        viewIds.put(ViewIds.tv_to, 34);
        viewIds.put(ViewIds.tv_time_to, 35);
        viewIds.put(ViewIds.rlt_enable_flash_in_mode, 36);
        viewIds.put(ViewIds.tv_enable_flash, 37);
        viewIds.put(ViewIds.layout_sound, 38);
        viewIds.put(ViewIds.img_sound, 39);
        viewIds.put(ViewIds.tv_sound, 40);
        viewIds.put(ViewIds.sw_sound, 41);
        viewIds.put(ViewIds.lineH1, 42);
        viewIds.put(ViewIds.layout_vibrate, 43);
        viewIds.put(ViewIds.img_vibrate, 44);
        viewIds.put(ViewIds.tv_vibrate, 45);
        viewIds.put(ViewIds.sw_vibrate, 46);
        viewIds.put(ViewIds.lineH2, 47);
        viewIds.put(ViewIds.layout_mute, 48);
        viewIds.put(ViewIds.img_mute, 49);
        viewIds.put(ViewIds.tv_mute, 50);
        viewIds.put(ViewIds.sw_mute, 51);
        // Slot 52 is the highest index, which is why create sizes the array at 53. Adding a view
        // means adding an entry here and raising that count.
        viewIds.put(ViewIds.collapsible_banner, 52);
    }

    /**
     * Takes views by position and forwards them unchanged to SettingsBaseBinding2, so the argument
     * order at the call in create decides which field each view ends up in.
     */
    public BelviVelBinding3(Object bindingComponent, View root,
                                 AppCompatImageView icPhone,
                                 AppCompatImageView icMessage,
                                 ConstraintLayout layoutIncomingCall,
                                 ConstraintLayout layoutMessage,
                                 ConstraintLayout layoutNotification,
                                 ConstraintLayout layoutDoNotFlash,
                                 ConstraintLayout layoutSchedule,
                                 View lineH1,
                                 View lineH2,
                                 View lineH3,
                                 SeekBar skbBatteryLevel,
                                 SwitchButton swStateCall,
                                 SwitchButton swStateMessage,
                                 SwitchButton swStateNoti,
                                 SwitchButton swDoNotFlash,
                                 SwitchButton swSchedule,
                                 SwitchButton swSound,
                                 SwitchButton swVibrate,
                                 SwitchButton swMute,
                                 LottieAnimationView tap,
                                 TextView txtIncomingCall,
                                 TextView txtMessage,
                                 TextView txtNoti,
                                 TextView txtDesNoti,
                                 TextView tvFlashTime) {
        super(bindingComponent, root,
                icPhone,
                icMessage,
                layoutIncomingCall,
                layoutMessage,
                layoutNotification,
                layoutDoNotFlash,
                layoutSchedule,
                lineH1,
                lineH2,
                lineH3,
                skbBatteryLevel,
                swStateCall,
                swStateMessage,
                swStateNoti,
                swDoNotFlash,
                swSchedule,
                swSound,
                swVibrate,
                swMute,
                tap,
                txtIncomingCall,
                txtMessage,
                txtNoti,
                txtDesNoti,
                tvFlashTime);
    }

    /**
     * The layout has no expressions, so a binding pass only clears the pending flag under the lock
     * and writes nothing to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings use, so a flag
     * set on another thread is seen here. It returns true only between an invalidateAll and the
     * next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set first, under the lock, so hasPendingBindings already reports true by the
     * time requestRebind schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }



    /**
     * There are no observable fields, so every change notification is refused with false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Builds a binding for an already inflated view. It maps the tree into slots, picks views out
     * by index and type, constructs the binding, clears the root's layout tag, stores the binding
     * on the root and marks it dirty.
     */
    public static BelviVelBinding3 create(DataBindingComponent component, View view) {
        // 53 is the slot count, the highest index 52 plus one, and null means the layout has no
        // included layouts. Each cast below throws ClassCastException if the view in that slot is
        // another widget type, so the types must match the layout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 53, null, viewIds);
        RelativeLayout layout = (RelativeLayout) bindings[52];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        AppCompatImageView view1 = (AppCompatImageView) bindings[8];
        AppCompatImageView view2 = (AppCompatImageView) bindings[12];
        AppCompatImageView view3 = (AppCompatImageView) bindings[4];
        AppCompatImageView view4 = (AppCompatImageView) bindings[18];
        AppCompatImageView view5 = (AppCompatImageView) bindings[28];
        AppCompatImageView view6 = (AppCompatImageView) bindings[49];
        AppCompatImageView view7 = (AppCompatImageView) bindings[39];
        AppCompatImageView view8 = (AppCompatImageView) bindings[33];
        AppCompatImageView view9 = (AppCompatImageView) bindings[44];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[17];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[27];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[3];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[7];
        ConstraintLayout layout7 = (ConstraintLayout) bindings[48];
        ConstraintLayout layout8 = (ConstraintLayout) bindings[11];
        LinearLayout layout9 = (LinearLayout) bindings[24];
        ConstraintLayout layout10 = (ConstraintLayout) bindings[38];
        ConstraintLayout layout11 = (ConstraintLayout) bindings[32];
        ConstraintLayout layout12 = (ConstraintLayout) bindings[43];
        View view10 = (View) bindings[42];
        View view11 = (View) bindings[47];
        View view12 = (View) bindings[31];
        RelativeLayout layout13 = (RelativeLayout) bindings[20];
        RelativeLayout layout14 = (RelativeLayout) bindings[36];
        SeekBar bar = (SeekBar) bindings[23];
        SwitchButton button = (SwitchButton) bindings[19];
        SwitchButton button1 = (SwitchButton) bindings[51];
        SwitchButton button2 = (SwitchButton) bindings[26];
        SwitchButton button3 = (SwitchButton) bindings[41];
        SwitchButton button4 = (SwitchButton) bindings[6];
        SwitchButton button5 = (SwitchButton) bindings[10];
        SwitchButton button6 = (SwitchButton) bindings[15];
        SwitchButton button7 = (SwitchButton) bindings[46];
        LottieAnimationView view13 = (LottieAnimationView) bindings[16];
        TextView view14 = (TextView) bindings[22];
        TextView view15 = (TextView) bindings[37];
        TextView view16 = (TextView) bindings[21];
        TextView view17 = (TextView) bindings[29];
        TextView view18 = (TextView) bindings[50];
        TextView view19 = (TextView) bindings[25];
        TextView view20 = (TextView) bindings[40];
        TextView view21 = (TextView) bindings[30];
        TextView view22 = (TextView) bindings[35];
        TextView view23 = (TextView) bindings[34];
        TextView view24 = (TextView) bindings[45];
        TextView view25 = (TextView) bindings[14];
        TextView view26 = (TextView) bindings[5];
        TextView view27 = (TextView) bindings[9];
        TextView view28 = (TextView) bindings[13];
        // Arguments are matched by position to the constructor's parameter list. The order here,
        // not the local variable names, decides which view each field holds.
        BelviVelBinding3 binding = new BelviVelBinding3(component, view, view5, view8, layout4, layout5, layout6, layout8, layout11, view10, view11, view12, bar, button, button1, button2, button3, button4, button5, button6, button7, view13, view14, view17, view21, view22, view23);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view instead of
        // being created again.
        binding.setRootTag(view);
        // Sets dirtyFlags to 1 and schedules the first binding pass.
        binding.invalidateAll();
        return binding;
    }

    /**
     * The layout declares no variables, so every variableId is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
