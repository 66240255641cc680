package net.ralvaren.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *  解释：帖子
 */
@Entity(tableName = "topics")
data class Topics(
    @PrimaryKey
    var tid: Int = 0,
    var fid: Int = 0,
    var revertTotal: Int = 0,//总计
    var status: Int = 0,
    var top: Int = 0,
    var lock: Int = 0,
    var uid: Int = 0,
    var sex: Int = 0,
    var types: Int = 0,
    var dispose: Int = 0,
    var vip: Boolean = false,
    var name: String = "",
    var faceUrl: String = "",
    var title: String = "",//标题
    var createTime: String = ""
)
