/*
 * Handles quick filter and notification clicks, choosing an action from filterType. Types 0 and 2
 * open a range bottom sheet titled THC Potency, and types 1 and 3 open one titled CBD Potency.
 * Each sheet is shown through the fragment's child fragment manager and then given a listener
 * built from the HomeViewModel and the fragment. Any other type goes to openNotifications. It
 * navigates to the notifications destination when the user is logged in, and otherwise asks the
 * host for login. The constructor picks the view model type each path casts to, so the two must
 * match.
 */
package com.evnefen.utils;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.FragmentKt;

import com.evnefen.dispensary.components.views.fragments.RangeBottomSheetDialog;
import com.evnefen.home.LoginListener;
import com.evnefen.viewmodels.HomeViewModel;
import com.evnefen.viewmodels.UserViewModel;
import com.springbig.clearChoice.R;

public final class QuickSortClickListener implements View.OnClickListener {
    public final int filterType;
    public final Fragment fragment;
    public final ViewModel viewModel;

    /**
     * Stores a HomeViewModel, which the filter branches 0 to 3 cast back to.
     */
    public QuickSortClickListener(Fragment fragment, HomeViewModel homeViewModel, int filterType) {
        this.filterType = filterType;
        this.fragment = fragment;
        this.viewModel = homeViewModel;
    }

    private final void openNotifications() {
        Fragment fragment = this.fragment;
        LoginListener loginListener = null;
        // The stored view model is cast to UserViewModel here. Only the two-argument constructor
        // stores one, and it routes clicks to this method by fixing filterType at 4.
        if (((UserViewModel) this.viewModel).getAuthInteractor().isLoggedIn()) {
            // Navigates by resource ID with no arguments and no navigation options.
            FragmentKt.findNavController(fragment).navigate(R.id.to_notifications, null, null);
            return;
        }
        FragmentActivity requireActivity = fragment.requireActivity();
        if (requireActivity instanceof LoginListener) {
            loginListener = (LoginListener) requireActivity;
        }
        // A logged-out user on a host that is not a LoginListener gets no response.
        if (loginListener != null) {
            loginListener.requestLogin();
        }
    }

    @Override
    public final void onClick(View view) {
        int i = this.filterType;
        Fragment fragment = this.fragment;
        ViewModel viewModel = this.viewModel;
        // The listener type depends on the branch. Types 0 and 1 pass the sheet instance to their
        // listener, but types 2 and 3 pass only the view model and the fragment.
        switch (i) {
            case 0: {
                HomeViewModel homeViewModel = (HomeViewModel) viewModel;
                int defaultId = RangeBottomSheetDialog.DEFAULT_ID;
                RangeBottomSheetDialog.Companion companion = RangeBottomSheetDialog.Companion;
                RangeBottomSheetDialog newInstance = companion.newInstance("THC Potency");
                newInstance.show(fragment.getChildFragmentManager(), RangeBottomSheetDialog.class.getName());
                // The Thc and Cbd sheet listeners also receive the sheet, which the listeners used
                // in cases 2 and 3 do not.
                newInstance.setListener(new ThcSheetRangeListener(newInstance, homeViewModel, fragment));
                return;
            }
            case 1: {
                HomeViewModel homeViewModel = (HomeViewModel) viewModel;
                // Only this branch writes a debug log line, under the tag FE.
                Log.d("FE", "Clicked cbd");
                int defaultId = RangeBottomSheetDialog.DEFAULT_ID;
                RangeBottomSheetDialog.Companion companion = RangeBottomSheetDialog.Companion;
                RangeBottomSheetDialog newInstance = companion.newInstance("CBD Potency");
                newInstance.show(fragment.getChildFragmentManager(), RangeBottomSheetDialog.class.getName());
                newInstance.setListener(new CbdSheetRangeListener(newInstance, homeViewModel, fragment));
                return;
            }
            case 2: {
                HomeViewModel homeViewModel = (HomeViewModel) viewModel;
                int defaultId = RangeBottomSheetDialog.DEFAULT_ID;
                RangeBottomSheetDialog.Companion companion = RangeBottomSheetDialog.Companion;
                RangeBottomSheetDialog newInstance = companion.newInstance("THC Potency");
                newInstance.show(fragment.getChildFragmentManager(), RangeBottomSheetDialog.class.getName());
                newInstance.setListener(new ThcRangeListener(homeViewModel, fragment));
                return;
            }
            case 3: {
                HomeViewModel homeViewModel = (HomeViewModel) viewModel;
                int defaultId = RangeBottomSheetDialog.DEFAULT_ID;
                RangeBottomSheetDialog.Companion companion = RangeBottomSheetDialog.Companion;
                RangeBottomSheetDialog newInstance = companion.newInstance("CBD Potency");
                newInstance.show(fragment.getChildFragmentManager(), RangeBottomSheetDialog.class.getName());
                newInstance.setListener(new CbdRangeListener(homeViewModel, fragment));
                return;
            }
            // Any value outside 0 to 3 lands here, including the 4 set by the UserViewModel
            // constructor.
            default:
                openNotifications();
                return;
        }
    }

    /**
     * Fixing filterType at 4 sends every click from this listener to the default branch.
     */
    public QuickSortClickListener(UserViewModel userViewModel, Fragment fragment) {
        this.filterType = 4;
        this.viewModel = userViewModel;
        this.fragment = fragment;
    }
}
