/*
 * Declares one GET endpoint that fetches a page of questions of a given type, sending both values
 * as strings and decoding the body as a List of Question.
 */
package app.question.api

import app.http.Call
import app.http.annotation.GET
import app.http.annotation.Query
import app.model.Question

interface QuestionApi {
    @GET("/cust-gateway/appQuestion/findAll")
    fun findQuestions(
        @Query("questionType") questionType: String,
        @Query("currentPage") currentPage: String
    ): Call<List<Question>>
}
