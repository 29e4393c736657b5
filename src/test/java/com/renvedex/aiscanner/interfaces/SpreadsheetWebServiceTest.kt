/*
 * Checks that SpreadsheetWebService.feedbackSend posts a form to formResponse under the server
 * root. Retrofit is pointed at a local MockWebServer that answers one request with an empty 200.
 */
package com.renvedex.aiscanner.interfaces

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

/** okhttp's MockWebServer stands in for the form server. */
class SpreadsheetWebServiceTest {
    @Test
    fun feedbackSendPostsTheThreeFormEntries() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            val service = Retrofit.Builder().baseUrl(server.url("/")).build().create(SpreadsheetWebService::class.java)
            assertTrue(service.feedbackSend("AWB 1", "555", "16/12/2026").execute().isSuccessful)
            val request = server.takeRequest()
            assertEquals("POST /YOUR_FORM_ID/formResponse", "${request.method} ${request.path}")
            // Fields go out form-encoded in parameter order: the space becomes %20 and each slash
            // becomes %2F.
            assertEquals("entry.2005620554=AWB%201&entry.1045781291=555&entry.1700764565=16%2F12%2F2026",
                request.body.readUtf8())
        }
    }
}
