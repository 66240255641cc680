package net.ralvaren.room.model

/**
 * @param day 总共10天
 * @param gold 当天一组金豆值
 * @param finish 当天连续签到天数
 * @param isOk 可领取2 已领取1
 */
data class GiftData (
    val day: Int, //day 第几天 1-10天
    val gold: Int, //小利物 金豆
    val vip: Int, //大利物 vip
    var finish: Int, //连续天数
    var isOk: Int //状态 0签到2领取1
)
