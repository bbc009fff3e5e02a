// Stand-in for CameraX's internal init state.
package B;

public enum C_2 {
    UNINITIALIZED, INITIALIZING, INITIALIZING_ERROR, INITIALIZED, SHUTDOWN
}
