/*
 * A click listener that ignores every click; onClick has no body.
 */
package com.evnefen.home.redeem;

import android.view.View;

public final class RedeemEmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
