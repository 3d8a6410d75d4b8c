/*
 * Wraps ApiClient for the article reader: one call fetches an article by id and the other sends a
 * poll vote.
 */
package com.fenrozo.articlereader

import com.apollographql.apollo.api.Input
import com.fenrozo.nativecore.apollo.ApiClient
import com.fenrozo.nativecore.graphql.ArticleQuery
import com.fenrozo.nativecore.graphql.PollVoteMutation
import javax.inject.Inject

class ArticleRepository @Inject constructor(private val apiClient: ApiClient) {

    suspend fun getArticle(id: String) = apiClient.operation(query = ArticleQuery(id))

    /**
     * Input.fromNullable sends a null house as an explicit null value rather than leaving the
     * field absent.
     */
    suspend fun vote(pollId: String, answerId: String, house: String?) =
        apiClient.operation(mutation = PollVoteMutation(pollId, answerId, Input.fromNullable(house)))
}
