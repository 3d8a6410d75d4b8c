/*
 * Loads an article through ArticleRepository and publishes it, together with loading and error
 * flags, as LiveData, logging analytics along the way. Votes go to the repository with the user's
 * hogwartsHouse, and the answer list each vote returns is merged into pollResults by poll id. The
 * helper methods format poll figures from those answers using string resources.
 */
package com.fenrozo.articlereader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrozo.nativecore.ArticleAnalyticsLogger
import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.data.UserProfile
import com.fenrozo.nativecore.graphql.ArticleQuery
import com.fenrozo.nativecore.graphql.PollVoteMutation
import com.fenrozo.nativecore.utils.NonNullMutableLiveData
import com.fenrozo.nativecore.utils.Result
import kotlinx.coroutines.launch
import javax.inject.Inject

class ArticleViewModel @Inject constructor(
    private val repository: ArticleRepository,
    private val userProfile: UserProfile,
    private val resourceManager: ResourceManager,
    private val analytics: ArticleAnalyticsLogger
) : ViewModel() {

    val article = MutableLiveData<ArticleQuery.Article>()
    val loading = NonNullMutableLiveData(true)
    val error = NonNullMutableLiveData(false)

    // Answers with their vote counts, by poll id, once the user has voted
    val pollResults = NonNullMutableLiveData<Map<String, List<PollVoteMutation.Answer>>>(emptyMap())

    /**
     * A non-Success result, or a Success that carries no article, counts as an error. Loading
     * turns false in both cases, and analytics logs only an article that is shown.
     */
    fun loadArticle(id: String) {
        viewModelScope.launch {
            val result = (repository.getArticle(id) as? Result.Success)?.data?.article()
            if (result != null) {
                article.value = result
                analytics.articleViewed(result.id(), result.title())
            }
            error.value = result == null
            loading.value = false
        }
    }

    fun vote(pollId: String, answerId: String) {
        analytics.pollVoted(pollId, answerId)
        viewModelScope.launch {
            // A failed vote leaves pollResults unchanged. A second vote in the same poll replaces
            // that poll's entry, because adding a pair to a map overwrites the key.
            val result = repository.vote(pollId, answerId, userProfile.hogwartsHouse)
            (result as? Result.Success)?.data?.pollVote()?.let {
                pollResults.value = pollResults.value + (pollId to it.answers())
            }
        }
    }

    /**
     * Uses the house-specific title when the profile has a house, otherwise the all-houses title.
     */
    fun resultsTitle(): String = userProfile.hogwartsHouse
        ?.let { resourceManager.getString(R.string.showing_house_votes, it) }
        ?: resourceManager.getString(R.string.showing_all_house_votes)

    fun votesCount(answers: List<PollVoteMutation.Answer>): String =
        resourceManager.getString(R.string.votes_count, answers.sumOf { it.votes() })

    /**
     * Gives a truncated integer share of the total votes: 3 votes out of 8 gives 300 / 8 = 37,
     * shown as "37%". An answer with zero votes skips the division.
     */
    fun percentage(answer: PollVoteMutation.Answer, answers: List<PollVoteMutation.Answer>): String =
        if (answer.votes() == 0) {
            resourceManager.getString(R.string.zero_percent)
        } else {
            "${answer.votes() * 100 / answers.sumOf { it.votes() }}%"
        }

    fun relatedArticleClicked(id: String?) = analytics.relatedArticleClicked(id)

    fun sourceClicked(url: String?) = analytics.sourceClicked(url)
}
