/*
 * Gives each filter kind a display label and a query parameter string, and being sealed lets a
 * when over FilterType cover every kind.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject

sealed class FilterType : ResourceObject {
    abstract fun label(): String
    abstract fun toParam(): String

    data class OptionType(val filter: Filter) : FilterType() {
        override fun label(): String = filter.label
        /**
         * Comma-joins every option's queryLabel, e.g. options "a" and "b" give "a,b"; no options
         * give "".
         */
        override fun toParam(): String = filter.options.joinToString(",") { it.queryLabel }
    }

    data class RangeType(val rangeFilter: RangeFilter) : FilterType() {
        override fun label(): String = rangeFilter.label
        /**
         * Puts min before max, e.g. min 0 and max 30 give "0,30".
         */
        override fun toParam(): String = "${rangeFilter.min},${rangeFilter.max}"
    }

    /**
     * The fully qualified name is needed because this nested class shadows the top-level SortType.
     */
    data class SortType(val sortType: com.evnefen.dispensary.domain.models.SortType) : FilterType() {
        override fun label(): String = "Sort"
        override fun toParam(): String = sortType.sortDirection
    }

    /**
     * Both label and param are empty.
     */
    object NullType : FilterType() {
        override fun label(): String = ""
        override fun toParam(): String = ""
    }
}
