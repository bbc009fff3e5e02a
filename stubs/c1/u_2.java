// Stand-in for Media3's MediaPeriodQueueTracker.
package c1;

public class u_2 {
    public Object z; // playing period (q1.C_2)
    public Object y; // reading period (q1.C_2)
}
