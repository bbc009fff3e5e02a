// Stand-in for a Flutter BLE plugin's holder of its lateinit receiver.
package V0;

public class H_2 {
    public Object x;
}
