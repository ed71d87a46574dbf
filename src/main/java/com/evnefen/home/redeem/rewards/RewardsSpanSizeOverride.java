/*
 * An Epoxy span-size callback. Its first argument is the grid's total span count. Modes 0, 1, 3
 * and 4 fill the row, and mode 2 or any other value takes half of it.
 */
package com.evnefen.home.redeem.rewards;

import com.airbnb.epoxy.EpoxyModel;

public final class RewardsSpanSizeOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public final int spanMode;

    public RewardsSpanSizeOverride(int spanMode) {
        this.spanMode = spanMode;
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        switch (this.spanMode) {
            case 0:
            case 3:
            case 4:
                return i;
            case 1:
                return i;
            case 2:
                // With 2 total spans this gives 1, which is two items per row; integer division
                // rounds odd counts down, so 3 spans also gives 1.
                return i / 2;
            default:
                return i / 2;
        }
    }
}
