/* Stand-in for TickSeekBar's seek parameters, under the name that beldavex.GuardOverlay uses. */
package x9;

public class d_2 {
    /** The progress, rounded. */
    public int a;
    /** The progress. */
    public float b;
}
