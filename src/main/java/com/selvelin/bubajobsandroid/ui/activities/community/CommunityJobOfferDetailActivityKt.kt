/*
 * Defines the intent extra key that carries the job id into CommunityJobOfferDetailActivity.
 */
package com.selvelin.bubajobsandroid.ui.activities.community

internal const val INTENT_JOB_ID = "JOB_ID"
