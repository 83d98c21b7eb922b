package com.dalrolio.xrht

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.example.module.setting2.model.vm.GongWuYuanTiMuDatabase
import com.example.module.zixun.model.vm.ZiXunDatabase
import com.example.module_sports_daka.model.vm.DaKaDatabase
import com.lansadex.module_beiwanglu.data.BeiWangLuDataBase
import com.lansadex.module_home.model.vm.GongWuYuanTiKuDatabase
import org.junit.After
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Each test starts the app anew: Koin stopped, and the databases (static singletons that outlive
 * a test's Application) closed and forgotten; the memos', which BeiWangLuRepository keeps, emptied.
 */
abstract class AppTest {
    @After
    fun tearDownApp() {
        stopKoin()
        kotlin.concurrent.thread { BeiWangLuDataBase.getInstance().clearAllTables() }.join()
        for ((cls, name) in listOf(GongWuYuanTiMuDatabase::class.java to "instance", GongWuYuanTiKuDatabase::class.java to "instance",
            ZiXunDatabase::class.java to "instance", DaKaDatabase::class.java to "INSTANCE")) {
            val field = cls.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as? androidx.room.RoomDatabase)?.close()
            field.set(null, null)
        }
    }

    fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Shows tab i of the launcher and returns its screen once its view is up. */
    fun MainActivity.openTab(i: Int): Fragment {
        (window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .getChildAt(0).let { (it as androidx.viewpager2.widget.ViewPager2).setCurrentItem(i, false) }
        waitFor("tab $i") { supportFragmentManager.findFragmentByTag("f$i")?.view?.isShown == true }
        return supportFragmentManager.findFragmentByTag("f$i")!!
    }

    /** Waits for the next activity that the app starts, and creates it. */
    inline fun <reified A : Activity> started(): A {
        var intent: android.content.Intent? = null
        waitFor("${A::class.simpleName} started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertTrue(intent!!.component!!.className == A::class.java.name)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Taps row i once it is laid out. */
    fun RecyclerView.tap(i: Int) {
        scrollToPosition(i)
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Runs the main looper until condition holds, while IO work goes on in the background. */
    fun waitFor(what: String = "condition", seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", false)
    }
}

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
