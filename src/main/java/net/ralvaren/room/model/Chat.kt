package net.ralvaren.room.model

import com.google.gson.annotations.SerializedName

/**
 types: 1 普通消息 2 礼物消息 3 系统消息 4 规则消息
 */

class Chat (
    var types: Int = 1,
    @SerializedName("from_uid")
    var fromUid: Int = 0,
    var sex: Int = 1,
    var num: Int = 0, //vip 数量
    var face: String = "",
    var name: String = "",
    var message: String = "",
    var date: Long = 0
)
