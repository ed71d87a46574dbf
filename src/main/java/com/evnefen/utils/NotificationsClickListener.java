/*
 * Handles a click that needs a signed-in user. When the auth interactor reports the user as logged
 * in, it shows the host activity's loader and asks HomeViewModel to load the checkout URL. It
 * passes a NotificationLinkHandler built on the fragment as the callback. Otherwise it asks the
 * host activity to start login. Either path reaches the activity through requireActivity, so the
 * fragment must be attached when the click arrives.
 */
package com.evnefen.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evnefen.home.LoginListener;
import com.evnefen.home.MainActivity;
import com.evnefen.viewmodels.HomeViewModel;
import com.evnefen.viewmodels.UserViewModel;

public final class NotificationsClickListener implements View.OnClickListener {
    public final UserViewModel userViewModel;
    public final Fragment fragment;
    public final HomeViewModel homeViewModel;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = null;
        LoginListener loginListener = null;
        if (this.userViewModel.getAuthInteractor().isLoggedIn()) {
            Fragment fragment = this.fragment;
            HomeViewModel homeViewModel = this.homeViewModel;
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            FragmentActivity activity = fragment.requireActivity();
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            }
            // The loader is shown only when the host is a MainActivity; any other host still gets
            // the checkout request.
            if (mainActivity != null) {
                mainActivity.showLoader();
            }
            NotificationLinkHandler onCheckoutUrl = new NotificationLinkHandler(fragment);
            homeViewModel.loadCheckoutUrl(onCheckoutUrl);
            return;
        }
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        if (activity instanceof LoginListener) {
            loginListener = (LoginListener) activity;
        }
        // If the host does not implement LoginListener, a logged-out click does nothing.
        if (loginListener != null) {
            loginListener.requestLogin();
        }
    }

    public NotificationsClickListener(Fragment fragment, HomeViewModel homeViewModel, UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        this.fragment = fragment;
        this.homeViewModel = homeViewModel;
    }
}
