// Stand-in for a Media3 video-renderer event value.
package a1;

public class c_2 {
}
