package com.evnefen

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An EpoxyController builds rows from the app's data-binding models, which bind their values into the rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpoxyModelsTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test
    fun controllerBuildsRowsAndBindsTheirValues() {
        var title = "No rewards available"
        var clicked: View? = null
        val controller = object : EpoxyController() {
            override fun buildModels() {
                emptyItems {
                    id("no rewards")
                    title(title)
                    description("Rewards will show up here")
                }
                VibeBindingModel_().id("vibe").isActive(true).title("Flower").resId(0).onClick { clicked = it }.addTo(this)
            }
        }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = controller.adapter }
        fun settle() {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        controller.requestModelBuild()
        settle()

        assertEquals(2, list.childCount)
        assertEquals(listOf("No rewards available", "Rewards will show up here"), texts(list.getChildAt(0)))
        assertEquals(listOf("Flower"), texts(list.getChildAt(1)))
        clickable(list.getChildAt(1))!!.performClick()
        assertNotNull(clicked)

        // A changed value is pushed into the row that is already shown.
        title = "Nothing yet"
        controller.requestModelBuild()
        settle()
        assertTrue(texts(list.getChildAt(0)).contains("Nothing yet"))
    }
}
