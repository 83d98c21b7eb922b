/*
 * Runs question-bank reads and writes on the IO dispatcher inside the view model's scope, then
 * hands the results to callbacks on the main thread. The two DAOs are taken lazily from the shared
 * database instance the first time they are used. update chooses a DAO by the entity's subtype,
 * and getData chooses a query by a string key, joining both DAOs' lists for some keys. When the
 * scope is cancelled, pending work stops and its callback never runs.
 */
package com.example.module.setting2.model.vm

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module.setting2.model.entity.GongWuYuanShiZhengEntity
import com.example.module.setting2.model.entity.GongWuYuanTiMuEntity
import com.example.module.setting2.model.entity.GongWuYuanXingCeEntity
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GongWuYuanTiMuViewModel : BaseViewModel() {

    private val xingCeDao by lazy { GongWuYuanTiMuDatabase.getInstance().xingCeDao() }
    private val shiZhengDao by lazy { GongWuYuanTiMuDatabase.getInstance().shiZhengDao() }

    fun update(entity: GongWuYuanTiMuEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // An entity that is neither subtype matches no branch, so nothing is written.
            when (entity) {
                is GongWuYuanXingCeEntity -> xingCeDao.update(entity)
                is GongWuYuanShiZhengEntity -> shiZhengDao.update(entity)
            }
        }
    }

    fun getData(sqlType: String, catalog1: String, catalog2: String, catalog3: String, callback: (List<GongWuYuanTiMuEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Seeds 13 and 14 give the same order on every call while the rows are unchanged, but
            // "每日特训" gets a new order each time. take(200) or take(300) on fewer rows returns all
            // of them. "1" uses only catalog2, and an unknown key yields an empty list.
            val allList = when (sqlType) {
                "12" -> xingCeDao.getData(catalog1, catalog2)
                "123" -> xingCeDao.getData(catalog1, catalog2, catalog3)
                "错题重练" -> xingCeDao.getCuoTiData()+shiZhengDao.getCuoTiData()
                "历年真题" -> xingCeDao.getAllData().shuffled(Random(13))
                "我的收藏" -> xingCeDao.getShouCangData()+shiZhengDao.getShouCangData()
                "每日特训" -> xingCeDao.getAllData().shuffled(Random()).take(200)
                "最新题库" -> xingCeDao.getAllData().shuffled(Random(14)).take(300)
                "1" -> shiZhengDao.getData(catalog2)
                else -> listOf()
            }
            // The callback runs on the main thread so it can update views directly.
            withContext(Dispatchers.Main) {
                callback.invoke(allList)
            }
        }
    }


    fun testGetDistinctTypeName(callback: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val r = xingCeDao.testGetDistinctTypeName()
            withContext(Dispatchers.Main) {
                callback.invoke(r)
            }
        }
    }

    fun testGetTypeNameSource(typename: String, callback: (List<GongWuYuanXingCeEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val r = xingCeDao.testGetTypeNameSource(typename)
            withContext(Dispatchers.Main) {
                callback.invoke(r)
            }
        }
    }

    fun testGetIdSource(id: Int, callback: (List<GongWuYuanXingCeEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val r = xingCeDao.testGetIdSource(id)
            withContext(Dispatchers.Main) {
                callback.invoke(r)
            }
        }
    }


}
