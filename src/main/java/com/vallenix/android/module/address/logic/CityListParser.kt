/*
 * Keeps a local place table in step with the server's district tree. load fetches the current
 * district version and compares it with the saved one. Only when they differ does it download the
 * list, wipe the table and rebuild it on the IO dispatcher. buildPlaces flattens the province,
 * city and county tree into coded Place rows, which addPlace writes to the database in batches.
 */
package com.vallenix.android.module.address.logic

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.module.address.data.District
import com.vallenix.android.module.address.db.AddressDatabase
import com.vallenix.android.module.address.db.Place
import com.vallenix.android.retrofit.extension.awaitObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddressApi
import unnamed.ErrorHandler
import unnamed.KeyValueStore

/**
 * 地址构建、以及更新逻辑
 */
object CityListParser {

    /**
     * Saved only after a rebuild, so a failed or empty download is tried again on the next load.
     */
    private var districtVersion: String
        get() = KeyValueStore.getString("module.address", "district.list.version2", "")
        set(value) {
            KeyValueStore.putString("module.address", "district.list.version2", value)
        }

    private fun addPlace(
        code: Int,
        name: String,
        level: Int,
        places: MutableList<Place>
    ) {
        places.add(Place(code, name, level))
        // Writing every 1000 rows keeps the list at one batch at most; buildPlaces writes whatever
        // is left at the end.
        if (places.size == 1000) {
            insertPlaces(places)
            places.clear()
        }
    }

    private fun insertPlaces(places: List<Place>?) {
        if (places.isNullOrEmpty()) return
        AddressDatabase.getInstance().placeDao().insert(places)
    }

    private var loadJob: Job? = null

    fun load(owner: LifecycleOwner?, callback: ((Boolean) -> Unit)) {
        // Cancelling first lets only the latest call write the table; the cancelled call's
        // callback may never run.
        loadJob?.cancel()
        val lifecycleOwner = owner ?: AppRuntime.getInstance().currentActivity
        if (lifecycleOwner == null) {
            callback(false)
            return
        }
        loadJob = lifecycleOwner.lifecycleScope.launch(ErrorHandler {
            callback(false)
            false
        }) {
            val service = AddressApi.getService()
            val newVersion = service.getDistrictUrl().awaitObservable()
            if (newVersion == districtVersion) {
                callback(true)
                return@launch
            }
            val districtList = service.districtList(newVersion).awaitObservable()
            // An empty list leaves the table and the saved version as they are, but the callback
            // still gets true.
            if (districtList.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    AddressDatabase.getInstance().placeDao().clear()
                    buildPlaces(districtList)
                }
                districtVersion = newVersion
            }
            callback(true)
        }
    }

    private fun buildPlaces(districtList: List<District>) {
        // 省级编号按万递增，市级按百递增，区县逐一递增
        var id = 100000
        val places = mutableListOf<Place>()
        districtList.forEach {
            // Rounds up to the next ten-thousand: the first province gets 110000, the second
            // 120000.
            id = 10000 * (id / 10000 + 1)
            addPlace(id, it.value.name, 1, places)
            it.children.forEach { city ->
                id -= id % 100
                id += 100
                addPlace(id, city.value.name, 2, places)
                city.children.forEach { country ->
                    id++
                    addPlace(id, country.value.name, 3, places)
                }
            }
        }
        insertPlaces(places)
    }
}
