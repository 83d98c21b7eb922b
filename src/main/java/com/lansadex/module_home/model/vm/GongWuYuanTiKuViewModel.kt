package com.lansadex.module_home.model.vm

import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.module.setting2.model.entity.GongWuYuanTiKuEntity
import com.example.module.setting2.model.vm.GongWuYuanShiZhengDao
import com.example.module.setting2.model.vm.GongWuYuanTiMuDatabase
import com.example.module.setting2.model.vm.GongWuYuanXingCeDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves question-bank catalogs and per-catalog counts, filled from the question databases.
 */
class GongWuYuanTiKuViewModel : BaseViewModel() {
    private val dao: GongWuYuanTiKuDao by lazy {
        GongWuYuanTiKuDatabase.getInstance().dao()
    }

    private val xingCeDao: GongWuYuanXingCeDao by lazy {
        GongWuYuanTiMuDatabase.getInstance().xingCeDao()
    }

    private val shiZhengDao: GongWuYuanShiZhengDao by lazy {
        GongWuYuanTiMuDatabase.getInstance().shiZhengDao()
    }

    fun getCatalog1Data(callback: (list: List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The summary table is built from the question tables only when it has no rows; later
            // calls skip straight to the query below. The check and the build are one transaction,
            // so overlapping calls build it once and an interrupted build leaves no rows.
            GongWuYuanTiKuDatabase.getInstance().withTransaction {
            if (dao.getCount() == 0) {
                showLoading("数据正在加载中...")
                /*加载行测数据*/
                val catalog1List = xingCeDao.getDistinctCatalog1()
                for (catalog1 in catalog1List) {
                    val catalog2List = xingCeDao.getDistinctCatalog2(catalog1)
                    for (catalog2 in catalog2List) {
                        val catalog3List = xingCeDao.getDistinctCatalog3(catalog1, catalog2)
                        // Only the first catalog3 is checked: if it is empty or absent, the whole
                        // catalog2 gets one row with catalog3 "" and sqlType "12", and other
                        // catalog3 values under it get no rows.
                        val catalog3 = catalog3List.firstOrNull() ?: ""
                        if (catalog3.isEmpty()) {
                            var sum: Int = xingCeDao.getCount(catalog1, catalog2)
                            LoggerUtils.d("xingCeDao  ----1 ", catalog1 + "," + catalog2 + "," + sum)
                            dao.add(
                                GongWuYuanTiKuEntity(
                                    catalog1 = catalog1,
                                    catalog2 = catalog2,
                                    catalog3 = "",
                                    count = sum,
                                    sqlType = "12",
                                    openDate = System.currentTimeMillis()
                                )
                            )
                        } else {
                            // Otherwise there is one row per catalog3, counted per triple, with
                            // sqlType "123".
                            for (catalog3 in catalog3List) {
                                var sum = xingCeDao.getCount(catalog1, catalog2, catalog3)
                                LoggerUtils.d(
                                    "xingCeDao  ----2 ",
                                    catalog1 + "," + catalog2 + "," + catalog3 + "," + sum
                                )
                                dao.add(
                                    GongWuYuanTiKuEntity(
                                        catalog1 = catalog1,
                                        catalog2 = catalog2,
                                        catalog3 = catalog3,
                                        count = sum,
                                        sqlType = "123",
                                        openDate = System.currentTimeMillis()
                                    )
                                )
                            }
                        }
                    }
                }
                /*加载时政数据*/
                val shiZhengCatalog1List = shiZhengDao.getDistinctCatalog1()
                // Current-affairs rows all share the fixed catalog1 "时事政治"; the source catalog1 is
                // stored as catalog2, with sqlType "1".
                for (catalog1 in shiZhengCatalog1List) {
                    var sum = shiZhengDao.getCount(catalog1)
                    dao.add(
                        GongWuYuanTiKuEntity(
                            catalog1 = "时事政治",
                            catalog2 = catalog1,
                            catalog3 = "",
                            count = sum,
                            sqlType = "1",
                            openDate = System.currentTimeMillis()
                        )
                    )
                }
                stopLoading()
            }
            }
            // Runs after any build, so the first call already sees the new rows.
            val list = dao.getCatalog1Data()
            // Callbacks always run on the main thread, so callers may touch views.
            withContext(Dispatchers.Main) {
                callback.invoke(list)
            }
        }
    }

    fun getData(catalog1: String, callback: (list: List<GongWuYuanTiKuEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = dao.getData(catalog1)
            withContext(Dispatchers.Main) {
                callback.invoke(list)
            }
        }
    }

    private fun add(entity: GongWuYuanTiKuEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }

}
