/*
 * Builds the list placed in owner.followState from a raw response. It makes one default map per
 * MTopicsType entry. When the response reports a positive count, entries parsed from its "maps"
 * field are merged in by cid. TopicListFetcher passes an instance as the success callback of its
 * GET.
 */
package app.forum

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.MTopicsType
import java.util.LinkedHashSet

class MasterTopicsMerger(private val owner: TopicsViewModel) : suspend (String) -> Unit {

    override suspend operator fun invoke(str: String) {

        val kt = KotlinTool

        // A null or empty parse returns early and leaves followState unchanged.
        val map = kt.stringToMap(str) ?: return
        if (map.isEmpty()) {
            return
        }

        val types = MTopicsType.entries.toTypedArray()

        val commonStatus = map["commonStatus"].toString()
        val cycle = map["cycle"].toString()

        var topics = ArrayList<Map<String, Any>>()

        for (type in types) {
            val m = HashMap<String, Any>()
            m["cycle"] = cycle
            // cid is the tab index times 100 plus the type id: tab 2 and id 7 give "207". A server
            // entry merges with a default only when its cid string matches.
            m["cid"] = (owner.sharedViewModel.tabIndex.value * 100 + type.id).toString()
            m["status"] = commonStatus
            m["sold"] = "0"
            m["content"] = ""
            m["masterName"] = type.masterName
            topics.add(m)
        }

        // A missing or zero count keeps only the defaults; toInt runs outside the try, so a
        // non-numeric count throws.
        if (map["count"] != null && map["count"].toString().toInt() > 0) {
            val maps = map["maps"]
            if (maps != null) {
                val in2 = maps.toString()
                val ms =
                    try {
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
                        if (in2.length < 6) {
                            ArrayList()
                        } else {
                            gson.fromJson<ArrayList<HashMap<String, Any>>>(in2, type)
                        }
                    } catch (e: Exception) {
                        ArrayList()
                    }
                // Entries from the server are merged over the default ones with the same cid
                val map2 = ms.associateBy { map -> map["cid"] as String? }
                val map1 = topics.associateBy { map -> map["cid"] as String? }
                // Default cids come first in type order, then server-only cids in response order;
                // a cid repeated in the response keeps its last entry.
                val cids = LinkedHashSet(map1.keys)
                cids.addAll(map2.keys)
                val l = ArrayList<Map<String, Any>>()
                for (cid in cids) {
                    var m = map1[cid]
                    val m2 = map2[cid] as HashMap<String, Any>?
                    if (m != null && m2 != null) {
                        // Server values replace default values for the same key.
                        m = m + m2
                    } else {
                        if (m2 != null) {
                            m = m2
                        }
                    }
                    if (m != null) {
                        l.add(m)
                    }
                }
                topics = ArrayList(l)
            }
        }

        owner.followState.value = topics
    }
}
