/*
 * Holds one mutable record of author, flag, text, time and vote values, with tid marked as the
 * Room primary key.
 */
package net.ralvaren.room.model

import androidx.room.PrimaryKey

/**
 * As a data class, its equals, hashCode and copy use every constructor property, not only tid.
 * Because every parameter has a default, a no-argument constructor also exists.
 */
data class TopicsOne(
    @PrimaryKey var tid: Int = 0,
    var uid: Int = 0,        // 用户id
    var fid: Int = 0,
    var uName: String = "",
    var faceUrl: String = "",
    var jing: Boolean = false,
    var top: Int = 0,
    var lock: Boolean = false,   // 是否锁定
    var dispose: Boolean = false,
    var title: String = "",
    var content: String = "",
    var publishTime: String = "",
    var revertTime: String = "",
    var isVip: Boolean = false,
    var forbid: Boolean = false,
    var sex: Boolean = false,
    var types: Int = 0,

    var voteContent: String = "",   // 投票内容
    var endTime: String = "",
    var value: String = "",
    var follow: Int = 0,
    var delete: Int = 0,
    var collect: Boolean = false,
    var roleStatus: Int = 0,
    var vipTips: Boolean = false, // 是否打开vip提示
    var editTime: String = ""
 )
