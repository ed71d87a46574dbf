/*
 * Checks how handleResponse turns failed Retrofit responses into DomainResponse.Error values. Each
 * case builds an error response with a body through the error helper, then casts the result to
 * DomainResponse.Error. If a case came back as some other kind of DomainResponse, it fails on that
 * cast and not on an assertion.
 */
package com.evnefen.dispensary.domain

import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.FieldErrors
import com.evnefen.dispensary.domain.application.GenericDomainException
import com.evnefen.dispensary.domain.application.NotFoundException
import com.evnefen.dispensary.domain.interactors.handleResponse
import com.evnefen.dispensary.domain.models.UserModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** How backend answers become DomainResponse values: error bodies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainResponseTest {

    /**
     * Builds the non-2xx response Retrofit would return. The body is always tagged as JSON,
     * whatever its text, so the HTML case below reaches the parser too.
     */
    private fun error(code: Int, body: String): DomainResponse<UserModel> =
        Response.error<UserModel>(code, body.toResponseBody("application/json".toMediaType())).handleResponse()

    @Test
    fun errorBodiesBecomeDomainErrors() {
        val message = error(422, """{"errors":{"messages":"Your account is not confirmed."}}""")
        assertEquals(GenericDomainException("Your account is not confirmed."), (message as DomainResponse.Error).error)

        // When original_messages is present, the error's message comes from it and not from the
        // generic messages text.
        val unknown = error(403, """{"errors":{"messages":"An unknown error occurred. Please try again.","original_messages":["Code expired"]}}""")
        assertEquals("Code expired", (unknown as DomainResponse.Error).error.message)

        // A body keyed by field names gives FieldErrors. A field holding an array keeps its
        // strings, and a field holding a plain string becomes a one-entry list.
        val fields = (error(422, """{"errors":{"email":["has already been taken"],"phone":"is invalid"}}""") as DomainResponse.Error).error
        assertTrue(fields is FieldErrors)
        assertEquals(listOf("has already been taken"), (fields as FieldErrors).errors!!["email"])
        assertEquals(listOf("is invalid"), fields.errors!!["phone"])

        // A 404 maps to NotFoundException even with an empty object body. A body that cannot be
        // parsed gives the fixed parse message.
        assertEquals(NotFoundException(), (error(404, "{}") as DomainResponse.Error).error)
        assertEquals("Could not parse error message.", (error(422, "<html></html>") as DomainResponse.Error).error.message)
    }
}
