package net.ralvaren.room.model

import com.google.gson.annotations.SerializedName

/**
 *  解释：签到
 */
data class SignIn(
    var uid: Int = 0,
    @SerializedName("week_sign")
    var weekSign: String = "",
    var gift: String = "",
    @SerializedName("continuous_sign")
    var continuousSign: Int = 0, //连续签到天数
    @SerializedName("see_topics")
    var seeTopics: String = "",
    @SerializedName("pay_master")
    var payMaster: String = "",
    @SerializedName("reply_times")
    var replyTimes: String = "",
    @SerializedName("pub_topics")
    var pubTopics: String = "",
    @SerializedName("acc_authentication")
    var accAuthentication: String = "",
    var vip: String = "",
    var compete: String = "",
    @SerializedName("gold_day")
    var goldDay: Int = 0, //今日获得金币
    @SerializedName("gold_total")
    var goldTotal: Int = 0, //总金币
    @SerializedName("total_sign")
    var totalSign: Int = 0, //总签到天数
    @SerializedName("last_date")
    var lastDate: String = "" //最近一次签到时间
)
