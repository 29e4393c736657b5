/*
 * Retrofit service that POSTs three strings as a URL-encoded form to a formResponse path relative
 * to the base URL.
 */
package com.renvedex.aiscanner.interfaces

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SpreadsheetWebService {
    /**
     * Each argument goes under its fixed entry key; Call<Void> discards the response body.
     */
    @FormUrlEncoded
    @POST("YOUR_FORM_ID/formResponse")
    fun feedbackSend(
        @Field("entry.2005620554") awb: String,
        @Field("entry.1045781291") mobile: String,
        @Field("entry.1700764565") date: String
    ):Call<Void>
}
