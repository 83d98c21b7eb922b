/*
 * Reads items of one type on an IO coroutine, seeds the database from the ZiXun.json asset when
 * the table is empty, and then hands the list to a callback on the main thread. Updates are
 * written back in the background. Both methods use one DAO from the process-wide database.
 */
package com.example.module.zixun.model.vm

import android.content.Context

import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction

import com.lansadex.lib_base.app.BaseViewModel
import com.example.module.zixun.model.entity.ZiXunEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZiXunViewModel:BaseViewModel() {

    private val dao by lazy { ZiXunDatabase.getInstance().dao() }

    fun getData(context: Context?,type:String,callback: (List<ZiXunEntity>)->Unit){
        viewModelScope.launch(Dispatchers.IO) {
            var data = dao.getData(type)
            // Seed the table from the bundled asset when nothing at all is stored yet; one
            // transaction, so two first loads at once seed it once
            if (data.isEmpty()) ZiXunDatabase.getInstance().withTransaction {
                // Seeding happens only when the table is completely empty. If other types exist
                // but this one has no rows, nothing is parsed and the re-query returns an empty
                // list.
                if (dao.getCount() == 0) {
                val inputStream = context?.assets?.open("ZiXun.json")
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                val jsonData = bufferedReader.use { it.readText() }
                val listType = object :TypeToken<List<ZiXunEntity>>(){}.type
                val list = Gson().fromJson<List<ZiXunEntity>>(jsonData,listType)
                dao.add(list)
                }
                // The list is read again inside the transaction, so the callback receives the rows
                // just seeded.
                data = dao.getData(type)
            }
            // The callback runs on Main, so it may update views.
            withContext(Dispatchers.Main){ callback(data) }
        }
    }

    /**
     * Room finds the row by its id, so pass an entity that was loaded from the database, for
     * example a copy with isStar flipped.
     */
    fun update(entity: ZiXunEntity){
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }
}
