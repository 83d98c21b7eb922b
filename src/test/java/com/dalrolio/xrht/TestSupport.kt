package com.dalrolio.xrht

import android.os.Looper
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
 * a test's Application) closed and forgotten.
 */
abstract class AppTest {
    @After
    fun tearDownApp() {
        stopKoin()
        for ((cls, name) in listOf(GongWuYuanTiMuDatabase::class.java to "instance", GongWuYuanTiKuDatabase::class.java to "instance",
            ZiXunDatabase::class.java to "instance", DaKaDatabase::class.java to "INSTANCE", BeiWangLuDataBase::class.java to "instance")) {
            val field = cls.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as? androidx.room.RoomDatabase)?.close()
            field.set(null, null)
        }
    }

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
