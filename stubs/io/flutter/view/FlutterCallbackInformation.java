// Stand-in for Flutter's FlutterCallbackInformation.
package io.flutter.view;

public final class FlutterCallbackInformation {
    public final String callbackName;
    public final String callbackClassName;
    public final String callbackLibraryPath;

    /**
     * Public here; Flutter's own constructor is private.
     */
    public FlutterCallbackInformation(String name, String className, String libraryPath) {
        callbackName = name;
        callbackClassName = className;
        callbackLibraryPath = libraryPath;
    }
}
