package net.ralvaren.room.model.master

/* 大师模式题库推荐 */
class MTopicsRecommend (
    var tid: Int = 0    // 题库tid
    , var cid: Int = 0
    , var total: Int = 0   // 题目数量
    , var correct: Int = 0 // 正确答题数量
    , var cycle: String = ""
    , var cName: String = ""
)
