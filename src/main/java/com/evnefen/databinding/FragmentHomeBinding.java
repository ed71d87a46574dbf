package com.evnefen.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds the views of the home screen. Fields are set once, in the constructor, and several share a
 * type, so they are told apart only by their numbered suffix.
 */
public final class FragmentHomeBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatTextView appCompatTextView;

    public final ChipGroup chipGroup;

    public final AppCompatImageView appCompatImageView;

    public final AppCompatImageView appCompatImageView2;

    public final ImageView imageView;

    public final AppCompatImageView appCompatImageView3;

    public final AppCompatImageView appCompatImageView4;

    public final AppCompatImageView appCompatImageView5;

    public final AppCompatImageView appCompatImageView6;

    public final AppCompatImageView appCompatImageView7;

    public final LinearLayout linearLayout;

    public final LinearLayout linearLayout2;

    public final MaterialCardView materialCardView;

    public final MaterialCardView materialCardView2;

    public final EpoxyRecyclerView epoxyRecyclerView;

    public final RelativeLayout relativeLayout;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final CustomFontTextView customFontTextView;

    public final CustomFontTextView customFontTextView2;

    public final CustomFontTextView customFontTextView3;

    public final CustomFontTextView customFontTextView4;

    public final CustomFontTextView customFontTextView5;

    public final CustomFontTextView customFontTextView6;

    public final AppBarLayout appBarLayout;

    public final CustomFontTextView customFontTextView7;

    /**
     * Views of the same type are matched by position. Swapping two image views, layouts, cards or
     * text views still compiles but binds the wrong view. Note that the plain ImageView sits
     * between the second and third AppCompatImageView, and customFontTextView7 comes after
     * appBarLayout.
     */
    public FragmentHomeBinding(CoordinatorLayout coordinatorLayout, AppCompatTextView appCompatTextView, ChipGroup chipGroup, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, LinearLayout linearLayout, LinearLayout linearLayout2, MaterialCardView materialCardView, MaterialCardView materialCardView2, EpoxyRecyclerView epoxyRecyclerView, RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, CustomFontTextView customFontTextView, CustomFontTextView customFontTextView2, CustomFontTextView customFontTextView3, CustomFontTextView customFontTextView4, CustomFontTextView customFontTextView5, CustomFontTextView customFontTextView6, AppBarLayout appBarLayout, CustomFontTextView customFontTextView7) {
        this.coordinatorLayout = coordinatorLayout;
        this.appCompatTextView = appCompatTextView;
        this.chipGroup = chipGroup;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.imageView = imageView;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView7 = appCompatImageView7;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.materialCardView = materialCardView;
        this.materialCardView2 = materialCardView2;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.relativeLayout = relativeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.customFontTextView = customFontTextView;
        this.customFontTextView2 = customFontTextView2;
        this.customFontTextView3 = customFontTextView3;
        this.customFontTextView4 = customFontTextView4;
        this.customFontTextView5 = customFontTextView5;
        this.customFontTextView6 = customFontTextView6;
        this.appBarLayout = appBarLayout;
        this.customFontTextView7 = customFontTextView7;
    }
}
