/*
 * A click listener that opens a new BrandsSheetDialog on each click. The stored mode is read, but
 * both switch branches do the same thing. The dialog is shown through the fragment's child
 * fragment manager, tagged with the dialog class's Kotlin simple name.
 */
package com.evnefen.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evnefen.dialogs.BrandsSheetDialog;

import kotlin.jvm.internal.Reflection;

public final class BrandsClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public BrandsClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The child fragment manager ties the sheet to this fragment's lifecycle rather
                // than the activity's.
                new BrandsSheetDialog().show(fragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(BrandsSheetDialog.class).getSimpleName());
                return;
            default:
                new BrandsSheetDialog().show(fragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(BrandsSheetDialog.class).getSimpleName());
                return;
        }
    }
}
