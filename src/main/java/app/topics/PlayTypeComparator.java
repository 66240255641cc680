/*
 * Orders kotlin.Pair values by a rank looked up from each pair's second element. Five fixed
 * strings map to ranks 1 to 5, and any other string ranks 0. The second argument's rank is found
 * first and then the first argument's. The two ranks go to j0.a_2.j as (secondRank, firstRank),
 * which is the reverse of the argument order.
 */
package app.topics;

import java.util.Comparator;

public final class PlayTypeComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        Integer firstRank = 0;
        Integer five = 5;
        Integer one = 1;
        Integer three = 3;
        Integer four = 4;
        Integer two = 2;
        // Both arguments must be kotlin.Pair with a String second. A null second throws NullPointerException in
        // the switch.
        String name = (String) ((kotlin.Pair) o1).getSecond();
        Integer secondRank;
        // Example: a string matching none of the five cases leaves secondRank as the starting 0
        // object, the same one firstRank begins with.
        switch (name) {
            case "\u516d\u8096":
                secondRank = five;
                break;
            case "\u53cc\u6ce2":
                secondRank = one;
                break;
            case "\u5341\u4e94\u7801":
                secondRank = three;
                break;
            case "\u6740\u4e00\u5934":
                secondRank = four;
                break;
            case "\u6740\u4e00\u8096":
                secondRank = two;
                break;
            default:
                secondRank = firstRank;
                break;
        }
        // firstRank keeps its starting 0 when no case matches, so an unknown string on either side
        // ranks the same.
        switch ((String) ((kotlin.Pair) o).getSecond()) {
            case "\u516d\u8096":
                firstRank = five;
                break;
            case "\u53cc\u6ce2":
                firstRank = one;
                break;
            case "\u5341\u4e94\u7801":
                firstRank = three;
                break;
            case "\u6740\u4e00\u5934":
                firstRank = four;
                break;
            case "\u6740\u4e00\u8096":
                firstRank = two;
                break;
            default:
                break;
        }
        // Passing the second argument's rank first swaps the roles of the two pairs relative to
        // the compare(o, o1) order.
        return j0.a_2.j(secondRank, firstRank);
    }
}
