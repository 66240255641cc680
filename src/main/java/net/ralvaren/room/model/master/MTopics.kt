package net.ralvaren.room.model.master

import androidx.room.Entity
import androidx.room.PrimaryKey

/* 大师模式的题库表 */
@Entity(tableName = "mTopics")
data class MTopics(
    @PrimaryKey var tid: Int = 0,
    var cid: Int = 0,
    var uid: Int = 0,
    var name: String = "",
    var sex: Int = 0,
    var faceUrl: String = "",
    var praise: Int = 0,
    var total: Int = 0,
    var correct: Int = 0,
    var accuracy: String = "",
    var see: Int = 0,
    var continuousHit: Int = 0, // 连击数
    var longContinuousHit: Int = 0, // 最高连击数
    var continuousErr: Int = 0, // 连错数
    var longContinuousErr: Int = 0, // 最高连错数
    var oneContent: String = "",
    var cycle: String = "",
    var gold: Double = 0.0,
    var follow: Boolean = false,
    var isNow: Boolean = false,
    var favorite: Boolean = false, // 是否收藏
    var statistic: Boolean = false,
    var visitRole: Boolean = false,
    var praiseTime: String = "", // 点赞时间
    var edit: String = "",
    var localUpdateDate: Long = 0L // 本地更新时间戳
)
