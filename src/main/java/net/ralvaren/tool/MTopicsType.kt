/*
 * Enumerates the fixed topic types, each with a numeric id, a display name, an accuracy value with
 * its reporting period, a count and a vote id. The companion maps incoming ids, which may be
 * offset by hundreds, back to an entry.
 */
package net.ralvaren.tool

enum class MTopicsType(
    val id: Int,
    val masterName: String,
    val accutacy: Double,//准确度
    val periods: Int,//准确度上报周期
    val cNumber: Int,
    val voteId: Int
) {
    THREEIAO(1,"三肖",0.45,5,3,2),
    SIXXIAO(2,"六肖",0.70,7,6,2),
    NINEXIAO(3,"九肖",0.9,10,9,2),
    SEVENCODE(4,"七码",0.4,5,7,1),
    FIFTEEENCODE(5,"十五码",0.5,5,15,1),

    DOUBLEWAVE(6,"双波",0.78,10,2,19),
    SINGLEDOUBLE(7,"单双",0.6,7,1,19),
    SIZE(8,"大小",0.6,7,1,19),
    SIXTAIL(9,"六尾",0.7,10,6,3),
    THREEHEAD(10,"三头",0.7,10,3,4),
    THREEXING(11,"三行",0.7,10,3,6),

    KILLONEXIAO(12,"杀一肖",0.95,15,1,2),
    KILLONETAIL(13,"杀一尾",0.95,15,1,3),
    KILLONEHEAD(14,"杀一头",0.87,10,1,4),
    KILLONEXING(15,"杀一行",0.9,10,1,6),
    KILLHALFWAVE(16,"杀半波",0.9,15,1,19),
    KILLFIVECODE(17,"杀五码",0.95,15,5,1),

    PINGTEONEXIAO(18,"平特1肖",0.7,7,1,9),
    PINGTEONETAIL(19,"平特1尾",0.64,7,1,10),
    PINGTEFIVENOHIT(20,"五不中",0.7,5,5,1),
    PINGTETWOLINKXIAO(21,"两连肖",0.4,5,2,9),
    PINGTETWOLINKTAIL(22,"两连尾",0.45,5,2,10),
    ;
    companion object {
        /**
         * Subtracts the largest step from 100 to 400 that id exceeds, then scans for a match. 105
         * gives 5 and 412 gives 12. 100 stays 100 and 500 becomes 100, and both return null, as
         * does any other unmatched id.
         */
        fun valueOfId(id: Int): MTopicsType? {
            // 去掉百位偏移量后按 id 查找
            var idSum = 0
            var id1 = id
            if(id1 > 400)
                idSum = 400
            else if(id1 > 300)
                idSum = 300
            else if(id1 > 200)
                idSum = 200
            else if(id1 > 100)
                idSum = 100
            id1 -= idSum

            for (type in values()) {
                if (type.id == id1) {
                    return type
                }
            }
            return null
        }
    }
}
