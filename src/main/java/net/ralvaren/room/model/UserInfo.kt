/*
 * Maps account session, profile, balance, permission and counter values to the Room table
 * user_info, one row per uid.
 */
package net.ralvaren.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * As a plain class, it compares by identity. Because every parameter has a default, it can be
 * built without arguments.
 */
@Entity(tableName = "user_info")
class UserInfo (
    @PrimaryKey
    var uid: Int = 0,
    var userSession: String = "",
    var headFace: String = "",   // 头像
    var name: String = "",
    var email: String = "", // 邮箱

    var vipDate: String = "",    // vip时间
    var money: Double = 0.00,   // 金钱
    var yanZhen: Int = 0,
    var gold: Int = 0,    // 金币
    var point : Int = 0, // 积分
    var renZhen: Int = 0,   // 认证

    var sex: Int = 0,
    var aliasTime: Int = 0, // 改名时间
    var sexTime: Int = 0,  // 改性别时间

    var msgSet: Int = 0,  //私信权限
    var replySet: Int = 0, //回复权限
    var msgCount: Int = 0, // 提醒数量
    var inuse: Int = 0,

    var updateDate: String = ""

)
