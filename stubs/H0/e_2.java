// Stand-in for kotlin.NoWhenBranchMatchedException under its minified name.
package H0;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
}
