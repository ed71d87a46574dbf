/*
 * A click listener that opens a new SortTypeSheetDialog through the fragment's child fragment
 * manager. The sheet is tagged with the dialog class's Kotlin simple name. Both switch branches
 * behave the same, so sortIndex has no effect on the result. useCurrentSort decides whether the
 * sheet starts from HomeViewModel's current sort type or from null.
 */
package com.evnefen.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evnefen.dispensary.domain.models.SortType;
import com.evnefen.home.search.SortTypeSheetDialog;
import com.evnefen.viewmodels.HomeViewModel;

import kotlin.jvm.internal.Reflection;

public final class SortTypeClickListener implements View.OnClickListener {
    public final int sortIndex;
    public final boolean useCurrentSort;
    public final HomeViewModel homeViewModel;
    public final Fragment fragment;

    public SortTypeClickListener(boolean useCurrentSort, HomeViewModel homeViewModel, Fragment fragment, int sortIndex) {
        this.sortIndex = sortIndex;
        this.useCurrentSort = useCurrentSort;
        this.homeViewModel = homeViewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.sortIndex;
        Fragment fragment = this.fragment;
        // sortType stays null unless useCurrentSort is set, so newInstance receives null when the
        // current sort is not wanted.
        SortType sortType = null;
        HomeViewModel homeViewModel = this.homeViewModel;
        boolean useCurrentSort = this.useCurrentSort;
        switch (i) {
            case 0: {
                if (useCurrentSort) {
                    // The view model's sort value is read at click time, not when the listener is
                    // built, so later changes to it are picked up.
                    sortType = homeViewModel.getSortType2();
                }
                int defaultId = SortTypeSheetDialog.DEFAULT_ID;
                SortTypeSheetDialog.Companion companion = SortTypeSheetDialog.Companion;
                // Each click creates and shows a new sheet instance built from the sort type
                // chosen above.
                companion.newInstance(sortType).show(fragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(SortTypeSheetDialog.class).getSimpleName());
                return;
            }
            default: {
                if (useCurrentSort) {
                    sortType = homeViewModel.getSortType2();
                }
                int defaultId = SortTypeSheetDialog.DEFAULT_ID;
                SortTypeSheetDialog.Companion companion = SortTypeSheetDialog.Companion;
                // This branch matches case 0 exactly, reading the sort type only when
                // useCurrentSort is set and opening a new sheet with it.
                companion.newInstance(sortType).show(fragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(SortTypeSheetDialog.class).getSimpleName());
                return;
            }
        }
    }
}
