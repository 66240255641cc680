/*
 * Loads home data with a GET carrying version, version name and state, then unpacks the reply map
 * step by step. Lottery logs from maps are parsed and saved, while version, lotto_date, vip_show
 * and cows are each checked and stored through SystemTool. The cows list is also parsed into
 * recommends and merged into the view model's notOutMutable map, keyed by category bucket.
 */
package app.forum

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.ralvaren.room.model.LotteryLog
import net.ralvaren.room.model.master.MTopicsRecommend
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient
import net.ralvaren.tool.SystemTool

class HomeMainRequest(
    private val version: Any,
    private val versionName: String,
    private val state: Int,
    private val viewModel: MainViewModel2
) {
    suspend operator fun invoke() {
        val url =
            "https://api.example/api/o/m/ll/a?v=$version&vs=$versionName&state=$state"
        val b = viewModel.sharedViewModel
        OkHttpNetworkClient.httpGetHelper(url, "home/main", b) { f: String ->
            val d = KotlinTool.stringToMap(f) ?: return@httpGetHelper
            if (d.isEmpty()) return@httpGetHelper
            // Without a maps key the method returns here, so version, lotto_date, vip_show and
            // cows in the same reply are ignored too.
            if (!d.containsKey("maps")) return@httpGetHelper
            val maps = d["maps"].toString()
            val list: ArrayList<LotteryLog> = try {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<LotteryLog?>?>() {}.type
                // Text shorter than six characters is taken as an empty list without parsing; a
                // null value becomes the string "null" (four characters) and lands here. Bad JSON
                // is caught below and also gives an empty list.
                if (maps.length < 6) ArrayList<LotteryLog>() else gson.fromJson<Any?>(
                    maps,
                    type as Type
                ) as ArrayList<LotteryLog>
            } catch (ex: Exception) {
                ArrayList<LotteryLog>()
            }
            if (list.isNotEmpty()) {
                // A batch of exactly ten entries marks the request as executed; any other
                // non-empty size is only saved.
                if (list.size == 10) SystemTool.markRequestExecuted(
                    b.appContext
                )
                viewModel.lotteryLogRepository.saveAll(list)
            }
            if (d.containsKey("version")) {
                // The version is stored with a "0=" prefix, so version 42 is saved as "0=42", and
                // the dialog flag is raised.
                SystemTool.asyncSaveOrUpdate(b.appContext, "version", "0=" + d["version"])
                b.setDialogVisible(true)
            }
            if (d.containsKey("lotto_date")) {
                val lotto = d["lotto_date"].toString()
                // Values of two characters or fewer are not stored.
                if (lotto.length > 2) SystemTool.asyncSaveOrUpdate(
                    b.appContext,
                    "lotto_date",
                    lotto
                )
            }
            // vip_show is saved as its raw text only when it parses as a date.
            if (d.containsKey("vip_show") && KotlinTool.stringToLocalDate(d["vip_show"].toString()) != null) {
                SystemTool.asyncSaveOrUpdate(b.appContext, "vip_show", d["vip_show"].toString())
            }
            // cows is saved as raw text before parsing, so a string that then fails to parse is
            // still stored.
            if (d.containsKey("cows") && d["cows"].toString().length > 6) {
                SystemTool.asyncSaveOrUpdate(b.appContext, "cows", d["cows"].toString())
                val cows = d["cows"].toString()
                val recommends: ArrayList<MTopicsRecommend> = try {
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<MTopicsRecommend?>?>() {}.type
                    if (cows.length < 6) ArrayList<MTopicsRecommend>() else gson.fromJson<Any?>(
                        cows,
                        type
                    ) as ArrayList<MTopicsRecommend>
                } catch (ex: Exception) {
                    ArrayList<MTopicsRecommend>()
                }
                if (recommends.isNotEmpty()) {
                    for (recommend in recommends) {
                        // Each recommend is keyed by cid / 100 with integer division, so cid 305
                        // goes to key 3; a later recommend with the same key replaces an earlier
                        // one.
                        val i1 = recommend.cid / 100
                        // A new HashMap is copied from the current value and assigned back on
                        // every pass, instead of changing the held map in place.
                        val map = HashMap<Int, MTopicsRecommend>(
                            viewModel.notOutMutable.value
                        )
                        map[i1] = recommend
                        viewModel.notOutMutable.value = map
                    }
                }
            }
        }
    }
}
