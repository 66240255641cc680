/*
 * Gson deserializer that builds a StatisticResult by reading the fields cycle, hit, time,
 * visitRole and a nested list by name.
 */
package net.ralvaren.tool

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import net.ralvaren.room.model.master.AnimalEntry
import net.ralvaren.room.model.master.Group
import net.ralvaren.room.model.master.StatisticResult

class StatisticResultDeserializer : JsonDeserializer<StatisticResult> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): StatisticResult {
        val jsonObject = json.asJsonObject
        val result =
            StatisticResult()
                .apply {
                    // A missing field gives null and fails on its accessor, and a JSON null throws
                    // from JsonNull's accessor, so every field is required.
                    cycle = jsonObject["cycle"].asInt
                    hit = jsonObject["hit"].asString
                    time = jsonObject["time"].asString
                    visitRole = jsonObject["visitRole"].asBoolean
                    // list holds pairs [key, [[name, value], ...]]; for example [[3, [["a","1"]]]]
                    // becomes Group(3, [AnimalEntry("a","1")]). Elements after index 1 are
                    // ignored.
                    val jsonList = jsonObject["list"].asJsonArray
                    val parsedList =
                        jsonList.map { jsonElement ->
                            val pair = jsonElement.asJsonArray
                            val key = pair[0].asInt // 动态 key
                            val rawList = pair[1].asJsonArray // 剩下的是一组生肖数组

                            val entries =
                                rawList.map { entry ->
                                    val inner = entry.asJsonArray
                                    AnimalEntry(name = inner[0].asString, value = inner[1].asString)
                                }
                            Group(key, entries)
                        }
                    list = parsedList
                }
        return result
    }
}
