package com.evnefen.home

import com.evnefen.VibeBindingModel_

/**
 * Orders models by the position of their lowercase title in [priorityOrder].
 * Titles not in the list go last; equal positions keep insertion order.
 */
class PriorityComparator(private val priorityOrder: List<String>) : Comparator<VibeBindingModel_> {
    /**
     * Titles absent from the list map to Int.MAX_VALUE; with order ["b","a"], "a" sorts after "b"
     * and unknown titles after both.
     */
    override fun compare(o1: VibeBindingModel_, o2: VibeBindingModel_): Int {
        val index1 = priorityOrder.indexOf(o1.title().lowercase()).takeIf { it != -1 } ?: Int.MAX_VALUE
        val index2 = priorityOrder.indexOf(o2.title().lowercase()).takeIf { it != -1 } ?: Int.MAX_VALUE
        return index1.compareTo(index2)
    }
}
