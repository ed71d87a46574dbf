package com.evnefen.dispensary.domain

import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.FieldErrors
import com.evnefen.dispensary.domain.application.GenericDomainException
import com.evnefen.dispensary.domain.application.NotFoundException
import com.evnefen.dispensary.domain.interactors.handleResponse
import com.evnefen.dispensary.domain.models.StoreModel
import com.evnefen.dispensary.domain.models.UserModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** How backend answers become DomainResponse values: error bodies, and JSON:API documents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainResponseTest {

    private fun error(code: Int, body: String): DomainResponse<UserModel> =
        Response.error<UserModel>(code, body.toResponseBody("application/json".toMediaType())).handleResponse()

    @Test
    fun errorBodiesBecomeDomainErrors() {
        val message = error(422, """{"errors":{"messages":"Your account is not confirmed."}}""")
        assertEquals(GenericDomainException("Your account is not confirmed."), (message as DomainResponse.Error).error)

        val unknown = error(403, """{"errors":{"messages":"An unknown error occurred. Please try again.","original_messages":["Code expired"]}}""")
        assertEquals("Code expired", (unknown as DomainResponse.Error).error.message)

        val fields = (error(422, """{"errors":{"email":["has already been taken"],"phone":"is invalid"}}""") as DomainResponse.Error).error
        assertTrue(fields is FieldErrors)
        assertEquals(listOf("has already been taken"), (fields as FieldErrors).errors!!["email"])
        assertEquals(listOf("is invalid"), fields.errors!!["phone"])

        assertEquals(NotFoundException(), (error(404, "{}") as DomainResponse.Error).error)
        assertEquals("Could not parse error message.", (error(422, "<html></html>") as DomainResponse.Error).error.message)
    }

    @Test
    fun jsonApiDocumentsParseIntoModels() {
        val users: JsonApi<UserModel> = Gson().fromJson(
            """{"data":{"id":"42","type":"users","attributes":{"first_name":"Ann","email":"ann@example.com","phone_verified_at":null},
              "relationships":{"rewards":{"balance":1250},"address":{"id":"1","attributes":{"street_1":"1 Main St","city":"Olympia"}}}}}""",
            object : TypeToken<JsonApi<UserModel>>() {}.type
        )
        assertEquals("Ann", users.data.attributes.firstName)
        assertEquals(1250, users.data.relationships!!.rewards.balance)
        assertEquals("Olympia", users.data.relationships!!.address!!.attributes!!.city)

        val stores: JsonApiList<StoreModel> = Gson().fromJson(
            """{"data":[{"id":"7","attributes":{"name":"Downtown","lat":47.25,"lang":-123.12,"open":true,"iheartjane_id":"1234"},
              "relationships":{"operation_hours":[{"attributes":{"day_of_week":0,"opens_at":"09:00:00","closes_at":"21:00:00","open":true}}]}}]}""",
            object : TypeToken<JsonApiList<StoreModel>>() {}.type
        )
        val store = stores.unwrapToList().single()
        assertEquals("1234", store.attributes.iheartjane_id)
        assertEquals(-123.12, store.attributes.lang!!, 0.0)
        assertEquals("09:00:00", store.relationships!!.operationHours.single().attributes!!.opens_at)
    }
}
