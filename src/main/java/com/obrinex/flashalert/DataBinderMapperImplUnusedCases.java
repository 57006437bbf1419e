package com.obrinex.flashalert;

import app.databinding.DialogShortcutPermissionBinding;
import app.databinding.DialogUnlockDownloadBinding;
import app.databinding.DialogWriteStoragePermissionBinding;
import app.databinding.LayoutItemOnbroadingBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

/**
 * Cases of DataBinderMapperImpl for the layouts dialog_shortcut_permission, dialog_unlock_download,
 * dialog_write_storage_permission and layout_item_onbroading. Those layouts are not in this
 * version's resources and no binding of this version serves them, so these cases stay out of the
 * build (the live mapper returns no binding for them).
 */
final class DataBinderMapperImplUnusedCases {
  private static final int LAYOUT_DIALOGSHORTCUTPERMISSION = 21;

  private static final int LAYOUT_DIALOGUNLOCKDOWNLOAD = 22;

  private static final int LAYOUT_DIALOGWRITESTORAGEPERMISSION = 23;

  private static final int LAYOUT_LAYOUTITEMONBROADING = 32;

  final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSHORTCUTPERMISSION: {
          if ("layout/dialog_shortcut_permission_0".equals(tag)) {
            Object o = DialogShortcutPermissionBinding.sViewsWithIds;
            // 10 slots. A Guideline in slot 7 and an AutofitTextView in slot 9 are also
            // type-checked by their casts.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, DialogShortcutPermissionBinding.sViewsWithIds);
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[3];
            Guideline guideline = (Guideline) bindings[7];
            ImageView view3 = (ImageView) bindings[6];
            ConstraintLayout layout = (ConstraintLayout) bindings[4];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[5];
            TextView view4 = (TextView) bindings[1];
            AutofitTextView view5 = (AutofitTextView) bindings[9];
            TextView view6 = (TextView) bindings[8];
            DialogShortcutPermissionBinding binding = new DialogShortcutPermissionBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_shortcut_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKDOWNLOAD: {
          if ("layout/dialog_unlock_download_0".equals(tag)) {
            Object o = DialogUnlockDownloadBinding.sViewsWithIds;
            // 5 slots. The ConstraintLayout root is slot 0, and slot 4 is a LinearLayout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DialogUnlockDownloadBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            ImageView view2 = (ImageView) bindings[2];
            TextView view3 = (TextView) bindings[3];
            LinearLayout layout = (LinearLayout) bindings[4];
            DialogUnlockDownloadBinding binding = new DialogUnlockDownloadBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWRITESTORAGEPERMISSION: {
          if ("layout/dialog_write_storage_permission_0".equals(tag)) {
            Object o = DialogWriteStoragePermissionBinding.sViewsWithIds;
            // 9 slots. Slot 0 is a RelativeLayout root and slot 4 is a second RelativeLayout,
            // which is the one passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, DialogWriteStoragePermissionBinding.sViewsWithIds);
            CheckBox box = (CheckBox) bindings[6];
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[3];
            ImageView view3 = (ImageView) bindings[5];
            RelativeLayout layout = (RelativeLayout) bindings[4];
            TextView view4 = (TextView) bindings[1];
            TextView view5 = (TextView) bindings[8];
            TextView view6 = (TextView) bindings[7];
            DialogWriteStoragePermissionBinding binding = new DialogWriteStoragePermissionBinding(component, view, layout, view5, view6);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_write_storage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMONBROADING: {
          if ("layout/layout_item_onbroading_0".equals(tag)) {
            Object o = LayoutItemOnbroadingBinding.sViewsWithIds;
            // 4 slots. The root in slot 0 is a ConstraintLayout, followed by one image and two
            // texts.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutItemOnbroadingBinding.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[1];
            TextView view2 = (TextView) bindings[2];
            TextView view3 = (TextView) bindings[3];
            LayoutItemOnbroadingBinding binding = new LayoutItemOnbroadingBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_item_onbroading is invalid. Received: " + tag);
        }
      }
      return null;
  }
}
