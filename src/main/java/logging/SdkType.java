/*
 * SDK variants recorded as the sdkType of a metrics event.
 */
package logging;

public enum SdkType {
    TYPE_UNKNOWN, TYPE_THICK, TYPE_THIN
}
