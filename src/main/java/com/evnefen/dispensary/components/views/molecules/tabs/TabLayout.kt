/*
 * Subclasses the Material tab layout so that, once inflation finishes, each tab found by index
 * gets its label rewritten with a space before and after.
 */
package com.evnefen.dispensary.components.views.molecules.tabs

import android.content.Context
import android.util.AttributeSet
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView

class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.tabs.TabLayout(context, attrs){
    override fun onFinishInflate() {
        super.onFinishInflate()
        val tabCount = childCount
        for (i in 0..tabCount) {
            // getTabAt returns null for an index that has no tab, so the null check skips those
            // indices; each tab found must have a CustomFontTextView as its custom view.
            val tab: Tab? = this.getTabAt(i)
            if (tab != null) {
                // Pads the tab label with a space on each side
                (tab.customView as CustomFontTextView).text = " ${tab.text} "
            }
        }
    }

}
