/*
 * An Epoxy span-size callback driven only by spanMode and the total span count, ignoring position
 * and item count. Mode 3 returns half the spans, and every other mode fills the row.
 */
package com.evnefen.home.search;

import com.airbnb.epoxy.EpoxyModel;

public final class SearchSpanSizeOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public final int spanMode;

    public SearchSpanSizeOverride(int spanMode) {
        this.spanMode = spanMode;
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        switch (this.spanMode) {
            case 0:
            case 1:
            case 2:
                return i;
            case 3: {
                int defaultIndex = BaseSearchFragment.DEFAULT_INDEX;
                // For example, 4 total spans give 2, which is two cells per row. An odd count such
                // as 3 rounds down to 1.
                return i / 2;
            }
            default: {
                int defaultIndex = BaseSearchFragment.DEFAULT_INDEX;
                return i;
            }
        }
    }
}
