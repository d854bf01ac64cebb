/*
 * Review record keyed by uid and cid, with author, category rates, optional comment and a date
 * defaulting to construction time.
 */
package com.selvelin.bubajobsandroid.models

import com.google.firebase.Timestamp
import java.util.Calendar

class Review(
    val uid: String,
    val cid: String,
    val author: Author = Author(),
    val rates: List<CategoryRate> = listOf(),
    val comment: String? = "",
    val reviewDate: Timestamp? = Timestamp(Calendar.getInstance().time)
)
