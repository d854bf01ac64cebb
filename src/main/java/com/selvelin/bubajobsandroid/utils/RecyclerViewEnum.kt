package com.selvelin.bubajobsandroid.utils

/** States shown by RecyclerViewEmptyLoadingSupport: the loading view, the list, or the empty view. */
enum class RecyclerViewEnum {
    LOADING_STATE,
    NORMAL_STATE,
    EMPTY_STATE
}
