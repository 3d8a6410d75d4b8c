package com.fenrozo.articlereader.general

/**
 * Callback for a poll answer pick, carrying the poll id and the chosen answer id; ArticleActivity
 * implements it.
 */
interface PollAdapterListener {

    fun onPollAnswerSelected(pollId: String, answerId: String)
}
