// Stand-in for ML Kit's MediaPipe graph options.
package A5;

import common.Environment;
import java.util.List;
import java.util.Map;

/** Graph options: the environment, the graph asset, stream names and side packets (name to b_2). */
public class c_2 {
    public static final String GRAPH_ASSET = "segmentation_graph.binarypb";
    public final Environment a;
    public final String b = GRAPH_ASSET;
    public final List<?> c;
    public final List<?> d;
    public final Map<String, Object> e;

    public c_2(Environment environment, List<?> inputStreams, List<?> outputStreams, Map<String, Object> sidePackets) {
        a = environment;
        c = inputStreams;
        d = outputStreams;
        e = sidePackets;
    }
}
